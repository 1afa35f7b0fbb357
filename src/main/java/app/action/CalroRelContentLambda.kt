/*
 * Lays out the sheet body: a header graphic, a heading and subtitle, a row of five star buttons,
 * and a skip button. Every star crossfades on the shared rating transition. When a rating changes,
 * each star redraws with the new value and fades between filled and empty. Star taps and the skip
 * tap become events passed to onEvent. The only thing kept here is the remembered skip callback.
 */
package app.action

import ai.leonardo.leonardo.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import components.LeoButtonStyle
import components.LeoText
import components.LeoTextButton
import components.leoButtonColors
import designsystem.Paddings
import designsystem.VerticalSpacerLarge
import designsystem.VerticalSpacerMedium
import designsystem.VerticalSpacerSmall
import illustration.HeaderGraphic
import illustration.HeaderGraphicStyle
import theme.LeonardoTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CalroRelContentLambda(
    ratingTransition: Transition<Int?>,
    onEvent: (CalroRelBottomSheetUiEvent) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            // Consumes taps on the sheet body
            .pointerInput(Unit) {
                // An empty handler is enough, since detectTapGestures consumes the events of a tap
                // even when its callback does nothing.
                detectTapGestures { }
            }
            .fillMaxWidth(1f)
            .padding(top = Paddings.L, bottom = Paddings.M)
    ) {
        HeaderGraphic(style = HeaderGraphicStyle.Default)
        VerticalSpacerLarge()
        LeoText(
            text = stringResource(R.string.pre_prompt_heading, stringResource(R.string.app_name)),
            style = LeonardoTheme.typography.display.medium.semiBold,
            color = LeonardoTheme.colors.text.primary,
            modifier = Modifier
                .padding(horizontal = Paddings.L),
            textAlign = TextAlign.Center
        )
        VerticalSpacerSmall()
        LeoText(
            text = stringResource(R.string.pre_prompt_subtitle),
            style = LeonardoTheme.typography.body.medium.regular,
            color = LeonardoTheme.colors.text.secondary,
            modifier = Modifier
                .padding(
                    horizontal = Paddings.L
                ),
            textAlign = TextAlign.Center
        )
        VerticalSpacerMedium()
        // maxItemsInEachRow equals the star count, so all five stars share one row when width
        // allows and wrap to a new row otherwise.
        FlowRow(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(horizontal = Paddings.M),
            horizontalArrangement = Arrangement.spacedBy(Paddings.S, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(Paddings.S),
            maxItemsInEachRow = 5
        ) {
            // The index runs from 0 to 4. Each item is drawn for the transition's target rating,
            // so a star's look changes with a fade instead of a jump. RatingItemLambda turns the
            // index into rating index + 1.
            repeat(5) { index ->
                ratingTransition.Crossfade { targetRating ->
                    RatingItemLambda(index, targetRating, onEvent)
                }
            }
        }
        VerticalSpacerLarge()

        // This is remembered per onEvent, so the button gets the same lambda across recompositions
        // while onEvent stays the same.
        val onClick = remember(onEvent) {
            {
                onEvent(
                    CalroRelBottomSheetUiEvent.PrePromptSkipEvent
                )
            }
        }
        LeoTextButton(
            style = LeoButtonStyle(6, 16, null, 8, 32, 48, LeonardoTheme.typography.body.small.semiBold),
            colors = leoButtonColors(LeonardoTheme.colors.button.tertiary),
            onClick = onClick
        ) {
            Text(text = stringResource(R.string.pre_prompt_skip))
        }
        VerticalSpacerLarge()
    }
}
