/*
 * Draws the blocked-account screen in Compose: an alert icon, a title and a message, two contact
 * rows (email and Discord) and a logout button. BannedAccountScreen gets the Hilt view model,
 * starts its effect observer and collects its state flow. It passes that state to
 * BannedAccountContent, which picks a loading view or a content view by the state's type. User
 * actions go back to the view model only as BannedAccountUiEvent values through onEvent, and both
 * views report snackbar dismissal the same way.
 */
package app.dispatch4

import ai.leonardo.auth.presentation.banned.BannedAccountUiEvent
import app.banned.BannedAccountViewModel
import ai.leonardo.leonardo.R
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.state.Dimens
import app.designsystem.state.SpacerLarge as spacerLarge
import app.designsystem.state.spacerSmall
import app.designsystem.state.spacerXSmall
import app.theme.getSemanticColors
import app.banned.BannedAccountUiState
import app.theme.getThemeColors
import app.ui.components.ButtonVariant
import app.banned.Content as SnackbarContent
import app.ui.components.AppButton as LeoButton
import app.banned.Loading as LoadingState
import app.ui.components.handleDismiss
import effects.ViewModelEffects as ObserveViewModelEffects

@Composable
fun BannedAccountScreen(viewModel: BannedAccountViewModel = hiltViewModel()) {
    ObserveViewModelEffects(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // by delegate reads the latest value on each recomposition.
    val state by viewModel.getStateFlow().collectAsStateWithLifecycle()
    BannedAccountContent(state = state, onEvent = viewModel::onEvent)
}

/**
 * Depends only on the state and the callback, not on the view model.
 */
@Composable
fun BannedAccountContent(state: BannedAccountUiState, onEvent: (BannedAccountUiEvent) -> Unit) {
    // If the context is not an Activity, the as? cast gives null, so the back press is still
    // consumed but nothing happens.
    val context = LocalContext.current
    // Back leaves the app (finishes the activity) rather than the gate.
    BackHandler {
        (context as? Activity)?.finish()
    }
    // Only these two state types draw anything; any other subtype leaves the screen blank apart
    // from the back handler.
    when (state) {
        is SnackbarContent -> ContentView(state, onEvent)
        is LoadingState -> LoadingView(state, onEvent)
    }

}

/**
 * An icon followed by text in which only clickableText is styled as a link. weight(1f) gives the
 * text the width left after the icon, so long text wraps instead of pushing the icon off the row.
 */
@Composable
fun ChannelRow(text: String, clickableText: String, iconRes: Int, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        tintedIcon(
            res = iconRes,
            tint = getSemanticColors().text.primary,
            contentDescription = null
        )
        spacerXSmall()
        ClickableTexts(
            text = text,
            clickableTexts = listOf(clickableText),
            color = getSemanticColors().text.primary,
            clickableStyle = SpanStyle(color = getSemanticColors().accent.link),
            modifier = Modifier.weight(1f),
            onClick = { onClick() }
        )
    }
}

@Composable
fun ContentView(
    content: SnackbarContent,
    onEvent: (BannedAccountUiEvent) -> Unit
) {
    // The outer column fills the screen, and the inner column's weight(1f) gives the scroll area
    // whatever height remains after the button below it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getSurfaceColors().background)
            .padding(horizontal = Dimens.screenPadding)
            .padding(bottom = Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding comes after verticalScroll, so it is part of the scrolled content and
        // the last row can scroll up past the button. With a 48dp button and 16dp screen padding,
        // for example, the extra space is 64dp.
        Column(
            modifier = Modifier
                .weight(1f)
                .adaptiveWidth()
                .verticalScroll(rememberScrollState())
                // Keep the scrolled content clear of the bottom button
                .padding(bottom = getButtonSize().height + Dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            spacerXLarge()
            tintedIcon(
                res = R.drawable.ic_alert_circle,
                tint = getSemanticColors().text.primary,
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            spacerXSmall()

            styledText(
                text = stringResource(R.string.banned_account_title),
                style = getThemeColors().heading.large.semiBold,
                color = getSemanticColors().text.primary
            )
            spacerSmall()

            styledText(
                text = stringResource(R.string.banned_account_message),
                style = getThemeColors().body.large.regular,
                color = getSemanticColors().text.secondary
            )
            spacerMediumPlus()

            // Each row sends its own event; the email and Discord actions themselves happen
            // outside this screen.
            ChannelRow(
                text = stringResource(R.string.banned_account_email),
                clickableText = stringResource(R.string.banned_account_email_clickable),
                iconRes = R.drawable.ic_mail_02,
                onClick = {
                    onEvent(BannedAccountUiEvent.SendEmailText)
                }
            )

            spacerSmall()

            ChannelRow(
                text = stringResource(R.string.banned_account_discord),
                clickableText = stringResource(R.string.banned_account_discord_clickable),
                iconRes = R.drawable.ic_discord,
                onClick = {
                    onEvent(BannedAccountUiEvent.OpenDiscord)
                }
            )

            spacerLarge()
        }

        // The button sits outside the scroll area, so it stays visible. Its size comes from
        // getButtonSize, the same value that sets the scroll padding above, so the two stay in
        // step.
        LeoButton(
            modifier = Modifier
                .adaptiveWidth()
                .fillMaxWidth(),
            size = getButtonSize(),
            shape = CircleShape,
            variant = ButtonVariant.Primary,
            onClick = { onEvent(BannedAccountUiEvent.Logout) }
        ) {
            styledText(text = stringResource(R.string.banned_account_logout))
        }
    }

    // The snackbar is driven by the state's snackbarState. Dismissal is only reported as
    // DismissSnackbar, and clearing it is left to the view model.
    handleDismiss(
        content = content.snackbarState,
        onDismiss = { onEvent(BannedAccountUiEvent.DismissSnackbar) }
    )
}

/**
 * Fills the screen with a linear loading indicator inset above the navigation bar. A snackbar in
 * the loading state can still be shown and dismissed.
 */
@Composable
fun LoadingView(content: LoadingState, onEvent: (BannedAccountUiEvent) -> Unit) {
    LinearFullScreenLoading(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        handleDismiss(
            content = content.snackbarState,
            onDismiss = { onEvent(BannedAccountUiEvent.DismissSnackbar) }
        )
    }
}
