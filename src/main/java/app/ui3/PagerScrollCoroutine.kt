package app.ui3

import androidx.compose.foundation.ScrollState

/**
 * Animates [pagerState] so that item [page] of [pageCount], each [itemSize] px wide,
 * starts at the middle of the viewport. The target is clamped to the scroll range;
 * nothing happens for an out-of-range page or an unmeasured viewport.
 */
suspend fun scrollToPage(
    pageCount: Int,
    page: Int,
    pagerState: ScrollState,
    itemSize: Float,
) {
    if (pageCount > 0 && page in 0 until pageCount) {
        if (pagerState.viewportSize > 0) {
            // viewportSize / 2 is integer division. Page 3, itemSize 100 and viewport 400 give 300
            // - 200 = 100. Early pages clamp to 0.
            val target = (page * itemSize - pagerState.viewportSize / 2)
                .coerceIn(0.0f, pagerState.maxValue.toFloat())
            pagerState.animateScrollTo(target.toInt())
        }
    }
}
