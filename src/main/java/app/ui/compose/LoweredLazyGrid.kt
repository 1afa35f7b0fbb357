/*
 * The vertical lazy grid (LazyGridDslKt.LazyVerticalGrid) in the compiled form that lowered
 * screens call, with the composer and the changed and default flags passed by hand; the
 * recent-uploads picker draws its grid of uploads with it.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.compose

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyVerticalGrid under the compiled form its lowered callers use. */
object LoweredLazyGrid {
    /**
     * A vertically scrolling grid of [columns] in [state], padded by [contentPadding], with
     * [verticalArrangement] between rows and [horizontalArrangement] between columns; [content]
     * adds its cells. Set bits of [defaults] leave 7 the fling behaviour, 8 the scroll switch (on)
     * and 9 the overscroll effect at their defaults; a null fling or overscroll is the default too.
     */
    @JvmStatic
    fun b(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState,
        contentPadding: PaddingValues,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: (LazyGridScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val scrollEnabled = if (defaults and 256 != 0) true else userScrollEnabled
        val grid: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = columns,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalArrangement = horizontalArrangement,
                flingBehavior = if (defaults and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = scrollEnabled,
                overscrollEffect = if (defaults and 512 != 0 || overscrollEffect == null) rememberOverscrollEffect() else overscrollEffect,
                content = content,
            )
        }
        (grid as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
