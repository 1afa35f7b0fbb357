/*
 * Builds the image-generation screen in Jetpack Compose and wires it to a view model.
 * GenerateScreen collects the view model's state with lifecycle awareness, hosts a result
 * navigator whose picked-image result is sent back to the view model, and forwards lifecycle
 * events and one-off effects. screenContent reduces a ready or loading state to one
 * GenerateReadyState plus an isGenerating flag and hands both to genericScreen. genericScreen lays
 * out the scaffold, the prompt form in the bottom bar, the recent generations, and every sheet and
 * dialog that a form field switches on. User actions travel back up as GenerateUiEvent values
 * through the onEvent callbacks, and a loading overlay is added while a generation runs.
 */
package app.editor

import ai.leonardo.leonardo.R

import app.common.ViewModelEffects

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui3.ImagePickerSheet

import app.serialize.previewAccount

import app.core.util.LifecycleEffect
import app.core.util.quantityString

import app.guidance.previewGeneratedImage
import app.guidance.previewGenerationRequest
import app.guidance.previewImageParams

import ai.leonardo.style.ControlImages
import ai.leonardo.style.ControlSettings
import ai.leonardo.style.FreePlan
import ai.leonardo.style.PresetControls

import imagesource.ResultListener
import imagesource.ResultNavigator
import imagesource.ResultNavigatorHost
import imagesource.rememberResultNavigator

import app.importer.FeatureOnboardingSheet
import app.importer.OnboardingType

import app.onboarding.OnboardingStep

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

import onboarding.OnboardingTipDialog

import app.tokens.ui.LocalScreenSize
import app.tokens.ui.NoticeDialog
import app.tokens.ui.StringTextResource
import app.tokens.ui.TextResource
import app.tokens.ui.UsageLimits
import app.tokens.ui.asString
import app.tokens.ui.isCompactScreen
import app.tokens.ui.isWideScreen

import app.domain.models.ImageAsset
import app.domain.models.ModelSource
import app.domain.models.Preset
import app.domain.models.Style

import app.dropdown.InfoDialog

import org.koin.androidx.compose.koinViewModel

import app.guidance2.ModelVariant

import app.generation3.GenerateFormState
import app.generation3.ModerationAction
import app.generation3.ModerationInfo
import app.generation3.ReferencesUnsupported

import app.dialog.ConfirmationDialog
import app.dialog.GenerationForm
import app.dialog.StylePickerSheet

import app.generation5.ImageItem

import app.designsystem.state.Dimens
import app.designsystem.state.PromptOptions
import app.designsystem.state.VerticalSpacerExtraLarge
import app.designsystem.state.VerticalSpacerLarge
import app.designsystem.state.VerticalSpacerMedium
import app.designsystem.state.VerticalSpacerSmall

import app.ui.components.AppScaffold
import app.ui.components.ErrorDialog
import app.ui.components.Icon
import app.ui.components.LoadingOverlay
import app.ui.components.MessageBar
import app.ui.components.TextTooltip
import app.ui.components.text

import app.blueprint2.EventEffect

import app.theme.mainColors
import app.theme.mainTypography

import app.generation5.GenerationBatch

import yb.DialogStyle

import app.imagesettings.GenerateBottomSheets
import app.imagesettings.GenerateDialogs
import app.imagesettings.dimensionPreset

const val DEFAULT_INDEX = 0
val unitXOffset = Offset(1.0f, 0f)
val originOffset = Offset(0f, 0f)

/**
 * Sample settings for previews, passed positionally, so each value's meaning follows the
 * GenerationSettings constructor order; reordering that constructor would silently shift these
 * values into other fields.
 */
private val previewSettings = GenerationSettings(
    null, dimensionPreset(7), null, null, null, null, false, ModelVariant.Standard, 1, 8, 4, true,
    emptyList(), emptyList(), null, false, false, false, null, false, false, null, false, false, false,
    null, false, false, false, null, false, false, PromptOptions(), null, true
)

/**
 * Builds a sample GenerateFormState for previews from fixture pieces; the run block's last
 * expression, the GenerateFormState call, is the value stored.
 */
