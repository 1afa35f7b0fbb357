/*
 * Bundles primary, secondary and tertiary accent variants into one value; its printed form reads
 * AccentColors.
 */
package app.theme

data class AccentColors4(
    val primary: AccentVariant,
    val secondary: AccentVariant,
    val tertiary: AccentVariant
) {
    override fun toString(): String =
        "AccentColors(primary=$primary, secondary=$secondary, tertiary=$tertiary)"
}
