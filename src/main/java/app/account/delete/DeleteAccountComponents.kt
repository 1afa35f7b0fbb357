/*
 * Renders the account deletion screen with Jetpack Compose from a view model's UI state.
 * DeleteAccountScreen collects the state and passes it, with the view model's onEvent, to
 * DeleteAccountStateContent, which shows either a full-screen loading bar or the content view.
 * Every tap, close, cancel, delete, confirm and dismiss goes back up as a DeleteAccountUiEvent
 * through that one callback, so these composables hold no state of their own apart from scroll
 * position. The confirmation dialog and snackbar are driven only by fields of the Content state,
 * and the dialog's wording is chosen from the account source.
 */
package app.account.delete

import ai.leonardo.core.presentation.adaptiveWidth
import ai.leonardo.leonardo.R
import ai.leonardo.more.presentation.delete.DeleteAccountUiEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import app.account.AccountType
import app.designsystem.components.AppAnnotatedText
import app.designsystem.components.AppIcon
import app.designsystem.components.AppSnackbar
import app.designsystem.components.AppText
import app.ui.components.ButtonSize
import app.designsystem.components.ButtonStyle
import app.designsystem.components.CloseTopBar
import app.designsystem.components.LinearFullScreenLoading
import app.designsystem.components.LoadingBox
import app.designsystem.components.PrimaryButton
import app.designsystem.components.SecondaryButton
import app.designsystem.state.ApplySystemBarsStyle
import app.designsystem.state.CornerRadius
import app.designsystem.state.Dimens
import app.designsystem.state.HorizontalSpacerSmall
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.designsystem.state.VerticalSpacerSmall
import app.designsystem.state.roundedShape
import app.designsystem.state.themedBorder
import app.designsystem.state.withBoldText
import app.designsystem.theme.AppTheme
import app.designsystem.theme.brushes
import app.designsystem.theme.colors
import app.designsystem.theme.typography
import app.presentation.ObserveEffects
import app.ui.components.AppAlertDialog
import app.ui.components.BrandLogo
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.components.LogoVariant
import locals.isCompact
import app.ui.modifier.gradientBackground

