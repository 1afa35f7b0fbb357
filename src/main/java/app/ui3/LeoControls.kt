/*
 * The app's wrappers around Material 3 controls and two list helpers: pull-to-refresh with its
 * indicator, a segmented picker, a strength slider with its signed value, a text button, a text
 * with an information tooltip, pager indicators, a top border, and scrolling a list or grid back
 * to the top. Moved out of UiHelpers.kt (same lines), which the build leaves out while its other
 * helpers need mending; the theme tokens they read are the built theme's (AppTheme.colors and
 * typography), and LeoTooltip is the built InfoTooltip.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.LeoText
import app.design.Spacing
import app.theme.AppTheme.Companion as ThemeAccessors
import app.ui.components.InfoTooltip
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

// Jumps close to the top first so the animated part stays short.
suspend fun LazyStaggeredGridState.animateGridToTop() {
    if (firstVisibleItemIndex > 20) {
        // This jumps to item 20 only when further down. The animated part then covers at most 20
        // items.
        scrollToItem(20)
    }
    animateScrollToItem(0)
}

// Jumps close to the top first so the animated part stays short.
suspend fun LazyListState.animateListToTop() {
    if (firstVisibleItemIndex > 20) {
        scrollToItem(20)
    }
    animateScrollToItem(0)
}

@Composable
fun HorizontalPagerIndicators(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    val selectedWidth = 16.dp
    val indicatorSize = 8.dp
    val indicatorSpacing = Spacing.small
    val maxIndicatorWidthPx = max(dpToPx(selectedWidth), dpToPx(indicatorSize))
    // One slot is the padding on both sides plus the widest indicator. At density 2.0 that is
    // 2×spacing px + 32 px. The scroll target is slot × currentPage, and the scroll state clamps
    // it to its maximum.
    val indicatorSlotPx = dpToPx(indicatorSpacing) * 2 + maxIndicatorWidthPx

    LaunchedEffect(currentPage) {
        // Keeps the selected indicator in view.
        scrollState.animateScrollTo((indicatorSlotPx * currentPage).toInt())
    }

    // User scrolling is disabled, so only the effect above moves the row.
    Row(
        modifier = modifier.horizontalScroll(scrollState, enabled = false),
        horizontalArrangement = Arrangement.Center,
    ) {
        repeat(pageCount) { index ->
            val isSelected = currentPage == index
            Box(
                modifier = Modifier
                    .padding(indicatorSpacing)
                    .width(if (isSelected) selectedWidth else indicatorSize)
                    .height(indicatorSize)
                    .clip(RoundedCornerShape(50))
                    .then(
                        if (isSelected) {
                            Modifier.background(ThemeAccessors.colors.interactive.selected.default, RectangleShape)
                        } else {
                            Modifier.background(ThemeAccessors.colors.surface.tertiary, RectangleShape)
                        },
                    ),
            )
        }
    }
}

@Composable
fun LeoPullToRefreshBox(
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier,
    isRefreshing: Boolean = remember { mutableStateOf(pullToRefreshState.isAnimating) }.value,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    contentAlignment: Alignment = Alignment.Center,
    indicatorTopPadding: Dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The indicator is animated away right after onRefresh is called. It does not wait for the
    // refresh work to finish.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            onRefresh()
            coroutineScope.launch { pullToRefreshState.animateToHidden() }
        },
        modifier = modifier,
        state = pullToRefreshState,
        contentAlignment = contentAlignment,
        indicator = {
            LeoPullToRefreshIndicator(
                isRefreshing = isRefreshing,
                pullToRefreshState = pullToRefreshState,
                topPadding = indicatorTopPadding,
            )
        },
        content = { content() },
    )
}

@Composable
fun BoxScope.LeoPullToRefreshIndicator(
    isRefreshing: Boolean,
    pullToRefreshState: PullToRefreshState,
    modifier: Modifier = Modifier,
    topPadding: Dp,
) {
    PullToRefreshDefaults.Indicator(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        modifier = modifier
            .align(Alignment.TopCenter)
            .padding(top = topPadding),
        containerColor = ThemeAccessors.colors.surface.accent.primary.default,
        color = ThemeAccessors.colors.text.primary,
    )
}

@Composable
fun LeoSegmentPicker(
    modifier: Modifier = Modifier,
    options: Set<String>,
    value: String,
    onChange: (String) -> Unit,
) {
    // This is keyed only on options. A new value from outside does not move the selection until
    // options change. A value not in the set gives -1, so no segment is selected.
    val selectedIndex = remember(options) {
        mutableIntStateOf(options.indexOf(value))
    }

    SingleChoiceSegmentedButtonRow(
        modifier = modifier
            .height(35.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .background(ThemeAccessors.colors.surface.secondary, RectangleShape),
        space = 0.dp,
    ) {
        // Indices follow the Set's iteration order, which must match the order used by indexOf
        // above.
        options.forEachIndexed { index, option ->
            SegmentedButton(
                selected = selectedIndex.intValue == index,
                onClick = {
                    selectedIndex.intValue = index
                    onChange(option)
                },
                shape = SegmentedButtonDefaults.itemShape(index, options.size),
            ) {
                LeoText(
                    text = option,
                    style = LocalTextStyle.current,
                    color = LocalContentColor.current,
                )
            }
        }
    }
}

@Composable
fun LeoStrengthSlider(
    valueRangeStart: Float,
    valueRangeEnd: Float,
    steps: Int,
    value: Float,
    modifier: Modifier = Modifier,
    onValueChange: (Float) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Tick colors are transparent, so stepped sliders show no tick marks.
    val sliderColors = SliderDefaults.colors().copy(
        thumbColor = ThemeAccessors.colors.text.primary,
        activeTrackColor = ThemeAccessors.colors.surface.accent.primary.default,
        activeTickColor = Color.Transparent,
        inactiveTrackColor = ThemeAccessors.colors.background.tertiary,
        inactiveTickColor = Color.Transparent,
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val secondaryColor = ThemeAccessors.colors.text.secondary
        // The key makes this recompute only when the sign flips, not on every value change.
        val signColor by remember(value < 0f) {
            derivedStateOf { if (value < 0f) secondaryColor else Color.Transparent }
        }
        Row(
            modifier = Modifier.padding(start = Spacing.extraLarge, end = Spacing.medium),
        ) {
            // The minus stays in the layout but turns transparent for non-negative values, so the
            // label keeps its width as the sign changes. For example, -0.5 shows "-0.50" and 0.5
            // shows a blank slot then "0.50".
            LeoText(
                text = "-",
                style = ThemeAccessors.typography.text.xs.regular.tabularNumbers(),
                color = signColor,
            )
            LeoText(
                text = String.format(Locale.current.platformLocale, "%.2f", abs(value)),
                style = ThemeAccessors.typography.text.xs.regular.tabularNumbers(),
                color = ThemeAccessors.colors.text.secondary,
            )
        }
        Slider(
            value = value,
            onValueChange = { onValueChange(it) },
            colors = sliderColors,
            interactionSource = interactionSource,
            steps = steps,
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = remember { MutableInteractionSource() },
                    colors = sliderColors,
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    colors = sliderColors,
                )
            },
            valueRange = valueRangeStart..valueRangeEnd,
        )
    }
}

@Composable
fun LeoTextButton(
    text: String,
    style: androidx.compose.ui.text.TextStyle = ThemeAccessors.typography.body.small.regular,
    color: Color,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
    ) {
        LeoText(
            text = text,
            style = style,
            color = color,
        )
    }
}

fun Modifier.borderTop(
    width: Dp,
    color: Color,
): Modifier = drawBehind {
    // The stroke is centered on y = 0, so half of its width falls above the top edge of the
    // bounds.
    drawLine(
        color = color,
        start = Offset.Zero,
        end = Offset(size.width, 0f),
        strokeWidth = width.toPx(),
    )
}

@Composable
fun LeoTextWithTooltip(
    text: String,
    tooltipText: String,
    modifier: Modifier = Modifier,
    style: androidx.compose.ui.text.TextStyle = ThemeAccessors.typography.body.medium.regular,
    color: Color = ThemeAccessors.colors.text.primary,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoText(
            text = text,
            style = style,
            color = color,
            minLines = minLines,
            maxLines = maxLines,
            overflow = overflow,
        )
        InfoTooltip(text = tooltipText)
    }
}

/** This style with tabular (fixed-width) digits, so a changing number keeps its width. */
fun TextStyle.tabularNumbers(): TextStyle = copy(fontFeatureSettings = "tnum")
