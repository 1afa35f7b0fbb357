package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Same layout as PlanColors2. toString also starts with "PlanColors(", so instances of the two
 * classes print the same way.
 */
data class PlanTierColors(
    val free: Color,
    val basic: Color,
    val standard: Color,
    val pro: Color,
)
