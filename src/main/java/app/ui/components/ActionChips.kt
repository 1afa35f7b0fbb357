/*
 * Supplies chip composables from one object. The pill, square and glass variants each fill in a
 * shape, colors and a border, and all of them go through BaseChip. BaseChip turns off the minimum
 * interactive size and passes everything on to BaseChipContent. ChipRow publishes a chip size and
 * a value built from a color through the two locals declared at the top, for its content to read.
 * The variants differ mainly in the flags they fix: pill never shows a badge, square lets the
 * caller set it, and glass drives highlighting and the border from its clickable flag.
 */
package app.ui.components

import ai.leonardo.core.presentation.glassEffect
import ai.leonardo.core.presentation.selectModifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.NullSerializer
import app.imagegen.state.ProviderSwitch
import app.theme.SemanticColors
import app.theme.getSemanticColors
import app.util3.Helpers
import app.util4.toBrush
import effects.applyBrush
import haze.HazeState

object ActionChips {

    // ==================== COMPOSITION LOCALS ====================

    val defaultChipStyle = NullSerializer(ProviderSwitch(19))
    val destructiveChipStyle = NullSerializer(
        EmptyRecord
    )

    // ==================== BASE CHIP TEMPLATE ====================

    @Composable
    fun BaseChip(
        showBadge: Boolean,
        size: LeoChipSize,
        selected: Boolean,
        modifier: Modifier,
        enabled: Boolean,
        highlighted: Boolean,
        shape: Shape,
        colors: ChipColors,
        border: BorderStroke? = FilterChipDefaults.filterChipBorder(
            enabled = highlighted,
            selected = selected,
            borderColor = colors.borderColor,
            selectedBorderColor = colors.selectedBorderColor,
            disabledBorderColor = colors.disabledBorderColor,
            selectedBorderWidth = 1.dp,
        ),
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // if we want hug and non-compact we need to change it!
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
        ) {

            // Arguments are passed by position, so this order must match BaseChipContent's
            // parameter order; swapping two Booleans such as highlighted and selected would still
            // compile. The default border is enabled by highlighted, not by enabled, so an enabled
            // chip with highlighted false still gets the disabled border color.
            BaseChipContent(
                size,
                colors,
                highlighted,
                selected,
                modifier,
                onClick,
                shape,
                border,
                enabled,
                showBadge,
                content,
            )
        }
    }

    // ==================== PUBLIC CHIP METHODS ====================

    @Composable
    fun PillChip(
        selected: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        highlighted: Boolean,
        colors: ChipColors = iconButtonColors(),
        size: LeoChipSize = ButtonSizes.compact,
        onClick: () -> Unit,
        content: @Composable (() -> Unit)
    ) {
        // Always passes false for the badge. The shape is fixed to pillChip, and the border falls
        // back to BaseChip's default built from colors.
        BaseChip(
            false,
            size, selected, modifier, enabled, highlighted,
            shape = pillChip, colors = colors,
            onClick = onClick,
            content = content
        )
    }

    /**
     * Unlike PillChip, enabled and highlighted default to true and the caller controls the badge.
     * The border again comes from BaseChip's default.
     */
    @Composable
    fun SquareChip(
        showBadge: Boolean,
        modifier: Modifier,
        enabled: Boolean = true,
        highlighted: Boolean = true,
        colors: ChipColors = iconButtonColors(),
        size: LeoChipSize = ButtonSizes.compact,
        selected: Boolean,
        onClick: () -> Unit,
        content: @Composable (() -> Unit)
    ) {
        BaseChip(
            showBadge,
            size,
            selected,
            modifier,
            enabled,
            highlighted,
            squareChip,
            colors,
            onClick = onClick,
            content = content
        )
    }

    /**
     * Wraps content so that anything inside it can read the chip size and the value built from
     * color. The size defaults to the compact preset.
     */
    @Composable
    fun ChipRow(
        chipSize: LeoChipSize = ButtonSizes.compact,
        color: Color,
        content: @Composable () -> Unit
    ) {
        // The second value is produced by Helpers.wrapLongAndCall from the color and
        // destructiveChipStyle rather than by a plain provides pair.
        CompositionLocalProvider(
            defaultChipStyle provides chipSize,
            Helpers.wrapLongAndCall(color, destructiveChipStyle),
            content = content
        )
    }

    /**
     * The default colors are read from the semantic palette each time the default is evaluated,
     * and the last three ChipColors slots are transparent.
     */
    @Composable
    fun GlassChip(
        selected: Boolean,
        hazeState: HazeState,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        clickable: Boolean = true,
        glassBorder: ChipColors = ChipColors(
            Color.Transparent,
            SemanticColors.getSemanticColors().glass.fill.regular,
            SemanticColors.getSemanticColors().text.primary,
            SemanticColors.getSemanticColors().icon.primary,
            SemanticColors.getSemanticColors().icon.disabled,
            SemanticColors.getSemanticColors().icon.tertiary,
            SemanticColors.getSemanticColors().icon.secondary,
            SemanticColors.getSemanticColors().icon.inverse,
            SemanticColors.getSemanticColors().icon.tertiary,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
        ),
        chipSize: LeoChipSize = ButtonSizes.compact,
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // One shape drives both the brush modifier and the chip outline, which keeps them aligned.
        val leoShape = pillChip
        // The glass effect over hazeState depends on the same clickable-and-unselected test that
        // decides the border below.
        val internalModifier = modifier
            .applyBrush(leoShape)
            .selectModifier(clickable and !selected, Modifier.glassEffect(hazeState), Modifier)

        // Example: clickable true and selected false give a 1 dp glass border. Selected true or
        // clickable false give null, and an explicit null replaces BaseChip's default, so the chip
        // has no border at all.
        val border = if (clickable and !selected) {
            BorderStroke(1.dp, SemanticColors.getSemanticColors().border.glass.toBrush())
        } else {
            null
        }
        // clickable is passed in the highlighted slot. Because the border is given explicitly, the
        // border colors inside glassBorder are not turned into a border by BaseChip's default.
        BaseChip(
            false,
            chipSize,
            selected,
            internalModifier,
            enabled,
            clickable, leoShape, glassBorder, border, onClick, content
        )
    }
}
