// Stand-in for Compose UI's TextUnitType and its values under made-up names.
package app.density

enum class UnitType {
    Unspecified,
    Sp,
    Em,
}

object UnitTable {
    @JvmField
    val types: Array<UnitType> = UnitType.values()
}
