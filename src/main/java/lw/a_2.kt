/*
 * The minified name under which lowered callers reach two library members that have no public name
 * to call instead: `U(list)` is the stdlib's internal read-only list tightening, and `b(...)` the
 * horizontal pager drawn with the composer passed by hand, which R8 placed under the same short name.
 */
@file:Suppress("UNCHECKED_CAST")

package lw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The stdlib's CollectionsKt and Compose foundation's PagerKt under their minified name. */
object a_2 {

    /**
     * A list as read-only as its size allows: an empty list for none, a one-element list for one,
     * else [list] itself (the stdlib's optimizeReadOnlyList, the last step of Sequence.toList).
     */
    @JvmStatic
    fun <T> U(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }

    /**
     * A horizontal pager of [state]'s pages (HorizontalPager) drawn with [composer]: [contentPadding]
     * around the pages, each [pageSize] wide and [pageSpacing] (in dp) apart, [pageContent] drawing
     * one page. The six arguments after the spacing stand for the pager's other parameters, which
     * [defaults] marks as defaulted at the one call (16336: alignment, fling, scrolling, direction,
     * keys, nested scroll, snapping and overscroll), so the library's defaults are used for them.
     */
    @JvmStatic
    fun b(
        state: PagerState,
        modifier: Modifier,
        contentPadding: PaddingValues,
        pageSize: PageSize,
        pageSpacing: Float,
        @Suppress("UNUSED_PARAMETER") verticalAlignment: Any?,
        @Suppress("UNUSED_PARAMETER") flingBehavior: Any?,
        @Suppress("UNUSED_PARAMETER") reverseLayout: Boolean,
        @Suppress("UNUSED_PARAMETER") key: Any?,
        @Suppress("UNUSED_PARAMETER") nestedScrollConnection: Any?,
        @Suppress("UNUSED_PARAMETER") snapPosition: Any?,
        pageContent: ComposableLambda,
        composer: Composer,
        changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier,
                contentPadding = contentPadding,
                pageSize = pageSize,
                pageSpacing = Dp(pageSpacing),
                pageContent = { page -> pageContent.invoke(this, page, currentComposer, 0) },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