@Composable
fun DeleteAccountScreen(
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    ApplySystemBarsStyle()
    // Hands the view model to the shared effect observer before the state is read, so one-off
    // effects are handled alongside state rendering.
    ObserveEffects(viewModel)
    // Collection follows the lifecycle, so updates are only gathered while the screen is at least
    // started, and each new state triggers recomposition through the delegated value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    DeleteAccountStateContent(
        state = uiState,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun DeleteAccountStateContent(
    state: DeleteAccountUiState,
    onEvent: (DeleteAccountUiEvent) -> Unit,
) {
    BackHandler(enabled = false) { onEvent(DeleteAccountUiEvent.Back) }
    // The sealed state has two cases, so this exhaustive when picks exactly one view per state.
    when (state) {
        is DeleteAccountUiState.Loading ->
            LoadingView(state, onEvent)
        is DeleteAccountUiState.Content ->
            DeleteAccountContentView(state, onEvent)
    }
}

@Composable
fun LoadingView(
    state: DeleteAccountUiState.Loading,
    onEvent: (DeleteAccountUiEvent) -> Unit,
) {
    // Insets padding keeps the loading bar clear of the status and navigation bars, matching the
    // inset handling of the content view.
    LoadingBox(modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        LinearFullScreenLoading()
    }
}

@Composable
fun DeleteAccountContentView(
    state: DeleteAccountUiState.Content,
    onEvent: (DeleteAccountUiEvent) -> Unit,
) {
    // Insets padding comes before verticalScroll, so the scrolling area sits inside the system
    // bars rather than scrolling under them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(AppTheme.brushes.screenBackground, null)
            .windowInsetsPadding(WindowInsets.systemBars)
            .verticalScroll(rememberScrollState()),
    ) {
        CloseTopBar(onClose = { onEvent(DeleteAccountUiEvent.Back) })
        // The weighted spacers on both sides split the leftover width equally, centring the
        // adaptive-width column horizontally.
        Row {
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .adaptiveWidth()
                    .padding(vertical = Dimens.spacingHuge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same equal-weight spacer pattern centres the logo within the column's width.
                Row {
                    Spacer(modifier = Modifier.weight(1f))
                    BrandLogo(variant = LogoVariant.Large)
                    Spacer(modifier = Modifier.weight(1f))
                }
                VerticalSpacerMedium()
                AppText(
                    text = stringResource(R.string.delete_account_title),
                    style = AppTheme.typography.heading.medium.semibold,
                    color = AppTheme.colors.text.primary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
                VerticalSpacerLarge()
                InformationText()
                VerticalSpacerMedium()
                WarningText()
                VerticalSpacerMedium()
                ActionButtons(onEvent)
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
    // The dialog and snackbar are emitted outside the scrolling column, so they are not part of
    // the scrolled content; the dialog exists only while the flag is true.
    if (state.showConfirmationDialog) {
        ConfirmationDialog(state, onEvent)
    }
    AppSnackbar(
        state = state.snackbarState,
        onDismiss = { onEvent(DeleteAccountUiEvent.DismissSnackbar) },
    )
}

@Composable
fun InformationText() {
    val text = stringResource(R.string.delete_account_information)
    // The two bold fragments come from separate resources and are passed with the full text, so
    // translations of the sentence and its bold parts must stay consistent for the emphasis to
    // land.
    val boldParts = listOf(
        stringResource(R.string.delete_account_information_bold_part_1),
        stringResource(R.string.delete_account_information_bold_part_2),
    )
    AppAnnotatedText(
        text = withBoldText(
            AppTheme.colors.text.secondary,
            text,
            boldParts,
            AppTheme.typography.body.medium.bold,
        ),
        style = AppTheme.typography.body.medium.regular,
        color = AppTheme.colors.text.secondary,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun WarningText() {
    // The background uses the same small rounded shape as the border, and padding comes last so
    // the icon and text are inset inside the filled, bordered box.
    Row(
        modifier = Modifier
            .themedBorder(roundedShape(CornerRadius.Small))
            .background(AppTheme.colors.background.secondary, roundedShape(CornerRadius.Small))
            .padding(Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            R.drawable.ic_alert_circle,
            tint = AppTheme.colors.status.warning.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        AppText(
            text = stringResource(R.string.delete_account_warning_title),
            style = AppTheme.typography.body.medium.semibold,
            color = AppTheme.colors.text.primary,
        )
    }
}

@Composable
fun ActionButtons(
    onEvent: (DeleteAccountUiEvent) -> Unit,
) {
    // The layout is chosen from the current window size class, so it switches when the window is
    // resized or rotated.
    val isCompact = LocalWindowSizeClass.current.isCompact()
    if (isCompact) {
        // Compact width: buttons stacked, delete on top
        Column {
            DeleteButton(onEvent)
            VerticalSpacerSmall()
            CancelButton(onEvent)
        }
    } else {
        // Wider layouts: buttons side by side, cancel first
        Row {
            // Each button gets weight 1, so on wider layouts they share the row equally apart from
            // the small spacer between them.
            CancelButton(onEvent, modifier = Modifier.weight(1f))
            HorizontalSpacerSmall()
            DeleteButton(onEvent, modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun CancelButton(
    onEvent: (DeleteAccountUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cancel and Delete use identical size values, so they render with matching height and padding
    // in either layout.
    SecondaryButton(
        modifier = modifier.fillMaxWidth(),
        size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.small.semibold),
        shape = CircleShape,
        onClick = { onEvent(DeleteAccountUiEvent.Cancel) },
    ) {
        Text(text = stringResource(R.string.delete_account_cancel))
    }
}

@Composable
fun DeleteButton(
    onEvent: (DeleteAccountUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    PrimaryButton(
        modifier = modifier.fillMaxWidth(),
        size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.small.semibold),
        shape = CircleShape,
        style = ButtonStyle.Destructive,
        onClick = { onEvent(DeleteAccountUiEvent.Delete) },
    ) {
        Text(text = stringResource(R.string.delete_account_delete))
    }
}

@Composable
fun ConfirmationDialog(
    state: DeleteAccountUiState.Content,
    emit: (DeleteAccountUiEvent) -> Unit,
) {
    // The source is compared by equality, so at most one of these flags is true for a given state.
    val isGoogle = state.source == AccountType.GoogleSource
    val isApple = state.source == AccountType.AppleSource

    // Only Google and Apple accounts get a specific title; every other source, Stripe included,
    // falls back to the general title.
    val titleRes = when {
        isGoogle -> R.string.delete_account_confirmation_title_google
        isApple -> R.string.delete_account_confirmation_title_apple
        else -> R.string.delete_account_confirmation_title
    }

    // The body distinguishes one more case than the title: a Stripe source yields the Stripe
    // title-less variant, e.g. source StripeSource gives the general title with the Stripe body,
    // while any unmatched source gets the free body.
    val bodyRes = when {
        isGoogle -> R.string.delete_account_confirmation_body_google
        isApple -> R.string.delete_account_confirmation_body_apple
        state.source == AccountType.StripeSource -> R.string.delete_account_confirmation_body_stripe
        else -> R.string.delete_account_confirmation_body_free
    }

    AppAlertDialog(
        icon = null,
        title = { Text(text = stringResource(titleRes)) },
        text = { Text(text = stringResource(bodyRes)) },
        confirmButton = {
            TextButton(onClick = { emit(DeleteAccountUiEvent.Confirm) }) {
                Text(text = stringResource(R.string.delete_account_delete))
            }
        },
        dismissButton = {
            TextButton(onClick = { emit(DeleteAccountUiEvent.DismissConfirmation) }) {
                Text(text = stringResource(R.string.delete_account_cancel))
            }
        },
        onDismissRequest = { emit(DeleteAccountUiEvent.DismissConfirmation) },
    )
}
