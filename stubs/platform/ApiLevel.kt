// Stand-in for the Kotlin standard library's Android API level check under a made-up name: the running SDK level.
package platform

object ApiLevel {
    val sdkInt: Int? get() = android.os.Build.VERSION.SDK_INT
}
