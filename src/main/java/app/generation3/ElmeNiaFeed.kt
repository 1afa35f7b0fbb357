/*
 * The generation picker's feed pieces: the grid's items (the error or empty view, else one tile a
 * generation), the loading feed, and the first page request, which reports the width a grid item
 * gets in the current window.
 */
package app.generation3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import app.theme.AppTheme
import coil3.compose.AsyncImage

/**
 * The grid's items for [state]: the error view when fetching failed (it wins over the empty view),
 * the empty view when there is nothing to pick, else one square tile a generation. A tap on a tile
 * sends [OnGenerationClicked]; each tile's first showing sends [OnGenerationIdShown] once, the ids
 * already reported being kept in [loadedItems].
 */
fun LazyStaggeredGridScope.imageFeedItems(
    state: Content,
    onEvent: (ElmeNiaUiEvent) -> Unit,
    loadedItems: MutableState<List<Any>>,
) {
    when {
        state.showErrorView -> item(span = StaggeredGridItemSpan.FullLine) { ErrorView(onEvent) }
        state.showEmptyView -> item(span = StaggeredGridItemSpan.FullLine) { EmptyView(onEvent) }
        else -> items(state.fetchedGenerations.orEmpty().toList(), key = { it.id }) { generation ->
            LaunchedEffect(generation.id) {
                if (generation.id !in loadedItems.value) {
                    loadedItems.value = loadedItems.value + generation.id
                    onEvent(OnGenerationIdShown(generation.id))
                }
            }
            AsyncImage(
                model = generation.url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onEvent(OnGenerationClicked(generation.id)) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The feed while a page loads: the content already fetched under a progress indicator. */
@Composable
fun LoadingFeed(state: Loading, onEvent: (ElmeNiaUiEvent) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        ImageFeed(state.content, onEvent)
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.foreground.primary,
        )
    }
}

/**
 * Reports the width in pixels that one of [columns] grid items gets in a container of
 * [containerSize] pixels, less the horizontal padding, as a [SetGridItemViewWidth] event; the view
 * model sizes the first page and its image requests by it.
 */
fun requestInitialPage(
    density: Density,
    containerSize: IntSize,
    columns: Int,
    onEvent: (ElmeNiaUiEvent) -> Unit,
) {
    val itemWidthDp = (containerSize.width / density.density - Dimens.horizontalPadding.value) / columns
    onEvent(SetGridItemViewWidth(with(density) { itemWidthDp.dp.toPx() }.toInt()))
}
