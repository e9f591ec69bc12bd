// Stand-in for Firebase transport's client metrics builder under a made-up name: the drop counters it is built from.
package Db

class MetricsBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var window: Any? = null
    @JvmField var logSourceMetrics: MutableList<Any?> = ArrayList()
    @JvmField var globalMetrics: Any? = null
    @JvmField var appNamespace: String = ""

    fun build(): o6.DropMetrics = o6.DropMetrics(window, logSourceMetrics, globalMetrics, appNamespace)
}