private val previewFormState = run {
    val account = previewAccount()
    val limits = UsageLimits(FreePlan, 1000, 19, 1000, 23, false, false, null, true, true, false)
    val moderation = ModerationInfo(
        StringTextResource(R.string.moderation_title, listOf()),
        StringTextResource(R.string.moderation_message, listOf()),
        false,
        StringTextResource(R.string.moderation_clickable_text, listOf()),
        ModerationAction.PromptDispute
    )
    val thumbnail = ImageAsset("https://example.com/images/thumbnail.png", previewImageParams.copy(), 0.0)
    val images = listOf(ImageItem(thumbnail))
    val model = io.sentry.android.core.internal.gestures.g_2.t(ModelSource.DEFAULT, true, "Model Name", false)
    val selectedStyle = Style("Style", null, "style-uuid")
    val styles = setOf(Style("Style", null, "style-uuid"))
    val controlSettings = ControlSettings()
    val controlImages = ControlImages(null, null)
    val preset = Preset(
        1.0, "id", null, "id", "Preset", "", false, "https://example.com/images/thumbnail.png",
        null, false, PresetControls(emptyMap(), controlSettings, "", emptyMap(), controlImages)
    )
    val date = LocalDate.of(2026, 1, 1)
    val request = previewGenerationRequest()
    val time = ZonedDateTime.of(LocalDateTime.of(2026, 1, 1, 0, 0), ZoneId.of("UTC"))
    // The request gets a fixed zoned time instead of the current clock, so preview output does not
    // depend on when or where it is rendered.
    val batchRequest = request.copy(time, 0, 0)
    // Three sample generations with distinct ids "1" to "3", each with its own request copy and
    // its own numeric arguments, so the previewed items differ from one another.
    val generations = listOf(
        previewGeneratedImage().copy(
            "1", "https://example.com/images/generation.png",
            previewGenerationRequest().copy(null, 700, 900), null, false, null, null
        ),
        previewGeneratedImage().copy(
            "2", "https://example.com/images/portrait.png",
            previewGenerationRequest().copy(null, 600, 900), null, false, null, null
        ),
        previewGeneratedImage().copy(
            "3", "https://example.com/images/landscape.png",
            previewGenerationRequest().copy(null, 900, 514), null, false, null, null
        )
    )
    // All sample generations sit in one GenerationBatch under a single date key, with an empty
    // third list.
    val generationsByDate = mapOf(date to setOf(GenerationBatch(batchRequest, generations, emptyList())))
    // Constructor arguments are positional, so their order must match GenerateFormState's
    // parameter list.
    GenerateFormState(
        account, moderation, null, styles, selectedStyle, null, false, null, null, null, model, images,
        limits, generationsByDate, preset, "1,219", null
    )
}

/**
 * Converts Dimens.breakpoint from dp to whole pixels with the current density. For example, a
 * 600dp breakpoint at density 2.0 gives 1200 px. remember is keyed on that pixel count, so a new
 * WindowSize is built only when the density or breakpoint changes the result.
 */
@Composable
fun rememberWindowSize(): WindowSize {
    val size = with(LocalDensity.current) { Dimens.breakpoint.roundToPx() }
    return remember(size) { WindowSize(size) }
}

/**
 * Builds the prompt form shown in the scaffold's bottom bar, deriving reference and onboarding
 * flags from the ready state before passing everything to GenerationForm.
 */
@Composable
fun bottomBar(
    uiState: GenerateReadyState,
    isGenerating: Boolean,
    onboardingStep: OnboardingStep?,
    navigator: ResultNavigator,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val isWide = isWideScreen(LocalScreenSize.current)
    val onAddReferences = { onEvent(GenerateUiEvent.AddImageReferences) }
    // The tooltip text is a plural string chosen from the reference limit, so the wording follows
    // the allowed count.
    val toolTipText = uiState.referenceLimit.quantityString(R.plurals.generate_max_image_references_tooltip)
    val referencesUnsupported = uiState.referenceLimit is ReferencesUnsupported
    val validReferences = !referencesUnsupported
    val form = uiState.form
    val dimensions = uiState.settings.dimensions
    // The getting-started tip shows only at the GettingStartedImageGen step, and only while no
    // style picker, no onboarding sheet, no earlier showing and no running generation is present;
    // any one of those suppresses it.
    val showOnboardingTip = onboardingStep == OnboardingStep.GettingStartedImageGen &&
        !form.showStylePicker && !form.showImageGenOnboarding && !uiState.onboardingShown && !isGenerating
    // Attached images count as references only when the limit is not ReferencesUnsupported, so a
    // form holding images still reports false in that case.
    val hasReferences = form.referenceImages().isNotEmpty() && !referencesUnsupported

    // Arguments are positional. The add-more slot wraps the reference thumbnails in a button that
    // carries the tooltip text, while the last slot renders the reference row with its own add
    // callback.
    GenerationForm(
        form,
        { PromptHeader(isWide, uiState, onEvent) },
        showOnboardingTip,
        hasReferences,
        { addMoreButton(toolTipText, onAddReferences) { ReferenceImages(uiState, navigator, onEvent) } },
        onEvent,
        { onEvent(GenerateUiEvent.OpenSettings) },
        toolTipText,
        dimensions,
        validReferences,
        { ReferenceImagesRow(uiState, navigator, onAddReferences) }
    )
}

/**
 * Entry point for the screen. The view model comes from Koin unless one is passed in, which lets
 * callers supply their own.
 */
