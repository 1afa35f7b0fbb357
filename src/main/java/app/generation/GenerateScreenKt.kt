/*
 * Builds the image-generation screen in Compose, from the view model down to the dialogs.
 * GenerateScreen collects the view model's UI state with lifecycle awareness, wires picker results
 * and one-shot effects back to the view model, and hands the state to GenerateStateContent.
 * GenerateStateContent unwraps the state so that the same content is drawn while generating, with
 * an overlay on top. GenerateContentView lays out the scaffold and then the sheets, pickers,
 * banners and dialogs. Each of these is driven by a field of the input state and sends user
 * actions back as GenerateUiEvent values.
 */
package app.generation

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.core2.InfoDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.ResourceText
import app.ui3.TokenInfoState
import app.core2.UiText
import locals.isCompact
import locals.isExpanded
import app.design.Dimens
import app.design.ExpandableState
import app.design.VerticalSpacerL
import app.design.VerticalSpacerS
import app.design.VerticalSpacerXL
import app.design.VerticalSpacerXXL
import app.gartetix.ui.DeleteDialogConfirmed
import app.generate.input.GenerateInputState
import app.generate.input.MaxImageReferencesReached
import app.generate.input.ModerationAction
import app.generate.input.ModerationInfo
import app.generate.picker.ImageSourcePickerSheet
import app.generate.picker.PickerOrigin
import app.generate.settings.IncompatibleElementsWarning
import app.generate.sheets.GenerateOverlays
import app.generate.sheets.GenerateSheets
import app.generate.sheets.defaultGenerationOptions
import app.generate.text.tooltipText
import app.generate.ui.GenerateInputsPanel
import app.generate.ui.GenerationTipsDialog
import app.generate.ui.StylePickerSheet
import app.generate.widgets.ReferenceItem
import app.generation3.GenerationGroup
import app.generation.StateSource as GenerateUiState
import app.imagesource.PickerResultEffect
import app.imagesource.PickerResultHandler
import app.imagesource.PickerState
import app.imagesource.rememberPickerState
import effects.ViewModelEffects as ObserveLifecycle
import app.media.picker.ImageSourceSection
import app.media.picker.MediaSource
import app.generation.model.FreePlan
import app.model.preset.PresetConfig
import app.model.preset.PresetGuidance
import app.model.preset.PresetMedia
import app.model.prompt.PromptMode
import app.model.selection.modelSelection
import app.generate.widgets.ImageReference
import app.model3.ModelFamily
import app.model3.PresetDomain
import app.model3.StyleDomain
import app.moderation.ModerationDialog
import app.onboarding.OnboardingStep
import app.preview.PreviewGenerations
import app.preview.PreviewModels
import app.prompt.factory.emptyPromptInput
import app.theme.AppTheme
import app.ui.components.AppText
import app.ui.components.ConfirmationDialog
import app.ui.components.FullScreenOverlay
import app.ui.components.InfoBanner
import app.ui.components.ResourceIcon
import app.ui.components.ScreenScaffold
import app.ui.components.TooltipContainer
import app.ui.dialog.DialogVariant
import app.ui.effects.CollectEffects
import app.generation.screen.AddMoreIconButton
import app.generation.screen.DialogMessageText
import app.generation.screen.DialogTitleText
import app.generation.screen.GenerationProgressIndicator
import app.generation.screen.SettingsBottomSheet
import app.generation.screen.SuspensionMessageText
import app.generation.screen.popupOffset
import app.generation.screen.banner
import app.generation.screen.confirmationDialog
import app.generation.screen.content
import app.generation.screen.isImagePickerVisible
import app.generation.screen.isStylePickerVisible
import app.generation.screen.message
import app.generation.screen.moderation
import app.generation.screen.onboarding
import app.generation.screen.prompt
import app.generation.screen.settings
import app.generation.screen.step
import app.generation.screen.suspensionWarning
import app.generation.screen.temporarySuspension
import app.generation.screen.dimensions
import app.generation.screen.isAnimated
import app.generation.screen.isTipsDialogVisible
import app.generation.screen.onEffect
import app.generation.screen.paramSummaries
import app.generation.screen.GenerateBottomBar
import app.generation.screen.GenerateContentBody
import app.generation.screen.GenerateInputsFooter
import app.generation.screen.GenerateInputsHeader
import app.generation.screen.ImageReferencesRow
import app.generation.screen.SuspensionWarningButton
import app.generation.screen.TemporarySuspensionButton
import app.generation.screen.TemporarySuspensionTitle
import app.generation.screen.TopBarActions
import app.generation.screen.TopBarNavigationIcon
import app.generation.screen.TopBarTitle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

