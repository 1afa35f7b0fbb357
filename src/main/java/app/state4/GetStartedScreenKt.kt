/*
 * Renders the get-started screen, where a user picks a username and accepts the agreement before
 * continuing. GetStartedScreen gets a view model from Koin and collects its uiState. It passes
 * that state, along with the view model's onEvent, to GetStartedStateContent, which shows either a
 * spinner or the form depending on the state's type. Every user action goes back up as a
 * GetStartedUiEvent; the only state kept here is the scroll position, the username field's offset
 * and the two checkboxes' local copies. The form is a fixed Header above a scrolling column of
 * Username, UsernameSuggestions and Footer, while the dialog, message and scroll request follow
 * fields of UsernameScreenContent.
 */
package app.state4

import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.AppLogo
import common.LogoType
import common.maxContentWidth
import components.AppAnnotatedText
import components.AppButton
import components.AppCheckbox
import components.AppDivider
import components.AppIcon
import components.AppText
import components.AppTextField
import components.BackButton
import app.ui.components.ButtonSize
import components.LinkText
import components.MessageHost
import components.ScreenContainer
import designsystem.Radius
import designsystem.Spacing
import designsystem.highlightedText
import designsystem.spacerLarge
import designsystem.spacerSmall
import designsystem.spacerXLarge
import designsystem.spacerXSmall
import designsystem.spacerXXSmall
import dialogs.ConfirmationDialog
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.slf4j.helpers.GetStartedEffects
import app.theme.AppTheme

/**
 * Entry point that wires the view model to the stateless content. GetStartedEffects receives the
 * whole view model before the state is read, and the view model's onEvent is handed down as the
 * single callback for every event below.
 */
@Composable
fun GetStartedScreen(viewModel: GetStartedViewModel = koinViewModel()) {
    GetStartedEffects(viewModel)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted while the screen is in the background is picked up when it returns.
    val content by viewModel.uiState.collectAsStateWithLifecycle()

    GetStartedStateContent(content, viewModel::onEvent)
}

@Composable
fun GetStartedStateContent(state: ContentState, onEvent: (GetStartedUiEvent) -> Unit) {
    // System back is intercepted and sent as OnBackClick, the same event as the header's BackButton.
    BackHandler(enabled = true) { onEvent(GetStartedUiEvent.OnBackClick) }

    when (state) {
        is LoadingState -> LoadingView(state)
        is UsernameScreenContent -> GetStartedContentView(state, onEvent)
    }
}

/**
 * Builds the form for a UsernameScreenContent, reacting to the state's dialog, scroll and message
 * fields, and sends every interaction as an event instead of changing anything itself.
 */
@Composable
fun GetStartedContentView(state: UsernameScreenContent, onEvent: (GetStartedUiEvent) -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Vertical offset of the username field, used to scroll it into view
    val usernameOffset = remember { mutableIntStateOf(0) }

    // Confirm and dismiss only send events, so the dialog stays on screen until the view model
    // sets isDialogVisible to false.
    if (state.isDialogVisible) {
        ConfirmationDialog(
            { onEvent(GetStartedUiEvent.OnDialogConfirm) },
            { onEvent(GetStartedUiEvent.OnDialogDismiss) }
        )
    }

    // The effect restarts only when scrollToUsername changes value, so a request that stays true
    // does not scroll again. Nothing happens for false or null.
    LaunchedEffect(state.scrollToUsername) {
        if (state.scrollToUsername == true) {
            // The animation runs in the remembered composition scope, not the effect's own scope,
            // so a later key change does not cancel a scroll that is already running. If the field
            // has not been positioned yet, the target is the initial 0, the top of the content.
            coroutineScope.launch { scrollState.animateScrollTo(usernameOffset.intValue) }
        }
    }

    // Dismissal is reported as an event, so clearing the message is up to the view model.
    MessageHost(state.message, onDismiss = { onEvent(GetStartedUiEvent.OnMessageDismiss) })

    val focusManager = LocalFocusManager.current
    // Modifier order matters here. The system-bar padding is applied first, so the background
    // fills only the area inside the bars. imePadding comes last, so the content shrinks above the
    // keyboard while the background stays full size. Because the system-bar insets are already
    // consumed, imePadding adds only the part of the keyboard that goes past them.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .imePadding()
            .pointerInput(focusManager) {
                // A tap on an empty area of the screen clears focus from the username field.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Header sits outside the scrolling column, so it stays fixed while the form below
        // scrolls.
        Header(onEvent)

        Column(
            modifier = Modifier
                .maxContentWidth()
                .align(Alignment.CenterHorizontally)
                .verticalScroll(scrollState)
                .fillMaxWidth()
        ) {
            spacerLarge()
            // Reports the field's y position within the scrolling column's content, which becomes
            // the target for the username scroll.
            Username(state, onEvent) { offset -> usernameOffset.intValue = offset }
            spacerLarge()
            UsernameSuggestions(state, onEvent)
            spacerLarge()
            AppDivider(color = AppTheme.colors.border.primary)
            Footer(state, onEvent)
            spacerLarge()
        }
    }
}

