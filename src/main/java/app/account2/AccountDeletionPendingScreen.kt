/*
 * Renders the screen shown while an account is scheduled for deletion, offering to restore the
 * account or sign out. AccountDeletionPendingScreen reads state from a Hilt-provided
 * AccountDeletionViewModel and passes it, along with the view model's onEvent, down through
 * PendingScaffold and PendingContent. PendingContent stacks a message above the action buttons and
 * adds a snackbar host. User actions travel back only as AccountDeletionPendingUiEvent values
 * through onEvent, and the composables hold no state of their own beyond the message's scroll
 * position.
 */
package app.account2

import ai.leonardo.auth.presentation.accountdeletion.AccountDeletionPendingUiEvent
import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.buttons.ButtonStyles
import app.ui.components.AppIcon
import app.ui.components.AppSnackbarHost
import app.ui.components.AppText
import app.ui.components.ButtonStateIdle
import app.ui.components.ButtonStateLoading
import app.ui.components.ButtonText
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.theme.ThemeAccessors
import app.ui.components.smallShape
import app.ui.layout.adaptiveWidth
import app.designsystem.state.Dimens as Spacing
import app.ui5.spacerSmall
import app.ui5.spacerXSmall
import effects.ViewModelEffects

@Composable
fun ActionButtons(
    state: AccountDeletionPendingUiState,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One button state drives both buttons, so the sign-out button also shows the loading state
    // while a restore is in progress (isRestoreLoading true).
    val buttonState = if (state.isRestoreLoading) ButtonStateLoading else ButtonStateIdle
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        PrimaryButton(
            modifier = Modifier.adaptiveWidth().fillMaxWidth(),
            shape = smallShape(),
            colors = ButtonStyles.Default,
            state = buttonState,
            onClick = { onEvent(AccountDeletionPendingUiEvent.OnRestoreClicked) },
            label = { ButtonText(text = stringResource(R.string.account_deletion_pending_restore)) },
        )
        spacerSmall()
        SecondaryButton(
            modifier = Modifier.adaptiveWidth().fillMaxWidth(),
            shape = smallShape(),
            colors = ButtonStyles.Default,
            state = buttonState,
            onClick = { onEvent(AccountDeletionPendingUiEvent.OnSignOutClicked) },
            label = { ButtonText(text = stringResource(R.string.nav_bar_signout)) },
        )
    }
}

@Composable
fun AccountDeletionPendingScreen(viewModel: AccountDeletionViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // value here makes the screen recompose with each newly emitted state.
    val state = viewModel.uiState().collectAsStateWithLifecycle().value
    PendingScaffold(state, viewModel::onEvent)
}

@Composable
fun PendingScaffold(state: AccountDeletionPendingUiState, onEvent: (AccountDeletionPendingUiEvent) -> Unit) {
    // With enabled set to false this handler never intercepts back presses, so back goes to
    // whatever handler or default behaviour sits beneath it.
    BackHandler(enabled = false) {}
    PendingContent(state, onEvent)
}

@Composable
fun PendingContent(state: AccountDeletionPendingUiState, onEvent: (AccountDeletionPendingUiEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessors.surface.background)
            .systemBarsPadding()
            .padding(horizontal = Spacing.screenEdge)
            .padding(bottom = Spacing.screenEdge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the message all the height left over after the buttons. This keeps the
        // buttons at the bottom edge and bounds the area the message scrolls within.
        PendingMessage(state.daysRemaining, Modifier.weight(1f))
        ActionButtons(state, onEvent)
    }
    // The snackbar host is emitted after the Column rather than inside it, so it takes no part in
    // the column's vertical layout. Dismissing it reports OnSnackbarDismissed back through
    // onEvent.
    AppSnackbarHost(state.snackbar, onDismiss = { onEvent(AccountDeletionPendingUiEvent.OnSnackbarDismissed) })
}

@Composable
fun PendingMessage(daysRemaining: Int?, modifier: Modifier) {
    val prompt = stringResource(R.string.account_deletion_pending_prompt)
    // When the day count is null, only the prompt is shown. Otherwise a count of exactly 1 picks
    // the singular unit and any other value, including 0, picks the plural. For 3 this gives "3 "
    // plus the plural unit, inserted into the scheduled-body string, then a blank line and the
    // prompt.
    val body = if (daysRemaining == null) { prompt } else {
        val unit = if (daysRemaining == 1) stringResource(R.string.unit_day) else stringResource(R.string.unit_day_plural)
        stringResource(R.string.account_deletion_pending_body_scheduled, "$daysRemaining $unit") + "\n\n" + prompt
    }
    // verticalScroll keeps long or enlarged text reachable inside the height the weight allows,
    // instead of pushing the buttons off screen.
    Column(
        modifier = modifier.adaptiveWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it and read the title instead.
        AppIcon(R.drawable.ic_alert_02_filled, ThemeAccessors.mode.feedback.alert.icon.color, null, Modifier.size(32.dp))
        spacerXSmall()
        AppText(
            text = stringResource(R.string.account_deletion_pending_title),
            style = ThemeAccessors.contrast.heading.medium.bold,
            color = ThemeAccessors.mode.feedback.primary,
            textAlign = TextAlign.Center,
        )
        spacerSmall()
        AppText(
            text = body,
            style = ThemeAccessors.contrast.body.medium.regular,
            color = ThemeAccessors.mode.feedback.secondary,
            textAlign = TextAlign.Center,
        )
    }
}