const val defaultIndex = 0

/**
 * Pivot at the top-left corner, given as fractions of the layer's width and height.
 */
val TopStartTransformOrigin = TransformOrigin(0f, 0f)

/**
 * Pivot at the top-right corner: x is one full width, y is zero.
 */
val TopEndTransformOrigin = TransformOrigin(1f, 0f)

/**
 * Fixed GenerationSettings passed by position, so each value lines up with the constructor's
 * parameter order; reordering that constructor silently shifts these values.
 */
private val previewSettings = GenerationSettings(
    null, defaultGenerationOptions(7), null, null, null, null, false, PromptMode.Standard, 1, 8, 4, true,
    emptyList(), emptyList(), null, false, false, false, null, false, false, null, false, false, false,
    null, false, false, ExpandableState(), null, true, false,
)

/**
 * Fixed GenerateInputState passed by position, with a moderation notice, one style that is both
 * available and selected, one image reference, token info and one day holding a single group of
 * three generations with differing widths and heights.
 */
private val previewInput = GenerateInputState(
    emptyPromptInput(),
    ModerationInfo(
        ResourceText(R.string.moderation_title, listOf()),
        ResourceText(R.string.moderation_message, listOf()),
        false,
        ResourceText(R.string.moderation_clickable_text, listOf()),
        ModerationAction.PromptDispute,
    ),
    null,
    setOf(StyleDomain("Style", null, "style-uuid")),
    StyleDomain("Style", null, "style-uuid"),
    null,
    false,
    null,
    null,
    null,
    modelSelection(ModelFamily.Default, true, "Model Name", false),
    listOf(
        ReferenceItem(
            ImageReference(
                "https://example.com/images/thumbnail.png",
                PreviewModels.model.copy(description = null),
                0.0,
            ),
        ),
    ),
    TokenInfoState(FreePlan, 1000, 19, 1000, 23, false, false, null, true, true),
    mapOf(
        LocalDate.of(2026, 1, 1) to setOf(
            GenerationGroup(
                PreviewGenerations.details().copy(
                    createdAt = ZonedDateTime.of(LocalDateTime.of(2026, 1, 1, 0, 0), ZoneId.of("UTC")),
                ),
                listOf(
                    PreviewGenerations.generation().copy(
                        id = "1",
                        url = "https://example.com/images/generation.png",
                        details = PreviewGenerations.details().copy(imageWidth = 700, imageHeight = 900),
                    ),
                    PreviewGenerations.generation().copy(
                        id = "2",
                        url = "https://example.com/images/portrait.png",
                        details = PreviewGenerations.details().copy(imageWidth = 600, imageHeight = 900),
                    ),
                    PreviewGenerations.generation().copy(
                        id = "3",
                        url = "https://example.com/images/landscape.png",
                        details = PreviewGenerations.details().copy(imageWidth = 900, imageHeight = 514),
                    ),
                ),
                emptySet(),
            ),
        ),
    ),
    PresetDomain(
        1.0, "id", null, "id", "Preset", "", false,
        "https://example.com/images/thumbnail.png", null, false,
        stylePayload = PresetConfig(emptyList(), PresetGuidance(), "", emptyList(), PresetMedia(null, null)),
    ),
    "1,219",
    null,
)

/**
 * With a label, the button is wrapped in a tooltip that shows that label; with a null label, it is
 * drawn bare.
 */
