/*
 * Shows a rating prompt in a modal bottom sheet driven by view-model state. CalroRelBottomSheet
 * reads the view model's state flow and passes RatingContent, with the view model's onEvent, to
 * CalroRelBottomSheetView. The view sends star taps and dismiss taps back as events and never
 * hides itself. The sheet opens or closes only when the state's isVisible flag changes. The
 * canHide flag lets the sheet reach Hidden only when that flag is false.
 */
package app.calrorel

import ai.leonardo.leonardo.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import app.designsystem.state.Dimens as ColorToken
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.designsystem.state.VerticalSpacerSmall
import app.theme.AppTheme
import app.ui.util.AppLogo
import app.ui.util.AppLogoType as LogoSize
import app.ui.components.AppButton
import app.ui.components.LeoTertiaryButton as AppTertiaryButton
import app.ui.components.AppText
import androidx.compose.ui.res.painterResource
import app.ui.components.ButtonSizing as ButtonStyle
import app.util2.CommonUtils
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

@Composable
fun CalroRelBottomSheet(
    viewModel: ReviewPromptViewModel = hiltViewModel(),
) {
    ViewModelEffects(viewModel)
    val uiState by CommonUtils.getRefreshState(viewModel.startDestination.stateFlow)
    // Only RatingContent is rendered; any other state value draws nothing.
    when (uiState) {
        is RatingContent -> CalroRelBottomSheetView(
            uiState as RatingContent,
            viewModel::onEvent,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class, ExperimentalAnimationApi::class)
@Composable
fun CalroRelBottomSheetView(
    ratingState: RatingContent,
    onEvent: (CalroRelBottomSheetUiEvent) -> Unit,
) {
    val isVisible = ratingState.isVisible
    // Read inside confirmValueChange, so it must be set before show or hide is called from the
    // effect below.
    var canHide by remember { mutableStateOf(false) }
    val transition = updateTransition(ratingState.selectedRating, label = "star_rating")
    // Rejecting Hidden while canHide is false stops swipes and scrim taps from closing the sheet,
    // as does the empty onDismissRequest and disabled back press.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || canHide },
    )
    // Leaves the sheet composed while a hide animation is still running, and removes it once it is
    // hidden and the state also says hidden.
    if (!isVisible && !sheetState.isVisible) {
        return
    }

    // Keyed on the transition's settled rating as well, so a rating change that finishes animating
    // re-applies show or hide.
    LaunchedEffect(isVisible, transition.currentState) {
        if (ratingState.isVisible) {
            canHide = false
            sheetState.show()
        } else {
            canHide = true
            sheetState.hide()
        }
    }

    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {},
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
    ) {
        // The empty tap detector takes taps on the column's blank space.
        Column(
            modifier = Modifier
                .pointerInput(Unit) { detectTapGestures { } }
                .fillMaxWidth()
                .padding(top = ColorToken.contentPadding, bottom = ColorToken.content),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppLogo(LogoSize.Full)
            VerticalSpacerMedium()
            AppText(
                stringResource(R.string.pre_prompt_heading, stringResource(R.string.app_name)),
                AppTheme.typography.title.large.bold,
                AppTheme.colors.text.primary,
                Modifier.padding(horizontal = ColorToken.contentPadding),
                TextAlign.Center,
            )
            VerticalSpacerSmall()
            AppText(
                stringResource(R.string.pre_prompt_subtitle),
                AppTheme.typography.title.medium.normal,
                AppTheme.colors.text.secondary,
                Modifier.padding(horizontal = ColorToken.contentPadding),
                TextAlign.Center,
            )
            VerticalSpacerLarge()
            // Five items per row keeps the stars on one line unless the width forces a wrap.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ColorToken.content),
                horizontalArrangement = Arrangement.spacedBy(ColorToken.itemSpacing, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(ColorToken.itemSpacing),
                maxItemsInEachRow = 5,
            ) {
                // Index runs 0 to 4 and is sent as a rating of 1 to 5; for example, a selected
                // rating of 3 fills indices 0, 1 and 2, and null leaves all five outlined.
                repeat(5) { index ->
                    transition.Crossfade { selectedRating ->
                        // Stars below the selected rating are shown filled
                        val filled = selectedRating != null && index < selectedRating
                        AppTertiaryButton(
                            Modifier,
                            ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.label.small.medium),
                            onClick = { onEvent(OnRatingSelected(index + 1)) },
                        ) {
                            Icon(
                                painterResource(if (filled) R.drawable.ic_star_filled else R.drawable.ic_star),
                                stringResource(R.string.accessibility_star_rating, index + 1),
                            )
                        }
                    }
                }
            }
            VerticalSpacerMedium()
            // Sending Dismissed does not close the sheet here; it closes only when the view model
            // sets isVisible to false.
            AppButton(
                size = ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.label.small.medium),
                onClick = { onEvent(CalroRelBottomSheetUiEvent.Dismissed) },
            ) {
                Text(stringResource(R.string.pre_prompt_dismiss))
            }
            VerticalSpacerMedium()
        }
    }
}
