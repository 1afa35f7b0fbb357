/*
 * Builds the get-started sign-up screen in Jetpack Compose: a username step with suggested names,
 * marketing and agreement checkboxes, and a continue button. GetStartedScreen collects the view
 * model's state flow and passes it down, and GetStartedBody picks either a loading skeleton or the
 * content view. Every child reports user actions only by calling the shared onEvent callback with
 * an event object and never changes the state itself. Layout state is kept locally in two places:
 * the content view records the username field's scroll offset and animates to it when the state
 * asks, and Footer keeps its own copies of the two checkbox values.
 */
package app.getstarted

import ai.leonardo.auth.presentation.getstarted.GetStartedUiEvent
import ai.leonardo.core.presentation.constrainWidth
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.state.Dimens
import app.ui.tokens.Radius
import app.designsystem.state.highlightedText
import app.designsystem.state.spacerLarge
import app.designsystem.state.spacerMedium
import app.designsystem.state.spacerXSmall
import app.designsystem.state.spacerXXSmall
import app.designsystem.state.spacerSmall
import app.theme.getSemanticColors
import app.theme.getThemeColors
import app.ui.components.AlertHost
import app.ui.components.AppDivider
import app.ui.components.BackIcon
import app.ui.components.ButtonSize
import app.ui.components.Checkbox
import app.ui.components.ClickableTexts
import app.ui.components.LinearFullScreenLoading
import app.ui.components.PrimaryButton
import app.ui.components.appTextField
import app.ui.components.styledAnnotatedText
import app.ui.components.styledText
import app.ui.components.tintedIcon
import app.ui.password.exitSignUpDialog
import kotlinx.coroutines.launch

/**
 * Shows an error icon followed by a message, both in the error feedback color; the caller supplies
 * the modifier, so placement and padding are decided at the call site, as Footer does with its
 * start inset.
 */
@Composable
fun ErrorIndicator(
    message: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tintedIcon(
            idRes = R.drawable.ic_alert_circle,
            color = getSemanticColors().text.feedback.error.primary,
            modifier = Modifier.size(18.dp),
        )
        spacerXXSmall()
        styledText(
            text = message,
            typography = getThemeColors().body.small.semibold,
            color = getSemanticColors().text.feedback.error.primary,
        )
    }
}

