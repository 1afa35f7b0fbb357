/*
 * Renders the screen shown to a banned account. BannedAccountScreen gets its view model from Koin,
 * wires up the view model's effects and collects its UI state. It then passes that state, together
 * with the view model's onEvent, to BannedAccountContent. BannedAccountContent chooses between the
 * full layout and a loading overlay based on the state's type. Every user action is sent back as a
 * BannedAccountUiEvent: the two contact links, sign out and snackbar dismissal. As a result, these
 * composables keep no state of their own apart from scroll position.
 */
package banned

import adaptive.constrainedContentWidth
import ai.leonardo.leonardo.R
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonColorsDefaults
import components.ClickableTexts
import components.Text
import components.buildFieldStyle
import components.icon
import components.secondaryButton
import components.showLinearFullscreenLoading
import components.snackbarAutoDismiss
import designsystem.Spacing
import designsystem.spacerLarge
import designsystem.spacerMedium
import designsystem.spacerSmall
import designsystem.spacerXLarge
import designsystem.spacerXSmall
import effects.ViewModelEffects
import modifiers.backgroundColor
import androidx.hilt.navigation.compose.hiltViewModel
import state.rememberLifecycleState
import app.theme.AppTheme
import theme.backgroundColors
import theme.colors
import theme.typography

@Composable
fun BannedAccountScreen(viewModel: BannedAccountViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    // The state is read through a delegate, so each new value emitted by the view model recomposes
    // the content below with the latest state.
    val uiState by viewModel.uiState().rememberLifecycleState()
    BannedAccountContent(
        uiState = uiState,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun BannedAccountContent(
    uiState: BannedAccountUiState,
    onEvent: (BannedAccountUiEvent) -> Unit
) {
    val context = LocalContext.current
    // Back finishes the host Activity instead of popping navigation, so the user cannot return to
    // earlier screens. If the context is not an Activity, the cast gives null and the back press
    // is consumed with no effect.
    BackHandler {
        (context as? Activity)?.finish()
    }

    // Only the content state carries a snackbar, so only that branch shows the snackbar. The
    // loading state shows the overlay instead.
    when (uiState) {
        is BannedAccountContentState ->
            BannedAccountLayout(
                uiState = uiState,
                onEvent = onEvent
            )

        is BannedAccountLoadingState ->
            LoadingContent(uiState, onEvent)
    }
}

/**
 * Shows an icon next to a text in which only the substring given as clickable is highlighted and
 * tappable. For example, with label "Write to Support" and clickable "Support", only "Support"
 * takes the highlight colour and triggers onClick.
 */
@Composable
fun ContactRow(
    label: String,
    clickable: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        icon(
            icon = iconRes,
            tint = AppTheme.colors.text.primary,
            contentDescription = null
        )

        spacerSmall()

        // A weight of 1f lets long labels wrap inside the row instead of pushing the icon off
        // screen.
        ClickableTexts(
            content = label,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.text.primary,
            textStyle = SpanStyle(color = AppTheme.colors.highlight.primary),
            clickableParts = listOf(clickable),
            onClick = { onClick() }
        )
    }
}

@Composable
fun BannedAccountLayout(
    uiState: BannedAccountContentState,
    onEvent: (BannedAccountUiEvent) -> Unit
) {
    // Inside this column the scrolling area takes all leftover height through weight, which keeps
    // the sign-out button pinned at the bottom however long the text is.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .backgroundColor(AppTheme.backgroundColors.screen, null)
            .padding(horizontal = Spacing.medium)
            .padding(bottom = Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scrollable content, padded at the bottom to leave room for the button below
        Column(
            modifier = Modifier
                .weight(1f)
                .constrainedContentWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = buildFieldStyle().height + Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            spacerXLarge()

            icon(
                icon = R.drawable.ic_alert_circle,
                tint = AppTheme.colors.text.primary,
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )

            spacerSmall()

            Text(
                content = stringResource(R.string.banned_account_title),
                style = AppTheme.typography.heading.medium.bold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier
            )

            spacerXSmall()

            Text(
                content = stringResource(R.string.banned_account_message),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.secondary,
                modifier = Modifier
            )

            spacerMedium()

            // Each contact row only emits its own event. Opening the mail app or the server link
            // is left to whoever handles onEvent.
            ContactRow(
                label = stringResource(R.string.banned_account_email),
                clickable = stringResource(R.string.banned_account_email_clickable),
                iconRes = R.drawable.ic_mail_02,
                onClick = { onEvent(BannedAccountUiEvent.ContactEmail) }
            )

            spacerXSmall()

            ContactRow(
                label = stringResource(R.string.banned_account_discord),
                clickable = stringResource(R.string.banned_account_discord_clickable),
                iconRes = R.drawable.ic_discord,
                onClick = { onEvent(BannedAccountUiEvent.ContactDiscordServer) }
            )

            spacerLarge()
        }

        // This button uses the same buildFieldStyle as the padding calculation above. If its style
        // changes there too, the scroll area's clearance stays matched to the button.
        secondaryButton(
            modifier = Modifier
                .constrainedContentWidth()
                .fillMaxWidth(),
            style = buildFieldStyle(),
            shape = CircleShape,
            contentColor = ButtonColorsDefaults.Default,
            onClick = { onEvent(BannedAccountUiEvent.SignOut) }
        ) {
            Text(
                content = stringResource(R.string.banned_account_sign_out),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier
            )
        }
    }

    // The snackbar is placed after the column so it draws on top of the layout. Dismissal goes
    // back as CloseSnackbar, so the view model decides when the snackbar state is cleared.
    snackbarAutoDismiss(
        state = uiState.snackbar,
        onDismiss = { onEvent(BannedAccountUiEvent.CloseSnackbar) }
    )
}

@Composable
fun LoadingContent(
    uiState: BannedAccountLoadingState,
    onEvent: (BannedAccountUiEvent) -> Unit
) {
    // Navigation bar insets pad the loading overlay so its indicator is not hidden behind the
    // system bar.
    showLinearFullscreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        content = {
            ContentSlotLambda(uiState, onEvent)
        }
    )
}
