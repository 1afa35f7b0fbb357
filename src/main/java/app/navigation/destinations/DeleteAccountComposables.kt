/*
 * Draws the delete-account screen from a state held by DeleteAccountViewModel and sends each user
 * action back as a DeleteAccountUiEvent. DeleteAccountScreen collects the state and passes it,
 * with viewModel::onEvent, into DeleteAccountBody. The body picks a loading overlay or the content
 * view. Child composables only call emit and never change state, so the dialog and snackbar appear
 * or go away only when a new state arrives. The delete button emits DeleteAccount, and only the
 * dialog's confirm button emits ConfirmDeletion, so deletion takes two steps whose dialog text
 * depends on the subscription source.
 */
package app.navigation.destinations

import ai.leonardo.leonardo.R

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.payment.GooglePayOption
import app.payment.ApplePayOption
import app.payment.StripeOption

import app.ui.components.AppText as AppAnnotatedText
import components.AppIcon
import components.AppText
import app.ui.components.ButtonSize as ButtonDimensions
import app.ui.components.ButtonVariant.Destructive as DestructiveButtonStyle
import app.ui.components.ButtonVariant
import app.ui.components.LoadingOverlay as LoadingBox
import app.ui.components.Snackbar as MessageSnackbar
import app.ui.components.NavigationTopBar
import app.ui.components.AppButton as PrimaryButton
import app.ui.components.AppButton as SecondaryButton

import app.designsystem.state.SpacerSmall as ButtonSpacer
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import designsystem.Dimens
import app.designsystem.state.HorizontalSpacerSmall as HorizontalButtonSpacer
import app.ui.components.ScreenSetup
import app.designsystem.state.SpacerMedium as SectionSpacer
import app.designsystem.state.SpacerLarge as TitleSpacer
import app.ui.design.highlightedText

import app.ui.modifier.gradientBackground

import effects.ViewModelEffects

import app.theme.AppTheme

import app.ui.components.AppDialog
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenSize
import app.ui.components.Logo
import app.ui.components.LogoVariant
import locals.isCompact
import app.ui.components.maxContentWidth

@Composable
fun DeleteAccountScreen(viewModel: DeleteAccountViewModel = hiltViewModel()) {

    ScreenSetup()

    ViewModelEffects(viewModel)

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the body.
    val state: DeleteAccountState by viewModel.state.collectAsStateWithLifecycle()

    // Passing the state and a method reference keeps the body dependent only on its arguments, so
    // any state and event sink can drive it.
    DeleteAccountBody(
        state,
        viewModel::onEvent
    )

}

@Composable
fun DeleteAccountBody(
    state: DeleteAccountState,
    emit: (DeleteAccountUiEvent) -> Unit
) {


    BackHandler(enabled = false) { emit(DeleteAccountUiEvent.Exit) }

    // Only LoadingState and ContentState are matched here; any other state value renders nothing.
    when (state) {
        is LoadingState -> LoadingView(state, emit)
        is ContentState -> DeleteAccountContentView(state, emit)
    }


}


// Loading View

@Composable
fun LoadingView(state: LoadingState, emit: (DeleteAccountUiEvent) -> Unit) {

    LoadingBox(
        Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        // This handler is enabled, so while the overlay is shown a system back press emits Exit.
        BackHandler(true) { emit(DeleteAccountUiEvent.Exit) }
    }


}


// Delete Account Content

