/*
 * Draws the onboarding screen where the user picks a username, optionally opts into marketing,
 * accepts the privacy policy and terms, and continues. GetStartedScreen collects the view model's
 * state and passes it down with a single onEvent callback. GetStartedContent then picks the
 * loading spinner or the full content view. The composables keep no business state. Every tap,
 * edit and dialog answer goes back up as a GetStartedUiEvent, and the screen changes only when new
 * state arrives. The exceptions are the two checkboxes' local values and the username field's
 * measured position, which the content view uses to scroll when the state asks for it.
 */
package ai.leonardo.onboarding

import ai.leonardo.leonardo.R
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
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects as ObserveLifecycle
import components.*
import designsystem.*
import dialogs.*
import lifecycle.*
import androidx.activity.compose.BackHandler
import app.ui.components.ButtonSizing as ButtonStyle
import app.ui.components.LoadingContainer as LoadingSpinner
import app.theme.AppTheme
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp

/**
 * Shows an alert icon and a line of error-coloured text side by side. The modifier has no default,
 * so every caller must supply one; Footer uses it to indent the row.
 */
@Composable
fun ErrorIndicator(
    text: String,
    modifier: Modifier) {
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically) {
        icon(
            R.drawable.ic_alert_circle,
            tint = AppTheme.colors.text.status.error.primary,
            contentDescription = null,
            modifier = Modifier.size(18.dp))
        spacerXXSmall()
        text(
            text,
            style = AppTheme.typography.body.small.medium,
            color = AppTheme.colors.text.status.error.primary)
    }
}

@Composable
fun Footer(
    state: ScreenContent,
    onEvent: (GetStartedUiEvent) -> Unit) {
    // The app name resource is passed as the format argument of the marketing string.
    val marketingText = stringResource(R.string.get_started_marketing, stringResource(R.string.app_name))
    val agreementText = stringResource(R.string.get_started_agreement)
    // These two strings are both the clickable parts of agreementText and the keys matched in the
    // onClick when-block below. Matching is by string equality, so if both resources had the same
    // text, the privacy-policy branch would always win.
    val privacyPolicy = stringResource(R.string.general_privacy_policy)
    val termsOfServices = stringResource(R.string.general_terms_of_services)
    Column(modifier = Modifier.fillMaxWidth()) {
        spacerMedium()

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Seeded from state.marketingChecked only on first composition, because remember has
            // no key. Later state changes do not reset it, and a tap updates the box immediately,
            // before the event is sent.
            var checked by remember { mutableStateOf(state.marketingChecked) }

            Checkbox(
                checked,
                onCheckedChange = { value ->
                    checked = value
                    onEvent(GetStartedUiEvent.MarketingConsentChanged(value))
                }
            )

            text(
                marketingText,
                style = AppTheme.typography.body.small.regular,
                color = AppTheme.colors.text.primary,
                onTextLayout = {})
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            var agreementChecked by remember { mutableStateOf(state.agreementChecked) }

            val texts = listOf(
                privacyPolicy,
                termsOfServices,
            )

            // The same agreementError flag drives both this checkbox's error styling and the
            // ErrorIndicator row below it.
            Checkbox(
                agreementChecked,
                isError = state.agreementError,
                onCheckedChange = { value ->
                    agreementChecked = value
                    onEvent(GetStartedUiEvent.AgreementChanged(value))
                },
            )

            ClickableTexts(
                text = agreementText,
                color = AppTheme.colors.text.primary,
                texts = texts,
                textAlign = TextAlign.Start,
                onClick = { clicked ->
                    when (clicked) {
                        privacyPolicy -> onEvent(GetStartedUiEvent.PrivacyPolicyClicked)
                        termsOfServices -> onEvent(GetStartedUiEvent.TermsOfServiceClicked)
                    }
                }
            )
        }

        // This row takes space only while agreementError is set; otherwise the spacer follows the
        // agreement row directly.
        if (state.agreementError) {
            ErrorIndicator(
                stringResource(R.string.get_started_agreement_unchecked),
                modifier = Modifier.padding(start = 14.dp))
        }

        spacerMedium()

        // The button is always enabled whatever the checkbox values are; it only sends
        // ContinueClicked.
        PrimaryActionButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.medium),
            shape = CircleShape,
            onClick = { onEvent(GetStartedUiEvent.ContinueClicked) }
        ) {
            text(stringResource(R.string.general_continue))
        }
    }
}