@Composable
fun GenerateScreen(
    viewModel: GenerateViewModel = koinViewModel(),
) {
    ViewModelEffects(viewModel)
    // Reading .value inside composition subscribes this function, so it recomposes on each new
    // state emitted while the lifecycle is at least started.
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val navigator = rememberResultNavigator()
    // Back navigation from the navigator is routed to the view model. Results posted under this
    // key reach onPickedImage, whose uri may be null.
    ResultNavigatorHost(
        navigator,
        { viewModel.onNavigateBack() },
        ResultListener("image_gen_picked_image_result_key") { uri: String? -> viewModel.onPickedImage(uri) },
        null
    )
    screenContent(state, navigator, viewModel::onEvent)
    // Lifecycle transitions and one-off effects are passed to the view model, separately from the
    // state stream.
    LifecycleEffect { _, event -> viewModel.onLifecycleEvent(event) }
    EventEffect(null) { viewModel.onEffect(it) }
}

/**
 * Takes two event callbacks: onDialogEvent feeds the bottom bar, error and info dialogs and
 * top-bar actions, while onEvent feeds the rest. With screenContent as the caller, both lead to
 * the same handler.
 */
@Composable
fun genericScreen(
    state: GenerateReadyState,
    isGenerating: Boolean,
    navigator: ResultNavigator,
    onEvent: (GenerateUiEvent) -> Unit,
    onDialogEvent: (GenerateUiEvent) -> Unit,
) {
    val isCompact = isCompactScreen(LocalScreenSize.current)
    val form = state.form
    val onboardingStep = form.onboarding?.step
    val focusManager = LocalFocusManager.current
    // The interaction source is remembered, so RecentGenerations receives the same instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    topBar(
        state,
        onEvent,
        onDialogEvent,
        bottomContent = { bottomBar(state, isGenerating, onboardingStep, navigator, onDialogEvent) },
        content = {
            RecentGenerations(
                interactionSource, focusManager, onEvent, state, isGenerating, isCompact,
                onDialogEvent, onboardingStep, navigator
            )
        }
    )
    GenerateBottomSheets(state, onEvent)
    // The onboarding sheet is composed only while its flag is set. The style picker below is
    // always composed and receives its visibility flag instead.
    if (form.showImageGenOnboarding) {
        FeatureOnboardingSheet(
            OnboardingType.IMAGE_GEN,
            { onEvent(GenerateUiEvent.DismissImageGenOnboarding) },
            { action -> onEvent(GenerateUiEvent.ImageGenOnboardingAction(action)) },
            null,
            null
        )
    }
    StylePickerSheet(
        form.showStylePicker,
        form.styles.toList(),
        form.selectedStyle,
        { onEvent(GenerateUiEvent.DismissStylePicker) },
        { style -> onEvent(GenerateUiEvent.StyleSelected(style)) }
    )
    // With no image selection, the sheet receives null images.
    ImagePickerSheet(form.imageSelection?.images, { onEvent(GenerateUiEvent.DismissImagePicker) })
    val onboardingTip = state.onboardingTip
    if (onboardingTip != null) {
        OnboardingTipDialog(
            onboardingTip,
            { onEvent(GenerateUiEvent.DismissOnboardingTip) },
            { onEvent(GenerateUiEvent.OnboardingTipClicked) }
        )
    }
    GenerateDialogs(state, onEvent)
    val errorDialog = form.errorDialog
    if (errorDialog != null) {
        // The confirm callback passes the current errorDialog back, so the handler knows which
        // error was acknowledged.
        ErrorDialog(
            errorDialog.content,
            0,
            { onDialogEvent(GenerateUiEvent.DismissErrorDialog) },
            { onDialogEvent(GenerateUiEvent.ErrorDialogConfirmed(errorDialog)) }
        )
    }
    val temporarySuspension = form.temporarySuspension
    if (temporarySuspension != null) {
        showTemporarySuspension(temporarySuspension, onEvent)
    }
    val suspensionWarning = form.suspensionWarning
    if (suspensionWarning != null) {
        // suspensionWarning is a pair whose first item is the title and whose second is the
        // message.
        showSuspensionWarning(suspensionWarning.first, suspensionWarning.second, onEvent)
    }
    val infoDialog = form.infoDialog
    if (infoDialog != null) {
        InfoDialog(
            infoDialog.title,
            infoDialog.message,
            infoDialog.buttonText,
            onDismiss = { onDialogEvent(GenerateUiEvent.DismissInfoDialog) },
            onAction = { action -> onDialogEvent(GenerateUiEvent.InfoDialogAction(action)) }
        )
    }
    if (state.showConfirmation) {
        ConfirmationDialog(
            { onEvent(GenerateUiEvent.DismissConfirmation) },
            { result -> onEvent(GenerateUiEvent.ConfirmationResult(result)) }
        )
    }
    // Always composed; the bar gets form.message as it stands and reports dismissal as
    // DismissMessage.
    MessageBar(form.message, onDismiss = { onEvent(GenerateUiEvent.DismissMessage) })
}

