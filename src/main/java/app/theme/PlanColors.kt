package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable colors for the free, basic, standard and pro plans. They are compared in that order
 * through Color equality, stopping at the first mismatch, and printed through Color.toString.
 */
data class PlanColors(
    val free: Color,
    val basic: Color,
    val standard: Color,
    val pro: Color,
)
