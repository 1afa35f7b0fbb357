/*
 * Animates a ScrollState toward one item, estimating its pixel position as index times
 * itemFraction.
 */
package app.core2

import androidx.compose.foundation.ScrollState

internal class ScrollToItemLambda(
    val pageCount: Int,
    val index: Int,
    val state: ScrollState,
    val itemFraction: Float,
) {
    // Scrolls so that the item at index is centered in the viewport.
    suspend fun invoke() {
        if (pageCount <= 0 || index < 0 || index >= pageCount) {
            return
        }
        // An unmeasured viewport reports size 0, so nothing scrolls until layout has run.
        if (state.viewportSize <= 0) {
            return
        }
        // The target is clamped to the scroll range: index 3, fraction 200 and viewport 400 give
        // 600 - 200 = 400.
        state.animateScrollTo(
            (index * itemFraction - state.viewportSize / 2)
                .coerceIn(0.0f, state.maxValue.toFloat())
                .toInt()
        )
    }
}
