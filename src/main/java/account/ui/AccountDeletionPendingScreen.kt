/*
 * Shows the screen for an account already scheduled for deletion, with state from a Koin-provided
 * AccountDeletionViewModel. State flows down: the screen collects uiState and passes it, with
 * viewModel::onEvent, to a stateless content function. That function dispatches on the state type
 * to a view that puts the message above two action buttons and hands the snackbar state to
 * SnackbarDisplayEffect. User actions flow back up only as AccountDeletionPendingUiEvent values
 * (restore, go back, snackbar dismissed), so these composables keep no state of their own beyond
 * the message's scroll position.
 */
package account.ui

import ai.leonardo.leonardo.R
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Screen displayed when a user's account is already scheduled for deletion.
 *
 * Offers options to restore the account or go back.
 *
 * Full-screen, without a TopBar.
 *
 * @param viewModel The ViewModel for this screen
 */
@Composable
fun AccountDeletionPendingScreen(
    viewModel: AccountDeletionViewModel = hiltViewModel()
) {
    KoinScreenLifecycleTracking(screen = viewModel)

    // collectAsState is called with no initial value, so uiState is a StateFlow; the delegate
    // reads its current value, and each new state emitted recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    // Passing a method reference instead of the ViewModel keeps the content stateless, which is
    // what lets the preview below drive it with a plain state and a no-op callback.
    AccountDeletionPendingContent(
        uiState = uiState,
        onEvent = viewModel::onEvent
    )
}

/**
 * Stateless content composable for accessibility and testing.
 *
 * @param uiState Current UI state of the screen
 * @param onEvent Callback for UI events
 */
@Composable
private fun AccountDeletionPendingContent(
    uiState: AccountDeletionPendingUiState,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit
) {
    // The indicator is composed before the when, so it is emitted for every state, not only for
    // Content.
    ProgressIndicator(
        fullScreen = false,
        onCancel = {}
    )

    // Content is the only state handled here; its fields drive both the message and the buttons.
    when (uiState) {
        is Content -> {
            PendingContentView(
                uiState = uiState,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Content view for pending deletion state.
 *
 * @param uiState Content state with account info
 * @param onEvent Callback for UI events
 */
@Composable
private fun PendingContentView(
    uiState: Content,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit
) {
    // Modifier order matters: background comes before systemBarsPadding so the screen color also
    // fills behind the system bars, and only the children are inset, first by the bars, then by
    // ScreenEdgePadding on the sides and again at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Leo.backgrounds.screen)
            .systemBarsPadding()
            .padding(horizontal = ScreenEdgePadding)
            .padding(bottom = ScreenEdgePadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Message takes the height left above the buttons
        PendingMessage(
            daysRemaining = uiState.daysRemaining,
            modifier = Modifier.weight(1f)
        )

        // Action buttons at bottom
        ActionButtons(
            uiState = uiState,
            onEvent = onEvent
        )
    }

    // Snackbar for the current snackbar state
    SnackbarDisplayEffect(
        snackbarState = uiState.snackbarState,
        onDismissSnackbar = { onEvent(AccountDeletionPendingUiEvent.OnSnackbarCancelled) }
    )
}

/**
 * Action buttons for the pending deletion screen.
 * 
 * @param uiState Content state with loading info
 * @param onEvent Callback for UI events
 * @param modifier Optional modifier
 */
@Composable
private fun ActionButtons(
    uiState: Content,
    onEvent: (AccountDeletionPendingUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // One color set is chosen from isRestoreLoading and given to both buttons: PrimaryButtonColors
    // while a restore is loading, SecondaryButtonColors otherwise.
    val buttonColors = if (uiState.isRestoreLoading) {
        PrimaryButtonColors
    } else {
        SecondaryButtonColors
    }
    
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click only emits RestoreAccountClicked; nothing is changed locally, so any loading
        // display comes from the next uiState.
        PrimaryButton(
            modifier = Modifier
                .settingsPaddingModifier()
                .fillMaxWidth(),
            style = defaultButtonStyle(),
            size = ButtonSize.Large,
            colors = buttonColors,
            onClick = { onEvent(AccountDeletionPendingUiEvent.RestoreAccountClicked) }
        ) {
            Text(stringResource(R.string.account_deletion_pending_primary_cta))
        }
        
        SpacerXXL()
        
        // Emits GoBackClicked; leaving the screen is up to whoever handles the event.
        SecondaryButton(
            modifier = Modifier
                .settingsPaddingModifier()
                .fillMaxWidth(),
            style = defaultButtonStyle(),
            size = ButtonSize.Large,
            colors = buttonColors,
            onClick = { onEvent(AccountDeletionPendingUiEvent.GoBackClicked) }
        ) {
            Text(stringResource(R.string.account_deletion_pending_secondary_cta))
        }
    }
}

/**
 * Main message for the pending deletion screen.
 * 
 * @param daysRemaining Days remaining until permanent deletion (null if unknown)
 * @param modifier Modifier for the message column
 */
@Composable
private fun PendingMessage(
    daysRemaining: Int?,
    modifier: Modifier
) {
    val promptText = stringResource(R.string.account_deletion_pending_prompt)
    // With an unknown day count only the prompt is shown; otherwise the scheduled sentence, a
    // blank line, then the prompt form a single string. For example, 24 gives "24" plus the plural
    // unit as the format argument.
    val formattedBody = when (daysRemaining) {
        null -> promptText
        else -> {
            // Only exactly 1 takes the singular unit, so 0 and 24 both use the plural.
            val unit = if (daysRemaining == 1) {
                stringResource(R.string.unit_day)
            } else {
                stringResource(R.string.unit_day_plural)
            }
            "${stringResource(
                R.string.account_deletion_pending_body_scheduled,
                "$daysRemaining $unit"
            )}\n\n$promptText"
        }
    }

    // The weight from the caller bounds this column to the height left above the buttons, and
    // verticalScroll keeps a long body reachable inside that height instead of pushing the buttons
    // off screen.
    Column(
        modifier = modifier
            .settingsPaddingModifier()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Warning icon
        Icon(
            resource = R.drawable.ic_alert_02_filled,
            colorTint = Leo.colors.text.alert.primary.value,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        SpacerSM()
        // Main headline
        LeoText(
            text = stringResource(R.string.account_deletion_pending_title),
            style = Leo.typography.heading.h4.bold,
            color = Leo.colors.text.S2,
            textAlign = TextAlign.Center
        )
        SpacerXXL()
        // Body: when daysRemaining is known, the schedule then the prompt in one text
        LeoText(
            text = formattedBody,
            style = Leo.typography.content.l.regular,
            color = Leo.colors.text.S1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Previews the Content state with 24 days left and no restore in progress, so it shows the plural
 * unit and the SecondaryButtonColors set.
 */
@LeoPreview
@Composable
private fun AccountDeletionPendingScreenPreview() {
    LeoPreviewContainer {
        AccountDeletionPendingContent(
            uiState = Content(
                daysRemaining = 24,
                isRestoreLoading = false
            ),
            onEvent = {}
        )
    }
}