@Composable
fun GetStartedScreen(viewModel: GetStartedViewModel = hiltViewModel()) {
    // One-off view model effects are observed here, next to rendering; the state is read through
    // collectAsState, so each new value from stateFlow recomposes the body.
    ObserveViewModelEffect(viewModel)
    val uiState by viewModel.stateFlow.collectAsState()
    GetStartedBody(
        uiState = uiState,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun GetStartedBody(
    uiState: BlueprintItemUiModel,
    onEvent: (GetStartedUiEvent) -> Unit,
) {
    // System back sends the same BackPressed event as the header's back icon, so both paths reach
    // the view model in the same way.
    BackHandler { onEvent(BackPressed) }

    // Loading shows a skeleton of the screen with the step indicator, and ContentState shows the
    // full form.
    when (uiState) {
        is Loading -> LoadingView(uiState = uiState)
        is ContentState ->
            GetStartedContentView(
                state = uiState,
                onEvent = onEvent,
            )
    }
}

@Composable
fun LoadingView(
    uiState: Loading,
) {
    // Mirrors the content layout while data loads: the same title, two neutral placeholders where
    // the username texts will appear, and the step indicator fed from the loading state's step and
    // stepCount.
    LinearFullScreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        content = {
            spacerLarge()
            styledText(
                text = getResourceString(R.string.get_started_title),
                typography = getThemeColors().heading.small.regular,
                color = getSemanticColors().text.primary,
            )
            spacerMedium()
            TextPlaceholder(
                typography = getThemeColors().body.small.semibold,
                color = getSemanticColors().text.feedback.neutral,
            )
            spacerLarge()
            TextPlaceholder(
                typography = getThemeColors().body.small.semibold,
                color = getSemanticColors().text.feedback.neutral,
            )
            spacerMedium()
            StepIndicator(
                step = uiState.step,
                stepCount = uiState.stepCount,
            )
        },
    )
}

/**
 * Lays out a fixed header above a scrollable form, shows the exit dialog and the alert when the
 * state asks, and scrolls to the username field when triggerScroll becomes true.
 */
@Composable
fun GetStartedContentView(
    state: ContentState,
    onEvent: (GetStartedUiEvent) -> Unit,
) {
    // Used by the scroll effect below, so the animation runs in a scope tied to this composable
    // rather than to the effect.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Holds the username field's y offset within the scrolled content in pixels, as last reported
    // by its layout callback; starts at 0 until the field is placed.
    val usernameFieldPosition = remember { mutableIntStateOf(0) }
    // Coordinates of the scroll container itself, not of the scrolled content; null until its
    // first layout, and while null no field position is recorded.
    val scrollViewport = remember { mutableStateOf<LayoutCoordinates?>(null) }

    if (state.showExitDialog) {
        // Both dialog actions go back to the view model as wrapped sign-up events; the dialog
        // stays visible as long as showExitDialog is true, so hiding it depends on the next state.
        exitSignUpDialog(
            onCloseAttempt = { onEvent(AwsSignUpEvent(signUpEvent = AwsSaveAndExit)) },
            onConfirmExit = { onEvent(AwsSignUpEvent(signUpEvent = AwsCloseSignUp)) },
        )
    }

    // Keyed on triggerScroll, the effect reruns only when that value changes, so a trigger that
    // stays true scrolls once, and null is treated like false. The scroll is launched in the
    // remembered scope, so when the key changes again and the effect restarts, a scroll already in
    // progress is not cancelled.
    LaunchedEffect(state.triggerScroll) {
        if (state.triggerScroll == true) {
            coroutineScope.launch { scrollState.animateScrollTo(usernameFieldPosition.intValue) }
        }
    }

    AlertHost(
        alert = state.alert,
        onDismiss = { onEvent(DismissAlert) },
    )

    val focusManager = LocalFocusManager.current

    // The background comes before imePadding, so it still fills the area behind the keyboard while
    // the content is pushed above it.
    Column(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .fillMaxSize()
                .background(getSemanticColors().background.primary)
                .imePadding()
                .pointerInput(focusManager) {
                    // Tapping outside of a text field drops its focus
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits outside the scrolling column, so it stays in place while the form
        // scrolls.
        Header(onEvent = onEvent)
        // onGloballyPositioned sits before verticalScroll, so it reports the fixed viewport rather
        // than the taller scrolling content; the offset math below relies on that.
        Column(
            modifier =
                Modifier
                    .constrainWidth()
                    .align(Alignment.CenterHorizontally)
                    .onGloballyPositioned { scrollViewport.value = it }
                    .verticalScroll(scrollState)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            spacerMedium()
            Username(
                state = state,
                onEvent = onEvent,
                onUsernameFieldPositioned = { field ->
                    val viewport = scrollViewport.value
                    if (viewport != null) {
                        // The field's position in the viewport plus the current scroll amount
                        // gives its offset within the whole content. For example, a field drawn
                        // 120 px below the viewport top while scrolled by 300 px is stored as 420,
                        // and animateScrollTo(420) later brings its top to the viewport's top
                        // edge.
                        usernameFieldPosition.intValue =
                            viewport.localPositionOf(field, Offset.Zero).y.toInt() + scrollState.value
                    }
                },
            )
            spacerMedium()
            UsernameSuggestions(
                state = state,
                onEvent = onEvent,
            )
            spacerMedium()
            AppDivider(color = getSemanticColors().border.primary)
            Footer(state = state, onEvent = onEvent)
            spacerMedium()
        }
    }
}

@Composable
fun Header(onEvent: (GetStartedUiEvent) -> Unit) {
    // The Box stacks its children, so the back icon is drawn over the top-left of the column that
    // holds the logo, title and divider; IntrinsicSize.Min sizes the box to the height of that
    // content.
    Box(
        modifier =
            Modifier
                .height(IntrinsicSize.Min)
                .background(getSemanticColors().background.primary),
    ) {
        BackIcon(
            onClick = { onEvent(BackPressed) },
        )
        Column {
            spacerMedium()
            Logo(variant = LogoVariant.Secondary)
            spacerLarge()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                styledText(
                    text = getResourceString(R.string.get_started_title),
                    typography = getThemeColors().heading.small.semibold,
                    color = getSemanticColors().text.primary,
                )
            }
            spacerMedium()
            HorizontalDivider(
                thickness = 2.dp,
                color = getSemanticColors().border.primary,
            )
        }
    }
}

/**
 * Shows the highlighted title, the subtitle and the field label, then a text field paired with a
 * refresh button. While suggestions are refreshing, both the field and the button are disabled,
 * and the button shows a spinner in place of the reload icon.
 */
@Composable
fun Username(
    state: ContentState,
    onEvent: (GetStartedUiEvent) -> Unit,
    onUsernameFieldPositioned: (LayoutCoordinates) -> Unit,
) {
    styledAnnotatedText(
        text =
            highlightedText(
                fa.v_2.g,
                getResourceString(R.string.get_started_username_title),
                listOf(getResourceString(R.string.get_started_username_title_highlighted)),
                getThemeColors().body.large.bold,
            ),
        typography = getThemeColors().body.large.semibold,
        color = getSemanticColors().text.primary,
    )
    spacerXSmall()
    styledText(
        text = getResourceString(R.string.get_started_username_subtitle),
        typography = getThemeColors().body.small.regular,
        color = getSemanticColors().text.secondary,
    )
    spacerSmall()
    styledText(
        text = getResourceString(R.string.general_username),
        typography = getThemeColors().body.small.semibold,
        color = getSemanticColors().text.primary,
        modifier = Modifier,
    )
    spacerXSmall()
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        // Each edit is sent as Update with the new text, and the field's value always comes from
        // state.username. The position callback runs on every layout pass of the field, so the
        // stored scroll target follows layout changes.
        appTextField(
            value = state.username,
            onUpdate = { onEvent(Update(text = it)) },
            onNext = { onEvent(Next) },
            modifier =
                Modifier
                    .weight(1f)
                    .onGloballyPositioned { onUsernameFieldPositioned(it) },
            placeholder = getResourceString(R.string.get_started_username_placeholder),
            enabled = !state.isRefreshingSuggestions,
        )
        spacerXSmall()
        Box(
            modifier =
                Modifier
                    .clipRadius(Radius.Small)
                    .background(getSemanticColors().surface.button.primary)
                    .clickable(
                        enabled = !state.isRefreshingSuggestions,
                        onClick = { onEvent(RequestRefreshUsernameSuggestions) },
                    ),
        ) {
            if (state.isRefreshingSuggestions) {
                // The spinner and the icon use the same 12 dp padding and 32 dp size, so the
                // button stays 56 dp square (12 + 32 + 12) whichever one is shown.
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .padding(horizontal = 12.dp, vertical = 12.dp)
                            .size(32.dp),
                    color = getSemanticColors().text.primary,
                    strokeWidth = 2.dp,
                )
            } else {
                tintedIcon(
                    idRes = R.drawable.ic_reload_02,
                    color = getSemanticColors().text.primary,
                    modifier =
                        Modifier
                            .padding(horizontal = 12.dp, vertical = 12.dp)
                            .size(32.dp),
                )
            }
        }
    }
}

