/*
 * The design pieces the elements screen draws with, in the shapes it calls them: the close button,
 * the divider, the screen container, the full-screen loading bar, the secondary button, width
 * limits and modifier chaining, the footer's gradient, the warning colour, the element tile, and
 * the grid's items over a set.
 */
package app.compose.items

import ai.leonardo.leonardo.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.GradientSpec
import app.theme.Gradients
import app.theme.StatusVariant2
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant
import coil3.compose.AsyncImage

/** The top bar's close button, calling [onClick]. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        AppIcon(R.drawable.ic_close, AppTheme.colors.foreground.primary, null, Modifier.size(24.dp))
    }
}

/** A one-pixel divider across the width, in [color]. */
@Composable
fun Divider(color: Color) {
    HorizontalDivider(thickness = 1.dp, color = color)
}

/** A full-screen box holding a screen's [content]. */
@Composable
fun FullScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.fillMaxSize(), content = content)
}

/** An indeterminate loading bar across the top of the screen. */
@Composable
fun FullscreenLoadingBar() {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.foreground.primary,
    )
}

/** A secondary-variant button at [size] that calls [onClick] and shows [content]. */
@Composable
fun SecondarySizedButton(
    size: ButtonSize,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = AppButton(size = size, variant = ButtonVariant.Secondary, onClick = onClick, content = content)

/** Limits the width to between [minWidth] and [maxWidth] dp. */
fun Modifier.limitWidth(minWidth: Float, maxWidth: Int): Modifier =
    widthIn(min = minWidth.dp, max = maxWidth.dp)

/**
 * [base] followed by [other]; the receiver is the chain the caller starts from, the same modifier
 * it passes as [base].
 */
@Suppress("UnusedReceiverParameter")
fun Modifier.combine(base: Modifier, other: Modifier): Modifier = base.then(other)

/** The gradient under a footer drawn over scrolling content: the theme's fade to transparent. */
val Gradients.footer: GradientSpec
    get() = transparent

/** The strong colour of a status ([StatusVariant2.default]). */
val StatusVariant2.primary: Color
    get() = `default`

/** Puts one grid item for each of [items], in the set's order, drawn by [itemContent]. */
inline fun <T> LazyGridScope.items(
    items: Set<T>,
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) {
    val list = items.toList()
    items(list.size) { index -> itemContent(list[index]) }
}

/**
 * One element's tile, [sizePx] pixels square: its image, outlined while selected. Its first
 * showing sends [OnElementShown] and a tap sends [OnElementClicked].
 */
@Composable
fun ElementItemView(item: ElementItem, sizePx: Int, onEvent: (ElementsUiEvent) -> Unit) {
    val element = item.element
    LaunchedEffect(element.akUUID) { onEvent(OnElementShown(element.akUUID)) }
    val side = with(LocalDensity.current) { sizePx.toDp() }
    val shape = RoundedCornerShape(8.dp)
    val outline = if (item.isSelected) AppTheme.colors.foreground.primary else Color.Transparent
    Box(
        modifier = Modifier
            .size(side)
            .clip(shape)
            .border(2.dp, outline, shape)
            .clickable { onEvent(OnElementClicked(item)) },
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = element.urlImage,
            contentDescription = element.name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
