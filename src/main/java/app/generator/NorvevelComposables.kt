/*
 * Builds the norvevel settings panel in Compose: chip groups for scale, mode and creativity, plus
 * a noise-reduction switch. Each group reads the current choice from NorvevelUiState and reports
 * user picks only by sending NorvevelSheetUiEvent values through onEvent. Section supplies a titled
 * column and ChipRow lays chips side by side at a shared intrinsic height. ChipLabel stacks a
 * title over a caption slot whose color follows selection, and FittedCaption draws the scale
 * captions shrunk to fit.
 */
package app.generator

import app.ui.components.LeoSwitch as AppSwitch
import app.ui.components.AppText

import ai.leonardo.leonardo.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppTheme

import app.norvevel.CreativityLevel as NorvevelCreativity
import app.norvevel.NorvevelMode
import app.generator.NorvevelSheetUiState as NorvevelUiState
import app.generator.NorvevelSheetUiEvent as NorvevelEvent

import app.ui.tokens.Spacing

/**
 * Vertical padding above and below each chip label's content.
 */
val rowGap = 10.dp
/**
 * Gap between a chip's title and its caption.
 */
val columnGap = 2.dp
val defaultPadding = 8.sp

@Composable
fun scaleSection(state: NorvevelUiState, onEvent: (NorvevelEvent) -> Unit) {
    // Each scale option gets a caption formatted from its width and height; associateWith keeps
    // scaleOptions order, and duplicate options collapse into one chip.
    val captions = state.scaleOptions.associateWith { option ->
        stringResource(R.string.norvevel_dimensions, option.outputWidth, option.outputHeight)
    }
    // The longest caption is shared by all chips so that their captions line up.
    val longestCaption = captions.values.maxByOrNull { it.length } ?: ""

    Section(R.string.norvevel_scale) {
        ChipRow {
            captions.forEach { (option, caption) ->
                val selected = option.factor == state.scaleFactor
                FilterChip(
                    selected = selected,
                    onClick = { onEvent(ScaleSelected(option.factor)) },
                    label = {
                        ChipLabel(stringResource(R.string.norvevel_scale_factor, option.factor), selected) { color ->
                            FittedCaption(caption, longestCaption, color)
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun modeSection(state: NorvevelUiState, onEvent: (NorvevelEvent) -> Unit) {
    Section(R.string.norvevel_mode) {
        ChipRow {
            // Mode chips follow the order of state.modes; the empty content slot means they show a
            // title only.
            state.availableModes.forEach { mode ->
                val selected = mode == state.mode
                FilterChip(
                    selected = selected,
                    onClick = { onEvent(OnModeSelected(mode)) },
                    label = { ChipLabel(stringResource(when (mode) {
                        NorvevelMode.Precise -> R.string.norvevel_mode_precise
                        NorvevelMode.Creative -> R.string.norvevel_mode_creative
                    }), selected) { } },
                )
            }
        }
    }
}

@Composable
fun creativitySection(state: NorvevelUiState, onEvent: (NorvevelEvent) -> Unit) {
    // The exhaustive when gives every NorvevelCreativity entry its own string, so a new entry will
    // not compile until it has one.
    val captions = NorvevelCreativity.entries.associateWith { creativity ->
        stringResource(
            when (creativity) {
                NorvevelCreativity.Low -> R.string.general_low
                NorvevelCreativity.Mid -> R.string.norvevel_creativity_mid
                NorvevelCreativity.High -> R.string.general_high
            }
        )
    }

    Section(R.string.norvevel_creativity) {
        ChipRow {
            captions.forEach { (creativity, caption) ->
                val selected = creativity == state.creativity
                FilterChip(
                    selected = selected,
                    onClick = { onEvent(OnCreativitySelected(creativity)) },
                    label = { ChipLabel(caption, selected) { } },
                )
            }
        }
    }
}

@Composable
fun ReduceNoiseRow(state: NorvevelUiState, onEvent: (NorvevelEvent) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take the free space, which pushes the switch to the row's end.
        AppText(
            stringResource(R.string.norvevel_reduce_noise),
            AppTheme.typography.body.medium.regular,
            AppTheme.colors.content.secondary,
            Modifier.weight(1f),
        )
        AppSwitch(
            state.enhanceDetails,
            enabled = true,
            onCheckedChange = { checked -> onEvent(ReduceNoiseChanged(checked)) },
        )
    }
}

@Composable
fun Section(titleRes: Int, content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.Small),
    ) {
        AppText(
            stringResource(titleRes),
            AppTheme.typography.body.medium.regular,
            AppTheme.colors.content.secondary,
        )

        content()
    }
}

@Composable
fun ChipRow(content: @Composable RowScope.() -> Unit) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which lets
    // labels that fill their chip match the tallest chip.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Spacing.Small),
        content = content,
    )
}

/**
 * Reserves the measured height of [text] and draws it on the canvas,
 * scaled down when [longestText] would not fit the available width.
 */
@Composable
fun FittedCaption(text: String, longestText: String, color: Color) {
    val style = AppTheme.typography.body.small.regular
    val measurer = rememberTextMeasurer()
    // Height is measured at the unscaled caption style, so shrinking the drawn text never changes
    // the layout height.
    val height = with(LocalDensity.current) { measurer.measure(text, style).size.height.toDp() }

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .semantics { contentDescription = text }
            .drawBehind {
                // Measured inside the draw block because the available width (size) is only known
                // at draw time.
                val longest = measurer.measure(longestText, style)
                // If the longest caption is 200px wide and this chip has 150px, scale is 0.75 and
                // a 12sp style draws at 9sp; when the longest caption fits, scale is 1.
                val scale = if (longest.size.width > size.width) size.width / longest.size.width else 1f
                drawText(
                    textMeasurer = measurer,
                    text = text,
                    style = style.copy(color = color, fontSize = style.fontSize * scale),
                )
            },
    )
}

@Composable
fun ChipLabel(text: String, selected: Boolean = true, content: @Composable (Color) -> Unit) {
    // fillMaxSize lets the label stretch to the height the chip row allows, with rowGap padding on
    // top and bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = rowGap),
        verticalArrangement = Arrangement.spacedBy(columnGap),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title uses the ambient content color, while the caption slot gets an explicit color
        // chosen from chipColors by selected.
        AppText(text, AppTheme.typography.body.medium.regular, LocalContentColor.current)

        content(if (selected) AppTheme.colors.text.primary else AppTheme.colors.text.secondary)
    }
}
