/*
 * The staggered grid that image feeds (the profile's generations) are laid out in.
 */
package grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A vertical staggered grid of [columns], [verticalItemSpacing] apart vertically and placed by
 * [horizontalArrangement]; a null [flingBehavior] or [overscrollEffect] takes the default one.
 */
@Composable
fun StaggeredImageGrid(
    columns: StaggeredGridCells,
    modifier: Modifier,
    state: LazyStaggeredGridState,
    contentPadding: PaddingValues,
    verticalItemSpacing: Dp,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior?,
    reverseLayout: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: LazyStaggeredGridScope.() -> Unit,
) {
    // Every argument passes to LazyVerticalStaggeredGrid unchanged except the two nullable ones.
    // The elvis operator calls ScrollableDefaults.flingBehavior() or rememberOverscrollEffect()
    // only when the caller passed null, so a caller-supplied fling behaviour or overscroll effect
    // is used exactly as given. The arguments are named, so their order here may differ from the
    // parameter list. The content lambda runs in LazyStaggeredGridScope, where callers declare the
    // grid's items.
    LazyVerticalStaggeredGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalItemSpacing = verticalItemSpacing,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
        overscrollEffect = overscrollEffect ?: rememberOverscrollEffect(),
        content = content,
    )
}