@Composable
fun GetStartedContentView(
    state: ScreenContent,
    onEvent: (GetStartedUiEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Holds the username field's y position within the scrolling column's content, written by
    // Username's onPositioned callback on every layout pass. It is remembered here so the scroll
    // effect below can read the latest value.
    val usernameOffset = remember { mutableIntStateOf(0) }

    // While showExitDialog is set, the dialog is shown. Both buttons only send events, so it
    // closes only when a new state clears the flag.
    if (state.showExitDialog) {
        ExitConfirmationDialog(
            onConfirm = { onEvent(GetStartedUiEvent.ExitConfirmed) },
            onDismiss = { onEvent(GetStartedUiEvent.ExitDismissed) })
    }

    // Brings the username field into view when the state asks for it
    LaunchedEffect(state.scrollToUsername) {
        // Written as == true, so both null and false do nothing. The effect restarts only when the
        // value changes: a state that stays true does not scroll a second time.
        if (state.scrollToUsername == true) {
            // Launched in the composition's scope rather than the effect's own coroutine. A later
            // change of scrollToUsername therefore does not cancel an animation already running.
            // The target is the stored content y; for example, 540 scrolls to position 540.
            scope.launch { scrollState.animateScrollTo(usernameOffset.intValue) }
        }
    }

    MessageSnackbar(state.message, onDismiss = { onEvent(GetStartedUiEvent.MessageDismissed) })

    val focusManager = LocalFocusManager.current
    // The order of these modifiers matters. System bar insets are applied first, then size and
    // background, then imePadding, so the content is pushed above the on-screen keyboard.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(AppTheme.colors.background.primary)
            .imePadding()
            // Tapping outside the text field hides the keyboard
            .pointerInput(focusManager) {
                // Keyed on focusManager so the detector restarts if a different manager is
                // provided. A tap that reaches this column clears focus, which closes the
                // keyboard.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {

        Header(onEvent = onEvent)
        // Only this inner column scrolls; Header stays fixed above it.
        Column(
            modifier = Modifier
                .screenPadding()
                .align(Alignment.CenterHorizontally)
                .verticalScroll(scrollState)
                .fillMaxWidth()
        ) {
            spacerMedium()
            // Passes the measured field position into usernameOffset for the scroll effect.
            Username(state = state, onEvent = onEvent, onPositioned = { usernameOffset.intValue = it })
            spacerMedium()
            UsernameSuggestions(state = state, onEvent = onEvent)
            spacerMedium()
            Divider(color = AppTheme.colors.border.primary)
            Footer(state = state, onEvent = onEvent)
            spacerMedium()
        }
    }
}

@Composable
fun GetStartedScreen(
        viewModel: GetStartedViewModel = hiltViewModel()
) {
    // Called before collecting state, so the view model is attached to the screen's lifecycle from
    // the first composition.
    ObserveLifecycle(viewModel)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // resumes with the latest value afterwards.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    GetStartedContent(state = state,
        onEvent = viewModel::onEvent)
}

@Composable
fun GetStartedContent(
    state: UiState,
    onEvent: (GetStartedUiEvent) -> Unit
) {

    // Composed ahead of the when, so it is present in both the loading and content states; its
    // callback sends BackClicked.
    BackHandler(true) { onEvent(GetStartedUiEvent.BackClicked) }

    when(state) {
        is ScreenContent -> GetStartedContentView(state, onEvent = onEvent)
        is LoadingState -> LoadingView(state, )
    }
}