/**
 * With no suggestions the function returns before drawing anything, so neither the caption nor an
 * empty row appears. Otherwise FlowRow wraps the chips onto new lines with small spacing between
 * chips and between rows, and each chip sends its own text in SelectUsernameSuggestion.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UsernameSuggestions(
    state: ContentState,
    onEvent: (GetStartedUiEvent) -> Unit,
) {
    if (state.usernameSuggestions.isEmpty()) {
        return
    }
    styledText(
        text = getResourceString(R.string.get_started_username_suggestions_title),
        typography = getThemeColors().body.small.regular,
        color = getSemanticColors().text.secondary,
    )
    spacerXSmall()
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        state.usernameSuggestions.forEach { suggestion ->
            UsernameSuggestionChip(
                text = suggestion,
                onClick = { onEvent(SelectUsernameSuggestion(suggestion)) },
            )
        }
    }
}

/**
 * Builds the marketing opt-in and agreement checkboxes, the agreement error and the continue
 * button; the app name is inserted into the marketing resource string.
 */
@Composable
fun Footer(
    state: ContentState,
    onEvent: (GetStartedUiEvent) -> Unit,
) {
    val marketingOptInText =
        getStringFromResources(
            R.string.get_started_marketing,
            getResourceString(
                R.string.app_name,
            ),
        )
    val agreementText = getResourceString(R.string.get_started_agreement)
    val privacyPolicy = getResourceString(R.string.general_privacy_policy)
    val termsOfServices = getResourceString(R.string.general_terms_of_services)
    // These local copies let the checkboxes flip at once. They are seeded from the state when
    // Footer first enters composition, and because remember has no key, later changes to the
    // state's values do not reset them.
    var agreementChecked by remember { mutableStateOf(state.agreementChecked) }
    var marketingOptInChecked by remember { mutableStateOf(state.marketingOptInChecked) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        spacerMedium()
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The new value is the negation of the local copy, not the callback's argument, and
            // ToggleCheckbox carries that new value; an unchecked box becomes true and sends
            // MarketingOptIn with true.
            Checkbox(
                checked = marketingOptInChecked,
                modifier = Modifier,
                onCheckedChange = {
                    marketingOptInChecked = !marketingOptInChecked
                    onEvent(
                        ToggleCheckbox(MarketingOptIn, marketingOptInChecked),
                    )
                },
            )
            styledText(
                marketingOptInText,
                typography = getThemeColors().body.small.regular,
                color = getSemanticColors().text.primary,
                textAlign = TextAlign.Start,
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same flip-then-send order as the marketing box; the red error look comes from
            // state.agreementHasError, not from the local value.
            Checkbox(
                checked = agreementChecked,
                onCheckedChange = {
                    agreementChecked = !agreementChecked
                    onEvent(
                        ToggleCheckbox(Agreement, agreementChecked),
                    )
                },
                modifier = Modifier,
                isError = state.agreementHasError,
            )
            // The clicked text is compared with the two link labels by string equality, and a tap
            // on any other part of the agreement text sends nothing.
            ClickableTexts(
                text = agreementText,
                texts = listOf(privacyPolicy, termsOfServices),
                color = getSemanticColors().text.primary,
                textAlign = TextAlign.Start,
                onClick = {
                    if (it == privacyPolicy) {
                        onEvent(OpenPrivacyPolicy)
                    } else if (it == termsOfServices) {
                        onEvent(OpenTermsOfServices)
                    }
                },
            )
        }
        // The message is shown only while the state flags the agreement, so it appears and clears
        // together with the checkbox's error look.
        if (state.agreementHasError) {
            ErrorIndicator(
                message = getResourceString(R.string.get_started_agreement_unchecked),
                modifier = Modifier.padding(start = 14.dp),
            )
        }
        spacerMedium()
        // The button only sends ContinuePressed; nothing here checks the agreement or the username
        // before sending it.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, getThemeColors().body.large.semibold),
            style = PrimaryButtonStyle,
            onClick = { onEvent(ContinuePressed) },
            content = {
                styledText(
                    text = getResourceString(R.string.get_started_continue),
                    typography = getThemeColors().body.large.semibold,
                    color = getSemanticColors().text.primary,
                )
            },
        )
    }
}
