package app.theme

/**
 * Button colors for each accent level, from primary through tertiary.
 */
data class AccentColors(
    val primary: ButtonColors,
    val secondary: ButtonColors,
    val tertiary: ButtonColors,
)