/**
 * Shows the title, subtitle and label, then a row with the username field and a regenerate button.
 * It reports the row's offset so the caller can scroll to it.
 */
@Composable
fun Username(
    state: UsernameScreenContent,
    onEvent: (GetStartedUiEvent) -> Unit,
    onUsernamePositioned: (Int) -> Unit
) {
    val title = stringResource(R.string.get_started_username_title)
    val highlights = listOf(stringResource(R.string.get_started_username_title_highlighted))
    // highlightedText gives the highlighted substring of the title a bold style, while the rest
    // uses the medium style and primary content colour.
    AppAnnotatedText(
        highlightedText(Color.Unspecified, title, highlights, AppTheme.typography.body.lg.bold),
        AppTheme.typography.body.lg.medium,
        AppTheme.colors.content.primary
    )
    spacerSmall()
    AppText(
        stringResource(R.string.get_started_username_subtitle),
        AppTheme.typography.body.md.regular,
        AppTheme.colors.content.secondary
    )
    spacerXSmall()
    AppText(
        stringResource(R.string.general_username),
        AppTheme.typography.body.md.medium,
        AppTheme.colors.content.primary
    )
    spacerSmall()

    // The callback runs on every layout pass, so the stored offset follows any change in the
    // height of the text above it.
    Row(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            onUsernamePositioned(coordinates.positionInParent().y.toInt())
        },
        verticalAlignment = Alignment.Top
    ) {
        // While a username is loading, both the text field and the regenerate button are disabled,
        // which stops edits and repeated regenerate requests.
        val isLoading = state.isUsernameLoading
        AppTextField(
            state.username,
            Modifier
                .weight(1f),
            { value -> onEvent(GetStartedUiEvent.OnUsernameChange(value)) },
            { onEvent(GetStartedUiEvent.OnUsernameDone) },
            placeholder = stringResource(R.string.get_started_username_placeholder),
            enabled = !isLoading
        )
        spacerSmall()
        // The clip comes before background and clickable, so both the fill and the ripple keep the
        // rounded shape.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Radius.Small.dp))
                .background(AppTheme.colors.button.secondary.background)
                .clickable(enabled = !isLoading, onClick = { onEvent(GetStartedUiEvent.OnRegenerateUsername) })
        ) {
            // The spinner and the icon use the same 12dp padding and 32dp size, so the button
            // stays 56dp square, with 12 + 32 + 12 on each axis, when it switches between them.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .size(32.dp),
                    color = AppTheme.colors.content.primary,
                    strokeWidth = 2.dp
                )
            } else {
                AppIcon(
                    R.drawable.ic_reload_02,
                    AppTheme.colors.content.primary,
                    null,
                    Modifier
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .size(32.dp)
                )
            }
        }
    }
}

/**
 * Red alert icon followed by the message in the error colour. Callers position it through the
 * modifier argument.
 */
@Composable
fun ErrorIndicator(message: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            R.drawable.ic_alert_circle,
            AppTheme.colors.content.status.error.primary,
            null,
            Modifier.size(18.dp)
        )
        spacerXXSmall()
        AppText(
            message,
            AppTheme.typography.body.md.medium,
            AppTheme.colors.content.status.error.primary
        )
    }
}

/**
 * Back button, logo, title and a divider stacked in one Box. The back button sends the same
 * OnBackClick event as the system back handler.
 */
@Composable
fun Header(onEvent: (GetStartedUiEvent) -> Unit) {
    // IntrinsicSize.Min gives the Box the minimum intrinsic height of its children, so the stacked
    // back button and column share a height tied to the content.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .background(AppTheme.colors.background.primary)
    ) {
        BackButton(onClick = { onEvent(GetStartedUiEvent.OnBackClick) })

        Column {
            spacerLarge()
            AppLogo(type = LogoType.Full)
            spacerXLarge()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    stringResource(R.string.get_started_title),
                    AppTheme.typography.heading.md.medium,
                    AppTheme.colors.content.primary
                )
            }
            spacerLarge()
            HorizontalDivider(thickness = 2.dp, color = AppTheme.colors.border.primary)
        }
    }
}

