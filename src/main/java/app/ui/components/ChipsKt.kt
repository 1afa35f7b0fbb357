/*
 * Builds selectable Compose chips. LeoChip is the base: it resolves the container and content
 * colours from enabled and on, switches off Material's minimum touch target, and draws a
 * selectable Surface. Inside the Surface it hands the chip size and content colour to the content
 * through LocalChipSize and LocalChipColors, then places the content in a fixed-height, centred
 * Box. LeoGlassChip, LeoPillChip and LeoSquareChip each choose a shape, and the glass chip also
 * chooses its border and modifiers. All three then delegate to LeoChip, so any change to LeoChip
 * reaches every variant shown.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.glass.GlassState
import app.ui.modifier.glassEffect
import app.ui.modifier.thenIf
import theme.LeoTheme
import app.ui.theme.colors

/**
 * Size of the chip the current content sits in.
 */
internal val LocalChipSize = staticCompositionLocalOf { DefaultChipSize }

/**
 * Content colour of the chip the current content sits in.
 */
internal val LocalChipColors = staticCompositionLocalOf { Color.Unspecified }

/**
 * The base chip that every chip variant draws through.
 *
 * @param border Defaults to the Material filter-chip border built from the
 * border colours of [colors], 1 dp wide when selected.
 */
@Composable
fun LeoChip(
    iconOnly: Boolean,
    size: ChipSize,
    on: Boolean,
    modifier: Modifier,
    interactive: Boolean,
    enabled: Boolean,
    shape: Shape,
    colors: ChipColors,
    border: BorderStroke? = FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = on,
        borderColor = colors.borderColor,
        selectedBorderColor = colors.selectedBorderColor,
        disabledBorderColor = colors.disabledBorderColor,
        selectedBorderWidth = 1.dp,
    ),
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Chips size themselves, so Material's minimum touch target is switched off.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // ChipColors resolves the colour from both flags, so a selected chip and an unselected one
        // can differ, and disabled states can differ from enabled ones.
        val containerColor = colors.containerColor(enabled, on)
        // This one resolved value is used twice: it styles the Surface and is passed to
        // ProvideChipStyle. That keeps LocalChipColors equal to the colour the Surface gives its
        // content.
        val contentColor = colors.contentColor(enabled, on)
        // The Surface is clickable only when enabled && interactive, but the colours and the
        // default border depend on enabled alone. For example, with enabled = true and interactive
        // = false, the chip keeps its enabled look and ignores clicks.
        Surface(
            selected = on,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && interactive,
            shape = shape,
            color = containerColor,
            contentColor = contentColor,
            border = border,
        ) {
            // This call sits inside the Surface, so only this chip's content sees its size and
            // content colour.
            ProvideChipStyle(size, contentColor) {
                // The height always comes from size.height. Horizontal padding is 0 dp when
                // iconOnly is true, so an icon chip is only as wide as its content.
                Box(
                    modifier = Modifier
                        .height(size.height)
                        .padding(horizontal = if (iconOnly) 0.dp else size.horizontalPadding),
                    contentAlignment = Alignment.Center,
                ) {
                    // The content is centred inside the padded, fixed-height Box.
                    content()
                }
            }
        }
    }
}

/**
 * Pill-shaped chip over a glass effect. While it is enabled and not
 * selected it shows the glass effect and a 1 dp border.
 */
@Composable
fun LeoGlassChip(
    on: Boolean,
    glassState: GlassState,
    modifier: Modifier = Modifier,
    interactive: Boolean = true,
    enabled: Boolean = true,
    colors: ChipColors = ChipColors(
        Color.Transparent,
        LeoTheme.colors.glass.selected.fill,
        LeoTheme.colors.text.onAccent,
        LeoTheme.colors.content.primary,
        LeoTheme.colors.content.inverse,
        LeoTheme.colors.content.secondary,
        LeoTheme.colors.content.tertiary,
        LeoTheme.colors.content.disabled,
        LeoTheme.colors.content.secondary,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
    ),
    size: ChipSize = DefaultChipSize,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The same pill shape both clips the glass modifier and shapes the Surface, so the glass fill
    // and the border follow one outline.
    val shape = PillChipShape
    // The clip comes before the glass effect, so the effect stays inside the pill. The caller's
    // modifier is applied first of all.
    val glassModifier = modifier
        .clip(shape)
        .thenIf(enabled && !on, Modifier.glassEffect(glassState), Modifier)
    // The border depends on the same enabled && !on condition as the glass effect, so the two
    // always appear together.
    val border = if (enabled && !on) {
        // Reads the subtle border colour from the current theme on each composition.
        BorderStroke(1.dp, SolidColor(LeoTheme.colors.border.subtle))
    } else {
        // An explicit null replaces LeoChip's default filter-chip border, so a selected or
        // disabled glass chip draws no border at all.
        null
    }
    // iconOnly is fixed to false here, so a glass chip always gets the horizontal padding from its
    // size.
    LeoChip(
        iconOnly = false,
        size = size,
        on = on,
        modifier = glassModifier,
        interactive = interactive,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        onClick = onClick,
        content = content,
    )
}

/**
 * Pill-shaped chip with the default chip border.
 */
@Composable
fun LeoPillChip(
    on: Boolean,
    modifier: Modifier = Modifier,
    interactive: Boolean,
    enabled: Boolean = true,
    colors: ChipColors = defaultChipColors(),
    size: ChipSize = DefaultChipSize,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = LeoChip(
    iconOnly = false,
    size = size,
    on = on,
    modifier = modifier,
    interactive = interactive,
    enabled = enabled,
    shape = PillChipShape,
    colors = colors,
    onClick = onClick,
    content = content,
)

/**
 * Square-shaped chip with the default chip border.
 */
@Composable
fun LeoSquareChip(
    iconOnly: Boolean,
    modifier: Modifier,
    interactive: Boolean = true,
    enabled: Boolean = true,
    colors: ChipColors = defaultChipColors(),
    size: ChipSize = DefaultChipSize,
    on: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = LeoChip(
    iconOnly = iconOnly,
    size = size,
    on = on,
    modifier = modifier,
    interactive = interactive,
    enabled = enabled,
    shape = SquareChipShape,
    colors = colors,
    onClick = onClick,
    content = content,
)

/**
 * Provides the chip size and content colour to the chip's content.
 */
@Composable
private fun ProvideChipStyle(
    size: ChipSize,
    contentColor: Color,
    content: @Composable () -> Unit,
) {
    // Both locals are static, so a new size or colour recomposes the whole content lambda, not
    // just the places that read it.
    CompositionLocalProvider(
        LocalChipSize provides size,
        LocalChipColors provides contentColor,
        content = content,
    )
}
