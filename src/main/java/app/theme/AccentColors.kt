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
