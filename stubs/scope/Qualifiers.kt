// Adapter: Koin's root scope qualifier under the second made-up name the files use.
package scope

object Qualifiers {
    @JvmField
    val root = qualifiers.Qualifiers.rootQualifier
}
