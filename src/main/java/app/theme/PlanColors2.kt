package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of four long colors keyed by plan tier (free, basic, standard, pro), compared,
 * hashed and printed by value.
 */
data class PlanColors2(
    val free: Color,
    val basic: Color,
    val standard: Color,
    val pro: Color,
)
