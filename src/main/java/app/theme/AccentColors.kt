package app.theme

/**
 * The fields share one type, so a reorder swaps variants at positional call sites without a
 * compile error.
 */
data class AccentColors(
    val primary: AccentVariant,
    val secondary: AccentVariant,
    val tertiary: AccentVariant
)
{
    /** [primary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: AccentVariant = primary
}
