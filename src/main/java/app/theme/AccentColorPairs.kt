package app.theme

/**
 * Subtle and default foreground colors for each accent level, from primary through tertiary.
 */
data class AccentColorPairs(
    val primary: AccentVariant2,
    val secondary: AccentVariant2,
    val tertiary: AccentVariant2,
)
{
    /** [primary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: AccentVariant2 = primary
}