@Composable
fun AddMoreButton(
    label: String?,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    // Without a tooltip the button is enabled; a tooltip explains why adding is not possible.
    val enabled = label == null
    // The button is built once as a lambda, so both branches render exactly the same button with
    // the same enabled flag.
    val button: @Composable () -> Unit = {
        AddMoreIconButton(enabled, onClick, icon)
    }
    if (label == null) {
        button()
    } else {
        TooltipContainer(label) { button() }
    }
}

/**
 * Composes the scaffold first and then every overlay layer in a fixed order; each sheet or dialog
 * after the scaffold is driven by its own field of state.input. Both onEvent and sink take
 * GenerateUiEvent values; some callbacks use one and some the other.
 */
@Composable
fun GenerateContentView(
    state: ContentState,
    isGenerating: Boolean,
    pickerState: PickerState,
    onEvent: (GenerateUiEvent) -> Unit,
    sink: (GenerateUiEvent) -> Unit,
) {
    // Computed once from the window size class and shared by the bottom bar and the body, so both
    // agree on the layout mode.
    val isCompact = isCompact(LocalWindowSizeClass.current)
    val input = state.input
    // Null when no onboarding is active; children compare it against specific steps.
    val onboardingStep = input.onboarding?.step
    val focusManager = LocalFocusManager.current
    // The scope is tied to this composition and cancelled when it leaves, so work launched by the
    // body never outlives the screen.
    val scope = rememberCoroutineScope()

    TopBar(
        state,
        onEvent,
        sink,
        { GenerateBottomBar(isCompact, state, isGenerating, onboardingStep, pickerState, sink) },
        {
            GenerateContentBody(
                scope, focusManager, onEvent, state, isGenerating, isCompact, sink, onboardingStep, pickerState,
            )
        },
    )

    GenerateSheets(state, onEvent)

    // The settings sheet, while the view model has it open (OnInfoSheetOpened).
    SettingsBottomSheet(state, onEvent)

    // Always composed. It gets the current image source from the settings and reports select,
    // dismiss and remove through sink.
    ImageSourceSection(
        input.fenveLia,
        { sink(GenerateUiEvent.OnImageSourceSelected(it)) },
        { sink(GenerateUiEvent.OnImageSourceDismissed) },
        onRemove = { sink(GenerateUiEvent.OnImageSourceRemoved(it)) },
    )

    // The sheet exists only while the flag is set; its dismiss and pick callbacks go through
    // onEvent.
    if (input.isImagePickerVisible) {
        ImageSourcePickerSheet(
            PickerOrigin.IMAGE_GEN,
            { onEvent(GenerateUiEvent.OnDismissImagePicker) },
            { onEvent(GenerateUiEvent.OnImagePicked(it)) },
            { onEvent(GenerateUiEvent.OnOpenGallery) },
            null,
            null,
            input.fenveLia.pickerConfig,
        )
    }

    // Unlike the image picker, this sheet is always composed and gets its visibility as a
    // parameter; the style set is turned into a list for it.
    StylePickerSheet(
        input.isStylePickerVisible,
        input.styles.toList(),
        input.selectedStyle,
        { onEvent(GenerateUiEvent.OnDismissStylePicker) },
        { onEvent(GenerateUiEvent.OnStyleSelected(it)) },
    )

    // Gets null elements when there is no incompatibility state; dismissal sends
    // OnDismissIncompatibleElements.
    IncompatibleElementsWarning(state.incompatibleElements) {
        onEvent(GenerateUiEvent.OnDismissIncompatibleElements)
    }

    GenerateOverlays(state, onEvent)

    // Shown only while a banner is present; the click event carries the banner itself so the
    // handler knows which one was tapped.
    input.banner?.let { banner ->
        InfoBanner(
            banner.content,
            0,
            { sink(GenerateUiEvent.OnBannerDismissed) },
            { sink(GenerateUiEvent.OnBannerClicked(banner)) },
        )
    }

    input.temporarySuspension?.let { message ->
        TemporarySuspensionDialog(message, onEvent)
    }

    // The warning is a pair: first is the title, second is the message.
    input.suspensionWarning?.let { warning ->
        SuspensionWarningDialog(warning.first, warning.second, onEvent)
    }

    // The dispute callback passes on the value the dialog supplies, while dismissal sends a plain
    // event.
    input.moderation?.let { moderation ->
        ModerationDialog(
            moderation.title,
            moderation.message,
            moderation.prompt,
            onDismiss = { sink(GenerateUiEvent.OnDismissModeration) },
            onDispute = { sink(GenerateUiEvent.OnDisputeModeration(it)) },
        )
    }

    if (state.isTipsDialogVisible) {
        GenerationTipsDialog(
            { onEvent(GenerateUiEvent.OnDismissTips) },
            { onEvent(GenerateUiEvent.OnTipsAction(it)) },
        )
    }

    // Always composed and given the confirmation state directly; confirming deletes its generation.
    ConfirmationDialog(
        input.confirmationDialog,
        onDismiss = { onEvent(GenerateUiEvent.OnDismissConfirmation) },
        onConfirm = { input.confirmationDialog?.let { onEvent(OnCommonUiEvent(DeleteDialogConfirmed(it.generationId))) } },
    )
}

