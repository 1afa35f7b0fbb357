/*
 * Shows the bottom sheet that asks the user to rate the app before the review prompt. The screen
 * entry gets state and events from a Hilt-provided view model. The sheet view turns
 * state.isVisible into show and hide animations, and it blocks every other way of hiding the
 * sheet. The sheet offers five star buttons that report a rating from 1 to 5, and a dismiss
 * button. Star icons crossfade through a transition keyed on the selected rating.
 */
package app.ui.interaction

import ai.leonardo.leonardo.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import branding.BrandLogo
import branding.BrandLogoVariant
import components.ButtonSizing
import components.ComponentsIcon
import components.LeoTertiaryButton
import components.LeoText
import components.LeoTextButton
import components.leoButtonColors
import designsystem.LeoModalBottomSheet
import app.designsystem.state.Dimens as Spacing
import designsystem.VerticalSpacer
import designsystem.VerticalSpacerLarge
import designsystem.VerticalSpacerSmall
import navigation.HandleViewModelEffects
import androidx.hilt.navigation.compose.hiltViewModel
import theme.LeoTheme

@Composable
fun CalroRelScreen(
    viewModel: CalroRelViewModel = hiltViewModel(),
) {
    HandleViewModelEffects(viewModel)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so the
    // sheet redraws from the latest ui state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CalroRelBottomSheetView(state, viewModel::onEvent)
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CalroRelBottomSheetView(
    state: CalroRelContentState,
    onEvent: (CalroRelBottomSheetUiEvent) -> Unit,
) {
    // This stays false until the state asks to hide, so confirmValueChange rejects swipes and
    // outside taps that would move the sheet to Hidden.
    val allowHide = remember { mutableStateOf(false) }
    // The transition targets selectedRating, so each star's Crossfade animates when the rating
    // changes from null to 3, for example.
    val transition = updateTransition(state.selectedRating, label = "star_rating")
    // With skipPartiallyExpanded, the sheet moves only between fully expanded and hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || allowHide.value },
    )
    // Nothing to draw while the sheet is neither requested nor still on screen.
    if (!state.isVisible && !sheetState.isVisible) return

    // The effect is keyed on visibility and on the settled rating, so it also runs again once a
    // star animation finishes.
    LaunchedEffect(state.isVisible, transition.currentState) {
        if (state.isVisible) {
            allowHide.value = false
            sheetState.show()
        } else {
            // The flag must be set before hide(), or confirmValueChange would refuse the Hidden
            // target and the sheet would stay open.
            allowHide.value = true
            sheetState.hide()
        }
    }

    // With an empty dismiss callback and back press disabled, the sheet closes only when
    // state.isVisible turns false.
    LeoModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {},
        showDragHandle = false,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
    ) {
        // The empty tap detector catches taps on blank parts of the column so they are not passed
        // on.
        Column(
            modifier = Modifier
                .pointerInput(Unit) { detectTapGestures { } }
                .fillMaxWidth()
                .padding(top = Spacing.screenEdge, bottom = Spacing.content),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BrandLogo(variant = BrandLogoVariant.Icon)
            VerticalSpacer()
            // The heading string is formatted with the app name as its argument.
            LeoText(
                stringResource(R.string.pre_prompt_heading, stringResource(R.string.app_name)),
                LeoTheme.typography.heading.large.bold,
                LeoTheme.colors.text.primary,
                Modifier.padding(horizontal = Spacing.screenEdge),
                TextAlign.Center,
            )
            VerticalSpacerSmall()
            LeoText(
                stringResource(R.string.pre_prompt_subtitle),
                LeoTheme.typography.body.large.regular,
                LeoTheme.colors.text.secondary,
                Modifier.padding(horizontal = Spacing.screenEdge),
                TextAlign.Center,
            )
            VerticalSpacerLarge()
            // At most five items fit per row, so all stars share one centred row when the width
            // allows and wrap otherwise.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.content),
                horizontalArrangement = Arrangement.spacedBy(Spacing.item, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(Spacing.item),
                maxItemsInEachRow = 5,
            ) {
                // Index 0 to 4 maps to rating 1 to 5 in the RateApp event.
                for (index in 0 until 5) {
                    transition.Crossfade { selectedRating ->
                        LeoTertiaryButton(
                            onClick = { onEvent(CalroRelBottomSheetUiEvent.RateApp(index + 1)) },
                        ) {
                            ComponentsIcon.Icon(
                                if (selectedRating != null && index < selectedRating) {
                                    R.drawable.ic_star_filled
                                } else {
                                    R.drawable.ic_star
                                },
                                stringResource(R.string.accessibility_star_rating, index + 1),
                            )
                        }
                    }
                }
            }
            VerticalSpacer()
            LeoTextButton(
                size = ButtonSizing(6, 16, null, 8, 32, 48, LeoTheme.typography.body.medium.bold),
                colors = leoButtonColors(contentColor = LeoTheme.colors.action.tertiary),
                onClick = { onEvent(CalroRelBottomSheetUiEvent.Dismiss) },
            ) {
                LeoText(stringResource(R.string.pre_prompt_dismiss))
            }
            VerticalSpacer()
        }
    }
}