/**
 * Wraps AdditiveButton in a text tooltip only when a title exists. With a null title, the button
 * is drawn bare and told it has no tooltip through withoutTooltip.
 */
@Composable
fun addMoreButton(
    title: String?,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val withoutTooltip = title == null
    val button: @Composable () -> Unit = { AdditiveButton(withoutTooltip, onClick, content) }
    if (title == null) {
        button()
    } else {
        TextTooltip(title) { button() }
    }
}

/**
 * Pads the overlay by the system bar insets, so its content stays clear of the status and
 * navigation bars.
 */
@Composable
fun loadingView(content: @Composable () -> Unit) {
    LoadingOverlay(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        content()
    }
}

/**
 * Shown when there are no recent generations. fillMaxSize with verticalScroll keeps the icon and
 * texts centred, yet still scrollable when the height is too small for them.
 */
@Composable
fun recentGenerationsEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacerLarge()
        Icon(
            R.drawable.ic_image_01,
            mainColors.glyph.moreSecondaryGlyphColor,
            null,
            Modifier.size(43.dp)
        )
        VerticalSpacerMedium()
        text(
            text = stringResource(R.string.generate_empty_recent_title),
            textStyle = mainTypography.body.paragraph2.regular,
            color = mainColors.glyph.moreSecondaryGlyphColor,
            textAlign = TextAlign.Center
        )
        VerticalSpacerSmall()
        text(
            text = stringResource(R.string.generate_empty_recent_subtitle),
            textStyle = mainTypography.body.caption.regular,
            color = mainColors.glyph.moreSecondaryGlyphColor,
            textAlign = TextAlign.Center
        )
        VerticalSpacerExtraLarge()
    }
}

/**
 * Shows a notice with a fixed title composable and the given text as its body. It shares
 * DialogStyle(4) and SuspensionDialogActions with showSuspensionWarning, and passes an empty
 * lambda as its last argument.
 */
@Composable
fun showTemporarySuspension(
    data: TextResource,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    NoticeDialog(
        R.drawable.ic_alert_circle,
        { TemporarySuspensionTitle() },
        DialogStyle(4),
        { text(text = data.asString()) },
        { SuspensionDialogActions(onEvent) },
        null,
        {}
    )
}

/**
 * Like showTemporarySuspension, except that both the title and the body come from the given text
 * resources and a different icon is used.
 */
@Composable
fun showSuspensionWarning(
    title: TextResource,
    message: TextResource,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    NoticeDialog(
        R.drawable.ic_alert_02,
        { text(text = title.asString()) },
        DialogStyle(4),
        { text(text = message.asString()) },
        { SuspensionDialogActions(onEvent) },
        null,
        {}
    )
}

/**
 * Hosts the screen in AppScaffold with a transparent container and no content spacing. The caller
 * supplies the bottom bar and body slots.
 */
@Composable
fun topBar(
    state: GenerateReadyState,
    onEvent: (GenerateUiEvent) -> Unit,
    onDialogEvent: (GenerateUiEvent) -> Unit,
    bottomContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // rememberSaveable keeps the menu's open state across configuration changes. The state object
    // itself is passed to TopBarActions, which can read and toggle it.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    AppScaffold(
        topBar = { GenerateTopBarTitle(state, onEvent) },
        navigationIcon = { TopBarLogo() },
        actions = { TopBarActions(state, onDialogEvent, menuExpanded, onEvent) },
        containerColor = Color.Transparent,
        contentSpacing = 0,
        windowInsets = ScaffoldDefaults.contentWindowInsets,
        bottomBar = bottomContent,
        content = content,
    )
}

@Composable
fun screenContent(
    state: GenerateUiState,
    navigator: ResultNavigator,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    // The when has no else branch, so GenerateUiState must have exactly these two subtypes. A
    // loading state supplies its previous ready content, so the form stays on screen during
    // generation.
    val content = when (state) {
        is GenerateReadyState -> state
        is GenerateLoadingState -> state.content
    }
    val isGenerating = state is GenerateLoadingState
    // onDialogEvent is a lambda that forwards to the same onEvent, so both callback paths in
    // genericScreen reach the view model alike.
    genericScreen(content, isGenerating, navigator, onEvent, { event -> onEvent(event) })
    // The progress overlay is added after the screen only while generating, so it shows over the
    // existing content instead of replacing it.
    if (isGenerating) {
        loadingView { CircularProgressIndicator() }
    }
}
