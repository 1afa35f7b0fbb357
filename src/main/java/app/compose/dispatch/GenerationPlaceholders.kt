/*
 * Supplies composables for prompt placeholders and token cost display: fixed placeholder or error
 * text, a list of hints that rotates on a timer with an animation and a gradient tint, and a
 * footer chosen by the kind of token cost. The functions share no state. RotatingPlaceholder keeps
 * its own remembered index, which a coroutine advances while the composable stays in composition.
 */
package app.compose.dispatch

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import app.core2.UiText
import app.generate.model.TokenCostInfoFree
import app.generate.model.TokenCostInfoPaid
import app.generate.model.TokenCostState
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppText
import kotlinx.coroutines.delay

object GenerationPlaceholders {

    @Composable
    fun BasicPlaceholderText(
        isError: Boolean,
        modifier: Modifier = Modifier
    ) {
        // The one error flag picks both the string and its colour, so the error text is never
        // shown in the normal colour.
        val textRes = if (isError) R.string.generate_prompt_error else R.string.generate_prompt_placeholder
        val color = if (isError) {
            AppTheme.colors.text.status.error.base
        } else {
            AppTheme.colors.text.dark
        }
        AppText(
            text = stringResource(textRes),
            style = AppTheme.typography.body.medium.regular,
            color = color,
            modifier = modifier
        )
    }

    @Composable
    fun RotatingPlaceholder(
        placeholders: List<UiText>,
        modifier: Modifier = Modifier
    ) {
        // remember keeps the index across recompositions, and it starts at 0, so the first
        // placeholder always appears first.
        val currentIndex = remember { mutableIntStateOf(0) }
        // The placeholders key starts this loop on entry into composition and cancels it on exit; a
        // new placeholders list restarts it.
        LaunchedEffect(placeholders) {
            if (currentIndex.intValue >= placeholders.size) currentIndex.intValue = 0
            while (true) {
                delay(3000L)
                // The remainder wraps the index; with three placeholders it steps 0, 1, 2, 0. The
                // list must be non-empty, because a size of zero makes the remainder throw.
                currentIndex.intValue = (currentIndex.intValue + 1) % placeholders.size
            }
        }
        // The incoming text enters from one full height below while the outgoing text leaves one
        // full height upward, so the hints appear to scroll up.
        AnimatedContent(
            targetState = currentIndex.intValue,
            modifier = modifier,
            transitionSpec = {
                (slideInVertically { it } + fadeIn()) togetherWith
                    (slideOutVertically { -it } + fadeOut())
            },
            label = "RotatingPlaceholder"
        ) { index ->
            AppText(
                text = placeholders[index % placeholders.size].asString(),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.body.medium.regular,
                // Paints a gradient over the rendered text
                modifier = Brush.horizontalGradient(
                    listOf(AppTheme.colors.text.light, AppTheme.colors.text.dark)
                ).let { brush ->
                    Modifier
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithContent {
                            drawContent()
                            // The offscreen layer limits SrcAtop to the text's own pixels, so the
                            // gradient replaces the glyph colour, leaving transparent areas
                            // untouched and overriding the primary colour set above.
                            drawRect(brush, blendMode = BlendMode.SrcAtop)
                        }
                }
            )
        }
    }

    @Composable
    fun TokenCostInfoContent(
        state: TokenCostState,
        onShowCostDialog: () -> Unit = {}
    ) {
        // The when covers only the free and paid types, and any other TokenCostState draws
        // nothing.
        when (state) {
            is TokenCostInfoFree -> {
                TokenCostFooter(onShowCostDialog = onShowCostDialog)
            }

            is TokenCostInfoPaid -> {
                // An upper-bound cost is put into the "up to" string resource, and an exact cost
                // is shown as the bare formatted value.
                val displayText = if (state.isUpperBound) {
                    stringResource(R.string.generate_tokens_cost_up_to, state.formattedTokenCost)
                } else {
                    state.formattedTokenCost
                }

                TokenInfo(
                    tokens = displayText
                )
            }
        }
    }
}
