/*
 * Supplies the seasonal blueprints UI from one SeasonalBlueprintsUiState in two ways: a function
 * that puts that state into a HomeContent, and a draw callback that paints the section's
 * background glows. Both classes are plain function objects, so they can be passed wherever a
 * (HomeContent) -> HomeContent or (DrawScope) -> Unit is expected.
 */
package app.home

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BlueprintDrawer(
    private val blueprints: SeasonalBlueprintsUiState,
) : (HomeContent) -> HomeContent {
    /**
     * Returns a new HomeContent in which only seasonalBlueprints is replaced; the data-class copy
     * keeps every other field, and the given content is not changed.
     */
    override operator fun invoke(content: HomeContent): HomeContent {
        return content.copy(
            seasonalBlueprints = blueprints,
        )
    }
}

// Draws two radial glows in the section colors across the top of the section.
class SeasonalBlueprintsBackground(
    private val blueprints: SeasonalBlueprintsUiState,
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Both glows span the full width but only this height. Example: at 1000 px wide and
            // 400 px high, the left glow is centred at (120, 0) with radius 360, and the right one
            // at (950, 8) with radius 288, drawn over the left.
            val height = SeasonalBlueprintsGradientHeight.toPx()
            val colorLeft = Color(blueprints.colorLeft)
            val colorRight = Color(blueprints.colorRight)
            drawRect(
                brush = Brush.radialGradient(
                    0f to colorLeft.copy(alpha = 0.65f),
                    0.42f to colorLeft.copy(alpha = 0.22f),
                    1f to Color.Transparent,
                    center = Offset(size.width * 0.12f, 0f),
                    radius = 0.9f * height,
                ),
                size = Size(size.width, height),
            )
            drawRect(
                brush = Brush.radialGradient(
                    0f to colorRight.copy(alpha = 0.55f),
                    0.44f to colorRight.copy(alpha = 0.16f),
                    1f to Color.Transparent,
                    center = Offset(size.width * 0.95f, 0.02f * height),
                    radius = 0.72f * height,
                ),
                size = Size(size.width, height),
            )
        }
    }
}