/**
 * The view model comes from Koin unless a caller passes one. It receives lifecycle events, picker
 * results, UI events and effects.
 */
@Composable
fun GenerateScreen(viewModel: GenerationViewModel = hiltViewModel()) {
    ObserveLifecycle(viewModel)
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val pickerState = rememberPickerState()

    // Picker results are matched by this key string; a result comes to onImagePicked, while a
    // cancellation calls onImagePickerCancelled.
    PickerResultEffect(
        pickerState,
        { viewModel.onImagePickerCancelled() },
        PickerResultHandler("image_gen_picked_image_result_key") { viewModel.onImagePicked(it) },
        MediaSource.ImageGen,
        null,
    )

    GenerateStateContent(uiState, pickerState, viewModel::onEvent)

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onScreenResumed() }

    // Each one-shot effect from the view model is handed back to viewModel.onEffect.
    CollectEffects(null) { viewModel.onEffect(it) }

    // The generation helper's requests (upsell, open result, save, visibility) are carried out here.
    GenerationRequestsEffect(viewModel.upsellHelper)

    HelperUpsellDialog(viewModel)

    HelperTokenMenu(viewModel)

    HelperSnackbar(viewModel)

    HelperModeration(viewModel)
}

/**
 * The generation helper's answers to a refused generate request that its state keeps and the
 * screen's input doesn't: the moderation notice (its dispute goes to the helper's banner action, a
 * failed one to its error snackbar), the suspension warning and the temporary suspension's notice,
 * each drawn with the screen's own dialog; dismissing one clears it in the helper's state.
 */
@Composable
fun HelperModeration(viewModel: GenerationViewModel) {
    val helper = viewModel.upsellHelper
    val helperState by (helper.delegate as app.genai.ui.GenerateStateDelegate).state.collectAsStateWithLifecycle()
    helperState.infoBanner?.let { banner ->
        ModerationDialog(banner.title, banner.description, banner.clickableText, helper::dismissInfoBanner) {
            app.blueprints.AppScope.launch(viewModel, { helper.onBannerAction(banner.type) }, { e: app.error2.AppException -> helper.showError(e) })
        }
    }
    helperState.suspensionWarning?.let { (title, message) -> SuspensionWarningDialog(title, message) { helper.dismissSuspensionWarning() } }
    helperState.suspensionDuration?.let { TemporarySuspensionDialog(it) { helper.dismissSuspensionNotice() } }
}

/**
 * The generation helper's snackbar (a failed generation, a history visibility change), else the
 * screen's own (attach-image error, elements warning, saved media), on the root snackbar host; its
 * dismissal clears the one shown, the helper's through its state, the screen's by clearGuidanceImage.
 */
@Composable
fun HelperSnackbar(viewModel: GenerationViewModel) {
    val helper = viewModel.upsellHelper.delegate as app.genai.ui.GenerateStateDelegate
    val helperState by helper.state.collectAsStateWithLifecycle()
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbar = helperState.snackbar
    auth.AppSnackbarHost(snackbar ?: screenState.content.garteTixState.snackbarState) {
        if (snackbar != null) helper.updateState(helper.currentState().copy(snackbar = null)) else viewModel.clearGuidanceImage()
    }
}

