package app.theme

/**
 * Subtle and default foreground colors for each accent level, from primary through tertiary.
 */
data class AccentColorPairs(
    val primary: AccentVariant2,
    val secondary: AccentVariant2,
    val tertiary: AccentVariant2,
)
