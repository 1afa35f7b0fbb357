package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable four-tier plan color set (free, basic, standard, pro) with the same fields,
 * equality, hashing and text as PlanColors2. Because equals tests instanceof ProPlanColors, an
 * instance never equals a PlanColors2.
 */
data class ProPlanColors(
    val free: Color,
    val basic: Color,
    val standard: Color,
    val pro: Color,
)