@Composable
fun DeleteAccountContentView(state: ContentState, emit: (DeleteAccountUiEvent) -> Unit) {

    // Modifier order matters: the gradient is drawn before the system-bar padding so it extends
    // behind the bars, while scrolling is applied after it so scrolled content stays inside them.
    Column(
        Modifier
            .fillMaxSize()
            .gradientBackground(AppTheme.gradients.screen, null)
            .windowInsetsPadding(WindowInsets.systemBars)
            .verticalScroll(rememberScrollState()),
    ) {

        NavigationTopBar(onBackClick = { emit(DeleteAccountUiEvent.Exit) })

        Row {

            // Equal-weight spacers on both sides center the width-capped column when the screen is
            // wider than maxContentWidth allows.
            Spacer(Modifier.weight(1f))

            Column(
                Modifier
                    .maxContentWidth()
                    .padding(vertical = Dimens.verticalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Row {
                    // The same spacer pair centers the logo inside the column.
                    Spacer(Modifier.weight(1f))
                    Logo(variant = LogoVariant.Mark)
                    Spacer(Modifier.weight(1f))
                }

                SectionSpacer()

                AppText(
                    stringResource(R.string.delete_account_title),
                    AppTheme.typography.headline.medium.semiBold,
                    AppTheme.colors.text.primary,
                    Modifier.fillMaxWidth(),
                    TextAlign.Center
                )

                TitleSpacer()

                InformationText()

                SectionSpacer()

                WarningText()

                SectionSpacer()

                ActionButtons(emit)

            }

            Spacer(Modifier.weight(1f))

        }

    }

    // The dialog sits outside the scrolling column and shows only while showConfirmationDialog is
    // true; closing it relies on the view model clearing that flag after DismissConfirmation.
    if (state.showConfirmationDialog) ConfirmationDialog(
        state,
        emit
    )

    // Dismissing the snackbar emits DismissMessage, so the view model decides when snackbarState
    // changes.
    MessageSnackbar(
        state.snackbarState,
        onSnackbarDismissed = { emit(DeleteAccountUiEvent.DismissMessage) }
    )

}


// Stacks the buttons on compact screens, otherwise places them side by side
@Composable
fun ActionButtons(emit: (DeleteAccountUiEvent) -> Unit) {

    // On compact screens, delete sits above cancel at full width. Otherwise cancel is on the left
    // and delete on the right, each taking half of the row through weight(1f).
    if (isCompact(LocalScreenSize.current)) {
        Column {
            DeleteButton(emit)
            ButtonSpacer()
            CancelButton(emit)
        }
    } else {
        Row {
            CancelButton(emit, Modifier.weight(1f))
            HorizontalButtonSpacer()
            DeleteButton(emit, Modifier.weight(1f))
        }
    }

}


@Composable
fun DeleteButton(
    emit: (DeleteAccountUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so in the wide layout fillMaxWidth fills only the
    // weighted half. These size values match CancelButton's, so both buttons look the same.
    PrimaryButton(
        modifier = modifier.fillMaxWidth(),
        size = ButtonDimensions(6, 16, null, 8, 32, 48, AppTheme.typography.text.large.semiBold),
        shape = CircleShape,
        variant = DestructiveButtonStyle,
        onClick = { emit(DeleteAccountUiEvent.DeleteAccount) }
    ) {
        Text(stringResource(R.string.delete_account))
    }
}

@Composable
fun CancelButton(
    emit: (DeleteAccountUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {

    SecondaryButton(
        modifier = modifier.fillMaxWidth(),
        size = ButtonDimensions(6, 16, null, 8, 32, 48, AppTheme.typography.text.large.semiBold),
        shape = CircleShape,
        variant = ButtonVariant.Secondary,
        onClick = { emit(DeleteAccountUiEvent.Exit) }
    ) {

        Text(stringResource(R.string.cancel))

    }

}

@Composable
fun ConfirmationDialog(state: ContentState, emit: (DeleteAccountUiEvent) -> Unit) {

    val provider = state.subscriptionSource

    // Only Google and Apple get their own titles; StripeOption, any other option and a null source
    // all use the generic title.
    val titleRes = when (provider) {
        GooglePayOption -> R.string.delete_account_confirmation_title_google
        ApplePayOption -> R.string.delete_account_confirmation_title_apple
        else -> R.string.delete_account_confirmation_title
    }

    // The body has a third case for Stripe, so StripeOption gets the generic title with the Stripe
    // body, while any unmatched source falls back to the free-plan body.
    val bodyRes = when (provider) {
        GooglePayOption -> R.string.delete_account_confirmation_body_google
        ApplePayOption -> R.string.delete_account_confirmation_body_apple
        StripeOption -> R.string.delete_account_confirmation_body_stripe
        else -> R.string.delete_account_confirmation_body_free
    }

    // Both the cancel button and an outside or back dismissal emit DismissConfirmation, so each
    // way of closing the dialog is handled the same.
    AppDialog(
        icon = null,
        title = {
            Text(stringResource(titleRes))
        },
        text = {
            Text(stringResource(bodyRes))
        },
        confirmButton = {
            TextButton(onClick = { emit(DeleteAccountUiEvent.ConfirmDeletion) }) {
                Text(stringResource(R.string.delete_account))
            }
        },
        dismissButton = {
            TextButton(onClick = { emit(DeleteAccountUiEvent.DismissConfirmation) }) {
                Text(stringResource(R.string.cancel))
            }
        },
        onDismissRequest = { emit(DeleteAccountUiEvent.DismissConfirmation) }
    )
}

@Composable
fun InformationText() {

    val text = stringResource(R.string.delete_account_information)
    // The bold parts come from their own resources, so they follow the same locale as the full
    // information text.
    val boldParts = listOf(
        stringResource(R.string.delete_account_information_bold_part_1),
        stringResource(R.string.delete_account_information_bold_part_2)
    )

    // The whole text uses the regular style, and highlightedText overlays the bold style on the
    // listed parts in the same secondary color.
    AppAnnotatedText(
        highlightedText(
            AppTheme.colors.text.secondary,
            text,
            boldParts,
            AppTheme.typography.text.medium.bold
        ),
        AppTheme.typography.text.medium.regular,
        AppTheme.colors.text.secondary,
        textAlign = TextAlign.Center
    )

}

@Composable
fun WarningText() {

    // The border and the background use the same rounded shape, so the outline and fill corners
    // match. Padding comes last so the icon and title are inset from the edge.
    Row(
        Modifier
            .border(
                BorderStroke(1.dp, AppTheme.colors.status.warning.foreground),
                RoundedCornerShape(CornerRadius.Small.dp)
            )
            .background(AppTheme.colors.background.subtle, RoundedCornerShape(CornerRadius.Small.dp))
            .padding(Dimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon uses the same warning foreground color as the border, tying the outline to the
        // alert icon.
        AppIcon(
            R.drawable.ic_alert_circle,
            AppTheme.colors.status.warning.foreground,
            null,
            Modifier.size(24.dp)
        )

        AppText(
            stringResource(R.string.delete_account_warning_title),
            AppTheme.typography.text.medium.semiBold,
            AppTheme.colors.text.primary
        )

    }

}