@Composable
fun Header(
    onEvent: (GetStartedUiEvent) -> Unit) {
    // IntrinsicSize.Min sizes the box to its content's minimum height, so the close button overlay
    // and the title column share one height. The column is drawn after the button.
    Box(
        Modifier
            .height(IntrinsicSize.Min)
            .background(AppTheme.colors.background.primary)) {
        showCloseButton(onClick = { onEvent(GetStartedUiEvent.CloseClicked) })
        Column {
            spacerMedium()
            Logo(variant = LogoVariant.Wordmark)
            spacerSmall()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                text(
                    stringResource(R.string.get_started_title),
                    style = AppTheme.typography.heading.small.medium,
                    color = AppTheme.colors.text.primary)
            }
            spacerMedium()
            HorizontalDivider(thickness = 2.dp, color = AppTheme.colors.border.primary)
        }
    }
}

/**
 * Shows a primary-coloured spinner inside LoadingSpinner, inset from the system bars.
 */
@Composable
fun LoadingView(state: LoadingState) = LoadingSpinner(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
    CircularProgressIndicator(color = AppTheme.colors.text.primary)
}

@Composable
fun Username(
    state: ScreenContent,
    onEvent: (GetStartedUiEvent) -> Unit,
    onPositioned: (Int) -> Unit) {
    val title = stringResource(R.string.get_started_username_title)
    // The single highlighted substring is passed to withBoldText with the semi-bold style; the
    // rest of the title keeps the medium style.
    val highlighted = listOf(stringResource(R.string.get_started_username_title_highlighted))
    text(
        withBoldText(Color.Unspecified, title, highlighted, AppTheme.typography.body.medium.semiBold),
        style = AppTheme.typography.body.medium.medium,
        color = AppTheme.colors.text.primary)
    spacerXSmall()
    text(
        stringResource(R.string.get_started_username_subtitle),
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.text.secondary)
    spacerLarge()
    text(
        stringResource(R.string.general_username),
        style = AppTheme.typography.body.small.medium,
        color = AppTheme.colors.text.primary)
    spacerXSmall()
    Row(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            onPositioned(coordinates.positionInParent().y.toInt())
        },
        verticalAlignment = Alignment.Top
    ) {
        // One flag disables both the text field and the regenerate button, so the name cannot be
        // edited or requested again while a new one is being generated.
        val isGeneratingUsername = state.isGeneratingUsername
        TextField(
            state.username,
            modifier = Modifier
                .weight(1f),
            onValueChange = { onEvent(GetStartedUiEvent.UsernameChanged(it)) },
            onImeAction = { onEvent(GetStartedUiEvent.UsernameSubmitted) },
            placeholder = stringResource(R.string.get_started_username_placeholder),
            enabled = !isGeneratingUsername)

        spacerXSmall()
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(CornerRadius.Small.dp))
                .background(AppTheme.colors.surface.interactive.primary)
                .clickable(
                    enabled = !isGeneratingUsername,
                    onClick = { onEvent(GetStartedUiEvent.RegenerateUsernameClicked) })
        ) {
            // The spinner and the reload icon use the same padding and size, so the button keeps
            // its dimensions when one replaces the other.
            if (isGeneratingUsername) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(12.dp, 12.dp).size(32.dp),
                    color = AppTheme.colors.text.primary,
                    strokeWidth = 2.dp)
            } else {
                icon(
                    R.drawable.ic_reload_02,
                    tint = AppTheme.colors.text.primary,
                    contentDescription = null,
                    modifier = Modifier.padding(12.dp, 12.dp).size(32.dp))
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UsernameSuggestions(
    state: ScreenContent,
    onEvent: (GetStartedUiEvent) -> Unit) {
    // With no suggestions, the title, spacer and chips are all skipped. The surrounding spacers in
    // GetStartedContentView are still drawn.
    if (state.suggestions.isEmpty())
        return
    text(
        stringResource(R.string.get_started_username_suggestions_title),
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.text.secondary)
    spacerXSmall()
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        // Each chip sends its own suggestion string, which lets the receiver tell which one was
        // chosen.
        state.suggestions.forEach { suggestion ->
            ButtonChip(suggestion, onClick = { onEvent(GetStartedUiEvent.SuggestionClicked(suggestion)) })
        }
    }
}
