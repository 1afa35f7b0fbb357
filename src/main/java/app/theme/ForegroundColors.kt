package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Plain foreground colors, plus inverse and static variants and nested accent, plan and status
 * groups.
 */
data class ForegroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val disabled: Color,
    val onAccentDark: Color,
    val onAccentLight: Color,
    val inversePrimary: Color,
    val inverseSecondary: Color,
    val onStatus: Color,
    val onSurface: Color,
    val staticDark: Color,
    val staticLight: Color,
    val accent: AccentColorPairs,
    val plan: PlanTierColors,
    val status: StatusColorPairs,
)
