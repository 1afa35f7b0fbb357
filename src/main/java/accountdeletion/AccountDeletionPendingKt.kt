/*
 * Renders the screen shown while an account deletion is pending: a warning message above buttons
 * to cancel the deletion or log out. The entry composable gets its view model from Hilt, collects
 * its state flow and passes that state down with the view model's onEvent as the only callback.
 * Every user action, including closing the dialog, goes back up as an
 * AccountDeletionPendingUiEvent. PendingContent stacks the message over the buttons and shows an
 * AppDialog driven by the state's dialogState. PendingMessage builds its body text from an
 * optional count of remaining days.
 */
package accountdeletion

import ai.leonardo.core.presentation.adaptiveWidth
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import common.MediumVerticalSpacer
import common.SmallVerticalSpacer
import common.Spacing
import components.AppDialog
import components.AppIcon
import components.AppText
import components.ButtonState
import components.PrimaryButton
import components.SecondaryButton
import components.defaultButtonSize
import effects.ViewModelEffects
import theme.AppTheme
import theme.colors
import theme.palette
import theme.typography

@Composable
fun AccountDeletionPendingScreen(viewModel: AccountDeletionPendingViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    // collectAsState recomposes this screen whenever the flow emits a new state.
    val state by viewModel.stateFlow.collectAsState()
    PendingContainer(state = state, onEvent = viewModel::onEvent)
}

@Composable
fun PendingContainer(
    state: AccountDeletionPendingUiState,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit,
) {
    // With enabled set to false, this handler does not intercept back presses, so they reach
    // whatever handler or default behaviour lies underneath.
    BackHandler(enabled = false) { }

    PendingContent(
        state = state,
        onEvent = onEvent,
    )
}

@Composable
fun ActionButtons(
    state: AccountDeletionPendingUiState,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons share one state derived from the UI state flag.
    val buttonState = if (state.showCancel) ButtonState.Loading else ButtonState.Idle

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth comes after adaptiveWidth, so the button fills whatever width adaptiveWidth
        // allows rather than the parent's full width.
        PrimaryButton(
            modifier = Modifier.adaptiveWidth().fillMaxWidth(),
            size = defaultButtonSize(),
            shape = CircleShape,
            state = buttonState,
            onClick = { onEvent(AccountDeletionPendingUiEvent.ClickCancel) },
        ) {
            AppText(text = stringResource(R.string.account_deletion_pending_cancel))
        }
        SmallVerticalSpacer()
        SecondaryButton(
            modifier = Modifier.adaptiveWidth().fillMaxWidth(),
            size = defaultButtonSize(),
            shape = CircleShape,
            state = buttonState,
            onClick = { onEvent(AccountDeletionPendingUiEvent.ClickLogOut) },
        ) {
            AppText(text = stringResource(R.string.account_deletion_pending_log_out))
        }
    }
}

@Composable
fun PendingContent(
    state: AccountDeletionPendingUiState,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .systemBarsPadding()
            .padding(horizontal = Spacing.screen)
            .padding(bottom = Spacing.screen),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the message all the height left after ActionButtons is measured, which
        // keeps the buttons at the bottom.
        PendingMessage(
            days = state.daysRemaining,
            modifier = Modifier.weight(1f),
        )
        ActionButtons(
            state = state,
            onEvent = onEvent,
            modifier = Modifier,
        )
    }
    // The dialog sits outside the Column, so it takes no space in that layout. Dismissing it sends
    // DismissDialog so the view model can update dialogState.
    AppDialog(
        state = state.dialogState,
        onDismiss = { onEvent(AccountDeletionPendingUiEvent.DismissDialog) },
    )
}

@Composable
fun PendingMessage(
    days: Int?,
    modifier: Modifier,
) {
    // Read outside the branch because both outcomes need the prompt, either alone or after the
    // scheduled notice.
    val fallbackBody = stringResource(R.string.account_deletion_pending_prompt)
    // When the remaining day count is known, the scheduled notice precedes the prompt.
    val body = if (days != null) {
        // Only exactly 1 takes the singular unit; 0, 3 or any other value takes the plural.
        val unit = if (days == 1) stringResource(R.string.unit_day) else stringResource(R.string.unit_day_plural)
        val daysText = "$days $unit"
        // For days = 3, "3 " plus the plural unit fills the format argument. The result is that
        // notice, a blank line, then the prompt.
        val scheduled = stringResource(R.string.account_deletion_pending_body_scheduled, daysText)
        "$scheduled\n\n$fallbackBody"
    } else {
        fallbackBody
    }

    // verticalScroll lets long text scroll within the weighted height, and Arrangement.Center
    // centres the content when it fits.
    Column(
        modifier = modifier
            .adaptiveWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description because the title and body carry its meaning.
        AppIcon(
            iconRes = R.drawable.ic_alert_02_filled,
            tint = AppTheme.palette.content.alert.base.color,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        MediumVerticalSpacer()
        AppText(
            text = stringResource(R.string.account_deletion_pending_title),
            style = AppTheme.typography.heading.medium.strong,
            color = AppTheme.palette.content.primary,
            textAlign = TextAlign.Center,
        )
        SmallVerticalSpacer()
        AppText(
            text = body,
            style = AppTheme.typography.body.medium.regular,
            color = AppTheme.palette.content.secondary,
            textAlign = TextAlign.Center,
        )
    }
}
