/*
 * Builds a Material button whose colors and enabled flag come from a ButtonVariant, in two stages
 * chosen by which constructor ran. The constructor that takes size first sets type 1. On invoke,
 * that stage wraps a type-0 copy of itself in a remembered composable lambda and hands it to
 * ProvideButtonSize. The constructor that takes modifier first sets type 0. That stage remembers
 * the button's measured size in state, feeds that state to MeasuredButtonContent around the
 * caller's content, and composes Button. Both stages skip to the group end when the composer
 * reports nothing to recompose.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import io.sentry.compose.SentryModifier.sentryTag
import app.ui.components.LeoButtonState as ButtonVariant

// Content lambdas of the base button:
// 1. type 1 provides the button size and composes the inner lambda.
// 2. type 0 composes the Material button with the colors of the variant and tracks its measured size.
class BaseButtonContent : Function2<Any?, Any?, Any?> {

    val type: Int
    val size: LeoButtonSize
    val modifier: Modifier
    val variant: ButtonVariant
    val colors: LeoButtonColors
    val onClick: () -> Unit
    val shape: Shape
    val border: BorderStroke?
    val content: (RowScope, Composer, Int) -> Unit

    /**
     * Both constructors take the same parameter types, so only the argument order picks the stage:
     * size before modifier gives type 1.
     */
    constructor(
        size: LeoButtonSize,
        modifier: Modifier,
        variant: ButtonVariant,
        colors: LeoButtonColors,
        onClick: () -> Unit,
        shape: Shape,
        border: BorderStroke?,
        content: (RowScope, Composer, Int) -> Unit,
    ) {
        type = 1
        this.size = size
        this.modifier = modifier
        this.variant = variant
        this.colors = colors
        this.onClick = onClick
        this.shape = shape
        this.border = border
        this.content = content
    }

    /**
     * Modifier before size gives type 0, the stage that actually draws the button.
     */
    constructor(
        modifier: Modifier,
        size: LeoButtonSize,
        variant: ButtonVariant,
        colors: LeoButtonColors,
        onClick: () -> Unit,
        shape: Shape,
        border: BorderStroke?,
        content: (RowScope, Composer, Int) -> Unit,
    ) {
        type = 0
        this.modifier = modifier
        this.size = size
        this.variant = variant
        this.colors = colors
        this.onClick = onClick
        this.shape = shape
        this.border = border
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val flags = p2 as Int
        if (type == 0) {
            if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                // The first remembered slot holds the measured size, which starts at IntSize.Zero
                // and is kept across recompositions. The order of remembered-value reads must stay
                // fixed, because the next read returns the setter slot.
                var sizeValue = composer.rememberedValue()
                if (sizeValue == Composer.Empty) {
                    sizeValue = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState<IntSize>
                val hPadding = size.horizontalTextPadding
                // Both the minimum width and the minimum height are set to the size's horizontal
                // text padding.
                val modifierFill = modifier.defaultMinSize(hPadding, hPadding)
                // The setter is created once and bound to the same remembered state, so
                // onSizeChanged reports into the state that MeasuredButtonContent receives.
                var getLambda = composer.rememberedValue()
                if (getLambda == Composer.Empty) {
                    getLambda = StateSetterFunction(0, sizeState)
                    composer.updateRememberedValue(getLambda)
                }
                val resolved = modifierFill.onSizeChanged(getLambda as (IntSize) -> Unit)
                // Only DisabledVariant turns the button off; the other three variants stay
                // clickable.
                val enabled = when (variant) {
                    is DisabledVariant -> false
                    SecondaryVariant, TertiaryVariant, PrimaryVariant -> true
                }
                val containerColor = when (variant) {
                    SecondaryVariant -> colors.secondaryContainer
                    TertiaryVariant -> colors.tertiaryContainer
                    DisabledVariant -> colors.disabledContainer
                    PrimaryVariant -> colors.primaryContainer
                }
                val contentColor = when (variant) {
                    SecondaryVariant -> colors.secondaryContent
                    TertiaryVariant -> colors.tertiaryContent
                    DisabledVariant -> colors.disabledContent
                    PrimaryVariant -> colors.primaryContent
                }
                // The disabled colors also fill Material's disabled slots, so a disabled button
                // shows the same colors whichever slot Material reads.
                val buttonColors = ButtonDefaults.buttonColors(
                    containerColor,
                    contentColor,
                    colors.disabledContainer,
                    colors.disabledContent,
                    composer,
                    0
                )
                // Empty padding leaves all inner spacing to the content lambda.
                val contentPadding = PaddingValues()
                // The Sentry tag comes first in the chain, ahead of the minimum size and the size
                // tracking.
                val taggedModifier = Modifier.sentryTag("LeoBaseButton").then(resolved)
                val buttonContent = rememberComposableLambda(
                    -125249208,
                    true,
                    MeasuredButtonContent(
                        0,
                        sizeState,
                        content
                    ),
                    composer
                )
                Button(
                    onClick,
                    taggedModifier,
                    enabled,
                    shape,
                    buttonColors,
                    null,
                    border,
                    contentPadding,
                    buttonContent,
                    composer,
                    817889280,
                    288
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
            // Type 1 recreates itself as a type-0 instance with the same fields, so the button is
            // composed inside the size that ProvideButtonSize supplies.
            val comp = rememberComposableLambda(
                1111945016,
                true,
                BaseButtonContent(
                    modifier,
                    size,
                    variant,
                    colors,
                    onClick,
                    shape,
                    border,
                    content
                ),
                composer
            )
            ProvideButtonSize(
                size,
                comp,
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
