/*
 * Defines a base Chip that turns off Material's minimum interactive size and passes everything on
 * to ChipSurface, plus pill, glass and square wrappers that fix the shape and some defaults. Two
 * static composition locals carry the chip size and content color down to chip content.
 * ProvideChipContent sets both at once, and content read outside it sees LeoChipSizes.Default and
 * Color.Unspecified.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.brush.glassBrush
import app.ui.glass.GlassState
import app.ui.modifier.glass
import app.ui.modifier.thenIf

/**
 * Chip composables: [Chip] and its pill, glass and square variants.
 */

/** Chip size seen by chip content, set through [ProvideChipContent]. */
val LocalChipDefaults: ProvidableCompositionLocal<LeoChipSize> =
    staticCompositionLocalOf { LeoChipSizes.Default }

/** Content color seen by chip content, set through [ProvideChipContent]. */
val LocalChipContent: ProvidableCompositionLocal<Color> =
    staticCompositionLocalOf { Color.Unspecified }

/**
 * Base chip. Without an explicit [border], the filter-chip border is drawn from the
 * border colors of [colors], 1.dp wide when selected. Material's minimum interactive
 * size is switched off so the chip keeps its own size.
 */
@Composable
fun Chip(
    focused: Boolean,
    size: LeoChipSize,
    selected: Boolean,
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    shape: Shape,
    colors: LeoChipColors,
    border: BorderStroke? = FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = selected,
        borderColor = colors.borderColor,
        selectedBorderColor = colors.selectedBorderColor,
        disabledBorderColor = colors.disabledBorderColor,
        selectedBorderWidth = 1.dp
    ),
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Providing Dp.Unspecified keeps Material from enlarging the chip to its minimum touch target,
    // so the chip keeps the size it is given.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // The arguments are positional and four of them are Booleans, so a reordered parameter
        // list would still compile but would mix up enabled, selected, focused and checked.
        ChipSurface(
            size,
            colors,
            enabled,
            selected,
            modifier,
            onClick,
            shape,
            border,
            focused,
            checked,
            content
        )
    }
}

/**
 * Pill chip with a transparent container. While enabled and unselected it gets the
 * glass effect from [glassState] and a 1.dp glass border.
 */
@Composable
fun LeoGlassChip(
    selected: Boolean,
    glassState: GlassState,
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    enabled: Boolean = true,
    colors: LeoChipColors = LeoChipColors(
        Color.Transparent,
        AppTheme.colors.accent.primary.base,
        AppTheme.colors.surface.raised,
        AppTheme.colors.text.primary,
        AppTheme.colors.text.onAccent,
        AppTheme.colors.text.disabled,
        AppTheme.colors.text.tertiary,
        AppTheme.colors.text.inverse,
        AppTheme.colors.text.disabled,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent
    ),
    size: LeoChipSize = LeoChipSizes.Default,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The same pill shape clips the modifier chain and is passed to Chip, so the glass effect and
    // the border follow one outline.
    val shape = LeoChipShapes.Pill
    // For example, enabled = true with selected = false turns glass on. Selected = true or enabled
    // = false turns it off and leaves the chip with no border.
    val glassActive = enabled && !selected
    // Clipping comes before the conditional glass modifier, so the glass effect is confined to the
    // pill shape.
    Chip(
        focused = false,
        size = size,
        selected = selected,
        modifier = modifier
            .clip(shape)
            .thenIf(glassActive, Modifier.glass(glassState), Modifier),
        checked = checked,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = if (glassActive) {
            // While glass is active, this glass-colored stroke replaces the default filter-chip
            // border.
            BorderStroke(1.dp, glassBrush(AppTheme.colors.glass.border))
        } else {
            // Passing null explicitly, rather than leaving the argument out, stops Chip from
            // falling back to its default filter-chip border.
            null
        },
        onClick = onClick,
        content = content
    )
}

/**
 * Fully rounded pill chip with the default chip border.
 */
@Composable
fun LeoPillChip(
    selected: Boolean,
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    colors: LeoChipColors = defaultLeoChipColors(),
    size: LeoChipSize = LeoChipSizes.Default,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // The border argument is left out, so Chip's default filter-chip border applies, and focused
    // is always false for pill chips.
    Chip(
        focused = false,
        size = size,
        selected = selected,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        shape = LeoChipShapes.Pill,
        colors = colors,
        onClick = onClick,
        content = content
    )
}

/**
 * Square-cornered chip with the default chip border.
 */
@Composable
fun LeoSquareChip(
    focused: Boolean,
    modifier: Modifier,
    checked: Boolean = true,
    enabled: Boolean = true,
    colors: LeoChipColors = defaultLeoChipColors(),
    size: LeoChipSize = LeoChipSizes.Default,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Unlike the pill chip, the caller's focused state is passed through to Chip here.
    Chip(
        focused = focused,
        size = size,
        selected = selected,
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        shape = LeoChipShapes.Square,
        colors = colors,
        onClick = onClick,
        content = content
    )
}

/**
 * Provides the chip [size] and content [color] to [content].
 */
@Composable
fun ProvideChipContent(
    size: LeoChipSize,
    color: Color,
    content: @Composable () -> Unit
) {
    // Both locals are static, so a change in size or color recomposes the whole content lambda,
    // not just the places that read them.
    CompositionLocalProvider(
        LocalChipDefaults provides size,
        LocalChipContent provides color,
        content = content
    )
}
