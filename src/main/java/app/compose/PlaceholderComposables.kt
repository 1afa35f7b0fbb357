/*
 * Draws the prompt field's placeholder and token-cost text: a fixed placeholder or error message,
 * a placeholder that animates between prompt strings as an index changes, and a cost label chosen
 * by the kind of token-cost state. Text comes from string resources, and colors and typography
 * come from AppTheme.
 */
package app.compose

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.generation.Generation_TokenCostInfo
import app.generation5.RelaxedGenerationButton
import app.generation5.TokenCostText
import app.prompts.rotatePlaceholderIndex
import app.theme.AppTheme
import app.ui.components.AppText

object PlaceholderComposables {
    @Composable
    fun BasicPlaceholderText(
        isError: Boolean,
        modifier: Modifier = Modifier,
    ) {
        // isError switches the message and its color together, so error text always uses the error
        // primary color and normal text always uses the placeholder color.
        val textId = if (isError) R.string.generate_prompt_error else R.string.generate_prompt_placeholder
        val color = if (isError) AppTheme.colors.text.error.primary.color else AppTheme.colors.text.placeholder
        AppText(
            text = stringResource(textId),
            style = AppTheme.typography.body.medium.regular,
            color = color,
            modifier = modifier,
        )
    }

    @Composable
    fun RotatingPlaceholder(
        prompts: List<String>,
        modifier: Modifier = Modifier,
    ) {
        // Survives recomposition and is advanced by rotatePlaceholderIndex. The effect restarts
        // whenever prompts changes, and the index is reset to 0.
        val index = remember(prompts) { mutableIntStateOf(0) }
        // The coroutine is cancelled when prompts changes or this composable leaves composition,
        // and the new one receives the freshly remembered index holder.
        LaunchedEffect(prompts) {
            rotatePlaceholderIndex(prompts, index)
        }
        // Each index change slides the new text in from one full height below while the old text
        // slides up and out, both on a default spring. getOrElse shows an empty string for an
        // index outside prompts, for example index 0 with an empty list.
        AnimatedContent(
            targetState = index.value,
            modifier = modifier,
            transitionSpec = {
                slideInVertically(spring()) { it } togetherWith slideOutVertically(spring()) { -it }
            },
            label = "RotatingPlaceholder",
        ) { animatedIndex ->
            AppText(
                text = prompts.getOrElse(animatedIndex) { "" },
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.placeholder,
                modifier = Modifier,
            )
        }
    }

    @Composable
    fun TokenCostInfoContent(
        state: Generation_TokenCostInfo,
        onClick: () -> Unit = {},
    ) {
        // Only the two listed subtypes are handled: the relaxed case passes onClick on to
        // RelaxedGenerationInfo, and the token case shows a text label.
        when (state) {
            is RelaxedGenerationButton -> RelaxedGenerationInfo(
                modifier = Modifier,
                onClick = onClick,
            )
            is TokenCostText -> {
                // Upper-bound costs are wrapped in the up-to string with formattedTokenCost as its
                // argument, while exact costs show formattedTokenCost unchanged.
                val text = if (state.isUpperBound) {
                    stringResource(R.string.generate_tokens_cost_up_to, state.formattedTokenCost)
                } else {
                    state.formattedTokenCost
                }
                TokenCostLabel(text)
            }
        }
    }
}