/**
 * The token menu (TokenBottomSheet with the user's token summary) while the
 * generation helper's state has it open, as its TokenMenu upsell leaves it: its actions are the
 * helper's close, subscription page and top-up page.
 */
@Composable
fun HelperTokenMenu(viewModel: GenerationViewModel) {
    val helper = viewModel.upsellHelper
    val helperState by (helper.delegate as app.genai.ui.GenerateStateDelegate).state.collectAsStateWithLifecycle()
    val tokenInfo by remember(viewModel) { viewModel.fetchSourceMonitor.tokenInfoStates }.collectAsStateWithLifecycle(null)
    app.core2.TokenBottomSheet(tokenInfo ?: return, helperState.isTokenMenuVisible, helper::hideTokenMenu, helper::openSubscriptionFromTokenMenu) {
        helper.openTopUp(app.navigation2.PaywallEntryPoint.TokenBottomSheet)
    }
}

/**
 * The upsell dialog of the generation helper's state (the private-mode upsell of a history item's
 * visibility), else the screen's own (the settings' ratio, resolution, image count, photoreal...):
 * confirming sends OnUpsellDialogConfirmed (ShowDialogAction), dismissing closes it.
 */
@Composable
fun HelperUpsellDialog(viewModel: GenerationViewModel) {
    val helperState by (viewModel.upsellHelper.delegate as app.genai.ui.GenerateStateDelegate).state.collectAsStateWithLifecycle()
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    val upsell = helperState.upsellDialog ?: screenState.content.garteTixState.upsellDialogState ?: return
    app.ui.components.DesignSystemEntries.c0(
        upsell.dialogState, 0, { viewModel.dismissUpsell() },
        ShowDialogAction({ viewModel.onEvent(OnCommonUiEvent(it as app.gartetix.ui.ViewEvent) as GenerateUiEvent) }, upsell, 0),
        androidx.compose.runtime.currentComposer, 0,
    )
}

/**
 * Both state kinds yield a ContentState: Loading carries its last data. So while generating, the
 * full screen is still drawn underneath, with isGenerating true, and the loading overlay is added
 * after it.
 */
@Composable
fun GenerateStateContent(
    state: GenerateUiState,
    pickerState: PickerState,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val content = when (state) {
        is ContentState -> state
        is Loading -> state.data
    }
    val isGenerating = state is Loading

    GenerateContentView(
        content,
        isGenerating,
        pickerState,
        onEvent,
        { event -> onEvent(event) },
    )

    // Composed after the content view, so the progress overlay sits above it.
    if (isGenerating) {
        LoadingView { GenerationProgressIndicator() }
    }
}

/**
 * Works out the flags and slots for the inputs panel. References can be added only while the limit
 * is not reached, and parameter summaries are hidden once it is. Here settings come from
 * input.settings, but dimensions come from state.settings.
 */
@Composable
fun GenerateInputs(
    state: ContentState,
    isGenerating: Boolean,
    onboardingStep: OnboardingStep?,
    pickerState: PickerState,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val isExpanded = isExpanded(LocalWindowSizeClass.current)
    val onAddReference = { onEvent(GenerateUiEvent.OnAddImageReference) }
    // One tooltip text is built from the limit state with a plural resource and given to both the
    // references row and the panel.
    val tooltip = state.maxImageReferences.tooltipText(R.plurals.generate_max_image_references_tooltip)
    val limitReached = state.maxImageReferences is MaxImageReferencesReached
    val canAddReferences = !limitReached
    val input = state.input
    val settings = input.settings
    val dimensions = state.settings.dimensions
    // The image onboarding's current step (getting started, then the model modifiers) is only
    // shown while no picker, animation or generation is in progress.
    val showOnboardingHint =
        onboardingStep in OnboardingStep.orderedImageGenSteps &&
            !input.isStylePickerVisible &&
            !input.isImagePickerVisible &&
            !state.isAnimated &&
            !isGenerating
    // Example: two summaries with the limit reached gives false; the same two with the limit not
    // reached gives true.
    val showParamSummaries = input.paramSummaries.isNotEmpty() && !limitReached

    GenerateInputsPanel(
        input,
        { GenerateInputsHeader(isExpanded, state, onEvent) },
        showOnboardingHint,
        showParamSummaries,
        { ImageReferencesRow(tooltip, onEvent, settings, state, onAddReference, pickerState) },
        onEvent,
        { onEvent(GenerateUiEvent.OnGenerateClick) },
        tooltip,
        dimensions,
        canAddReferences,
        { GenerateInputsFooter(settings, state, onEvent, onAddReference, pickerState) },
    )
}

