/*
 * Builds Compose slot lambdas from plain arguments: each function captures its parameters and
 * returns the lambda a caller hands to a lazy list, scaffold, layout modifier, slider, grid or
 * sheet. None keeps state of its own. Values that change, such as the vertical offset, come in as
 * State and are read when the lambda runs, not when it is built.
 */
package actions

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import blueprint.Generation
import dates.formatGenerationDate
import designsystem.LocalTopPadding
import designsystem.SectionDivider
import headers.DateHeader
import screen.ScreenBody
import screen.ScreenState
import sheets.SheetHandle
import theme.AppTheme

// Date header above a group of generations; without a date only the divider is shown when requested.
fun generationGroupHeader(
    generations: Set<Generation>,
    showDivider: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    val dateLabel = generations.firstOrNull()?.createdAt?.toLocalDateTime()?.let { formatGenerationDate(it) }
    if (dateLabel != null) {
        // A label exists only when the set is non-empty and its first generation has createdAt;
        // the divider is then always drawn above the header, whatever showDivider says.
        Column(modifier = Modifier.animateItem()) {
            SectionDivider()
            DateHeader(dateLabel)
        }
    } else if (showDivider) {
        // Without a label, a divider is drawn only when showDivider is true.
        SectionDivider()
    }
}

/**
 * Top padding is provided through LocalTopPadding for nested content, while the full padding is
 * also passed to ScreenBody.
 */
fun screenScaffoldContent(
    state: ScreenState,
    isRefreshing: Boolean,
): @Composable (PaddingValues) -> Unit = { padding ->
    AppTheme.spacing
    CompositionLocalProvider(LocalTopPadding provides padding.calculateTopPadding()) {
        ScreenBody(padding, state, isRefreshing)
    }
}

/**
 * The measured size is reported even when hidden, so the space stays reserved and only placement
 * is skipped.
 */
fun offsetPlacement(
    offsetY: State<Int>,
    visible: Boolean,
): MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) {
        if (visible) placeable.placeRelative(0, offsetY.value)
    }
}

/**
 * Slider track 10 dp high, with no stop indicator, no ticks and no gap at the thumb; it is enabled
 * whenever disabled is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun durationSliderTrack(
    colors: SliderColors,
    disabled: Boolean,
): @Composable (SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
        sliderState = sliderState,
        modifier = Modifier.height(10.dp),
        enabled = !disabled,
        colors = colors,
        drawStopIndicator = null,
        drawTick = { _, _ -> },
        thumbTrackGapSize = 0.dp,
    )
}

/**
 * The item shows content only when show is true and content is non-null; otherwise it emits
 * nothing.
 */
fun optionalGridItem(
    show: Boolean,
    content: (@Composable () -> Unit)?,
): @Composable LazyGridItemScope.() -> Unit = {
    if (show) {
        content?.invoke()
    }
}

/**
 * The sheet column animates size changes with a spring, draws the border in the expanded sheet
 * shape and pads for the navigation bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun bottomSheetContent(
    showHandle: Boolean,
    content: @Composable ColumnScope.() -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .animateContentSize(spring())
            .fillMaxWidth()
            .background(AppTheme.surfaces.sheet)
            .border(1.dp, AppTheme.colors.border.subtle, BottomSheetDefaults.ExpandedShape)
            .navigationBarsPadding(),
    ) {
        if (showHandle) {
            SheetHandle(Modifier.align(Alignment.CenterHorizontally))
        }
        // Caller content follows the optional handle inside the same styled column.
        content()
    }
}