/**
 * Marketing and agreement checkboxes, the agreement error line and the continue button. Validation
 * is left to the view model, which reports it back through isAgreementError.
 */
@Composable
fun Footer(state: UsernameScreenContent, onEvent: (GetStartedUiEvent) -> Unit) {
    val marketingText = stringResource(R.string.get_started_marketing, stringResource(R.string.app_name))
    val agreement = stringResource(R.string.get_started_agreement)
    val privacyPolicyText = stringResource(R.string.general_privacy_policy)
    val termsOfServicesText = stringResource(R.string.general_terms_of_services)

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        spacerLarge()

        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checked flag is copied from state only on first composition and then updated
            // locally on tap. A later change to state.isMarketingChecked from the view model does
            // not reach the checkbox while this composable stays in composition.
            var isMarketingChecked by remember { mutableStateOf(state.isMarketingChecked) }
            AppCheckbox(
                isMarketingChecked,
                onCheckedChange = { checked ->
                    isMarketingChecked = checked
                    onEvent(GetStartedUiEvent.OnMarketingCheckedChange(checked))
                }
            )
            AppText(
                marketingText,
                AppTheme.typography.body.md.regular,
                AppTheme.colors.content.primary,
                textAlign = TextAlign.Start
            )
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            var isAgreementChecked by remember { mutableStateOf(state.isAgreementChecked) }
            // The same one-time copy rule applies here. isError is read from state on every
            // recomposition, so the error styling follows the view model even though the checked
            // flag does not.
            AppCheckbox(
                isAgreementChecked,
                isError = state.isAgreementError,
                onCheckedChange = { checked ->
                    isAgreementChecked = checked
                    onEvent(GetStartedUiEvent.OnAgreementCheckedChange(checked))
                }
            )
            // Links are matched by their visible string. If both strings were equal, the privacy
            // policy branch would take every click, and any other link text is ignored.
            LinkText(
                agreement,
                color = AppTheme.colors.content.primary,
                links = listOf(privacyPolicyText, termsOfServicesText),
                textAlign = TextAlign.Start,
                onLinkClick = { link ->
                    when (link) {
                        privacyPolicyText -> onEvent(GetStartedUiEvent.OnPrivacyPolicyClick)
                        termsOfServicesText -> onEvent(GetStartedUiEvent.OnTermsOfServicesClick)
                    }
                }
            )
        }

        // The error line appears under the agreement row only while the state reports an error,
        // and it is indented 14dp from the start.
        if (state.isAgreementError) {
            ErrorIndicator(
                stringResource(R.string.get_started_agreement_unchecked),
                Modifier.padding(start = 14.dp)
            )
        }

        spacerLarge()

        AppButton(
            Modifier.fillMaxWidth(),
            ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, AppTheme.typography.body.lg.medium),
            CircleShape,
            onClick = { onEvent(GetStartedUiEvent.OnContinueClick) }
        ) {
            AppText(
                stringResource(R.string.general_continue),
                AppTheme.typography.body.lg.medium,
                AppTheme.colors.content.primary
            )
        }
    }
}

/**
 * Full-screen spinner padded inside the system bars, shown while the state is LoadingState.
 */
@Composable
fun LoadingView(state: LoadingState) {
    ScreenContainer(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        CircularProgressIndicator(color = AppTheme.colors.content.primary)
    }
}

/**
 * Lists suggested usernames as tappable text. Each tap sends OnSuggestionClick carrying that
 * suggestion's string.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UsernameSuggestions(state: UsernameScreenContent, onEvent: (GetStartedUiEvent) -> Unit) {
    // An empty list hides the whole section, title included.
    if (state.usernameSuggestions.isEmpty()) return

    AppText(
        stringResource(R.string.get_started_username_suggestions_title),
        AppTheme.typography.body.md.regular,
        AppTheme.colors.content.secondary
    )
    spacerSmall()

    // FlowRow wraps suggestions onto new lines when they run out of width, with Spacing.small
    // between items and between rows.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Suggestions appear in list order; a duplicate suggestion is shown twice and sends the
        // same string.
        state.usernameSuggestions.forEach { suggestion ->
            AppText(
                suggestion,
                AppTheme.typography.body.md.medium,
                AppTheme.colors.content.primary,
                Modifier.clickable { onEvent(GetStartedUiEvent.OnSuggestionClick(suggestion)) }
            )
        }
    }
}