/**
 * The overlay is padded by the system bar insets, so its content stays clear of the status and
 * navigation bars.
 */
@Composable
fun LoadingView(content: @Composable () -> Unit) {
    FullScreenOverlay(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        content()
    }
}

/**
 * Centered placeholder made of an icon, a title and a subtitle, in the secondary text color. The
 * column scrolls, so on short screens the content can still be reached.
 */
@Composable
fun RecentGenerationsEmptyState() {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacerXL()
        ResourceIcon(
            R.drawable.ic_image_01,
            AppTheme.colors.text.secondary,
            null,
            Modifier.size(43.dp),
        )
        VerticalSpacerL()
        AppText(
            stringResource(R.string.generate_empty_recent_title),
            AppTheme.typography.headline.medium.semiBold,
            AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
        VerticalSpacerS()
        AppText(
            stringResource(R.string.generate_empty_recent_subtitle),
            AppTheme.typography.body.medium.regular,
            AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
        VerticalSpacerXXL()
    }
}

/**
 * Same dialog variant as the temporary suspension dialog; it differs in the icon and in taking the
 * title as a parameter rather than a fixed title.
 */
@Composable
fun SuspensionWarningDialog(
    title: UiText,
    message: UiText,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    InfoDialog(
        R.drawable.ic_alert_02,
        { DialogTitleText(title) },
        DialogVariant(4),
        { DialogMessageText(message) },
        { SuspensionWarningButton(onEvent) },
        null,
        {},
    )
}

/**
 * Only the message varies; the title and button are fixed composables, and the button reports
 * through onEvent.
 */
@Composable
fun TemporarySuspensionDialog(
    message: UiText,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    InfoDialog(
        R.drawable.ic_alert_circle,
        { TemporarySuspensionTitle() },
        DialogVariant(4),
        { SuspensionMessageText(message) },
        { TemporarySuspensionButton(onEvent) },
        null,
        {},
    )
}

/**
 * Wraps ScreenScaffold with a transparent container and zero tonal elevation, so the screen
 * background shows through behind the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    state: ContentState,
    onEvent: (GenerateUiEvent) -> Unit,
    sink: (GenerateUiEvent) -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Saveable, so an open overflow menu stays open across configuration changes. The MutableState
    // itself is passed to the actions so they can toggle it.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    val colors = TopAppBarDefaults.topAppBarColors()
    ScreenScaffold(
        { TopBarTitle(state, onEvent) },
        { TopBarNavigationIcon() },
        actions = { TopBarActions(state, sink, menuExpanded, onEvent) },
        containerColor = Color.Transparent,
        tonalElevation = 0,
        colors = colors,
        bottomBar = bottomBar,
        content = content,
    )
}

/**
 * The popup offset is turned from dp into whole pixels for the current density; for example, 4.dp
 * at density 2.5 gives 10 px.
 */
@Composable
fun rememberStartAlignedPositionProvider(): StartAlignedPositioner {
    val offsetPx = with(LocalDensity.current) { Dimens.popupOffset.roundToPx() }
    // Keyed on the pixel value, so a new provider is made only when a density change alters that
    // value.
    return remember(offsetPx) { StartAlignedPositioner(offsetPx) }
}

@Composable
fun rememberEndAlignedPositionProvider(): EndAlignedPositioner {
    // Same conversion as the start-aligned provider, so both popups use the same pixel offset.
    val offsetPx = with(LocalDensity.current) { Dimens.popupOffset.roundToPx() }
    // Recreated only when the rounded pixel offset changes.
    return remember(offsetPx) { EndAlignedPositioner(offsetPx) }
}
