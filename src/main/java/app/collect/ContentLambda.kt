/*
 * Extensions that fill lazy lists, grids and staggered grids with selectable generations, image
 * URLs, preset options, video options and styles. Each item block works out its selected flag from
 * the state passed in. It wraps its click in a callback remembered per action handler and item, so
 * recompositions reuse the same object. Clicks leave through onAction; the generation callback is
 * the only one that also receives the mutable selection list.
 */
package app.collect

import ai.leonardo.core.presentation.conditional
import app.dispatch.ActionCallback
import app.dispatch.ItemClickCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.flow2.PresetOptionUiModel
import app.flow2.VideoOptionUiModel
import app.blueprint.images.ImageSelectionState
import app.blueprint.images.UrlClickCallback
import app.flow7.PresetOptionsState
import app.blueprint.video.VideoOptionItem
import app.blueprint.video.VideoOptionsState
import app.tokens.ui.dpToPx
import app.domain.models.StyleDomain
import app.util4.brushBorder
import app.dropdown.GenerationItem
import app.designsystem.state.Dimens
import app.designsystem.state.highlightBorder
import app.designsystem.state.itemShape
import app.ui.components.AppText
import app.theme.AppTheme
import app.theme.colors
import app.theme.gradients
import app.theme.typography
import app.generation5.Generation
import app.http.engine.PresetOptionItem

/**
 * Several generations can be selected at once: an item counts as selected when its id is in
 * selectedIds, so ids [a, b] mark both a and b.
 */
internal fun LazyStaggeredGridScope.generationItems(
    generations: List<Generation>,
    onAction: (Action) -> Unit,
    selectedIds: MutableState<List<String>>,
) {
    items(generations) { generation ->
        val spacing = dpToPx(Dimens.gridSpacing)
        // The shown callback is attached through onGloballyPositioned, so it runs each time the
        // item's global position is reported, not only once.
        val onShown = remember(onAction, generation) { ItemShownCallback(onAction, generation, 0) }
        // Reading selectedIds.value inside the item block makes the item recompose when the
        // selection list is replaced.
        val isSelected = selectedIds.value.contains(generation.id)
        val onClick = remember(generation, onAction) { ItemClickCallback(generation, selectedIds, onAction, 1) }
        GenerationItem(
            generation,
            spacing,
            Modifier.onGloballyPositioned(onShown),
            isSelected = isSelected,
            onClick = onClick,
        )
    }
}

/**
 * Single selection: only URLs equal to state.selectedUrl are highlighted, so a URL listed twice
 * shows as selected in both cells.
 */
internal fun <A> LazyGridScope.imageItems(
    urls: List<String>,
    state: ImageSelectionState,
    onAction: (A) -> Unit,
) {
    items(urls) { url ->
        val isSelected = state.selectedUrl == url
        // Coil loads each URL asynchronously with the current Context, and the painter is
        // remembered for this item.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current).data(url).build()
        )
        // The corner radius is six percent of the item size. The same shape is used for clipping
        // and for the border, so the two line up.
        val shape = RoundedCornerShape(6)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .clip(shape)
                // the selected image gets a gradient border
                .let { if (isSelected) it.brushBorder(2, AppTheme.gradients.primary, shape) else it }
                .clickable(onClick = remember(onAction, url) { UrlClickCallback(0, url, onAction) }),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Options are matched by id against state.selectedOptionId, and only those with an equal id are
 * highlighted.
 */
internal fun <A> LazyGridScope.presetOptionItems(
    options: List<PresetOptionUiModel>,
    state: PresetOptionsState,
    onAction: (A) -> Unit,
) {
    items(options) { option ->
        val isSelected = state.selectedOptionId == option.id
        PresetOptionItem(
            option.title,
            isSelected,
            option.description,
            remember(onAction, option) { ActionCallback(10, onAction, option) },
        )
    }
}

/**
 * Same pattern as the preset options, except that each item is also given an explicit Modifier.
 */
internal fun <A> LazyGridScope.videoOptionItems(
    options: List<VideoOptionUiModel>,
    state: VideoOptionsState,
    onAction: (A) -> Unit,
) {
    items(options) { option ->
        val isSelected = state.selectedOptionId == option.id
        VideoOptionItem(
            option,
            isSelected,
            remember(onAction, option) { ActionCallback(11, onAction, option) },
            Modifier,
        )
    }
}

/**
 * Each style is compared with selectedStyle by equality; a null selectedStyle highlights no row,
 * since the list items are non-null.
 */
internal fun <A> LazyListScope.styleItems(
    styles: List<StyleDomain>,
    selectedStyle: StyleDomain?,
    onAction: (A) -> Unit,
) {
    items(styles) { style ->
        Column {
            // Selected rows switch to the accent surface and add a highlight border. Both branches
            // use itemShape, so the background keeps the same corners.
            Row(
                modifier = Modifier
                    .conditional(
                        style == selectedStyle,
                        Modifier
                            .background(AppTheme.colors.accent.surface.color, itemShape())
                            .highlightBorder(itemShape()),
                        Modifier.background(AppTheme.colors.surface.color, itemShape()),
                    )
                    .clickable(onClick = remember(onAction, style) { ActionCallback(14, onAction, style) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name takes the row's remaining width and, with wrapping off, stays on one
                // line.
                AppText(
                    style.name,
                    AppTheme.typography.text.body.medium,
                    AppTheme.colors.content.color,
                    Modifier
                        .weight(1f)
                        .padding(Dimens.itemPadding),
                    softWrap = false,
                )
            }
        }
    }
}
