/*
 * Builds the Compose UI for video generation, from the ViewModel-backed route down to the
 * individual sections and dialogs. CaldaZaRoute collects the ViewModel state, hosts the image and
 * video pickers, and hands everything to CaldaZaStateContent. CaldaZaStateContent unwraps either
 * a ready FenveLiaState or an EditorStateProvider, which it treats as loading, and renders
 * CaldaZaContent. CaldaZaContent lays out the top bar with prompt and results slots, the sheets,
 * the motion sections, recent generations, dialogs and the snackbar. Every interaction becomes a
 * CaldaZaUiEvent sent through one callback, and navigation actions are wrapped as
 * CaldaZaUiEvent.Navigate so they reach the ViewModel as well.
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.ScreenViewTracker
import app.api.spacerLarge
import app.api.spacerMedium
import app.api.spacerSmall
import app.api.spacerXXSmall
import app.core2.GenerationConfig
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.ResourceText
import locals.isCompact
import locals.isExpanded
import app.filter.EntryPoint
import app.filter.MediaPicker
import app.genai.ui.CountReferenceLimit
import app.genai.ui.GenerateUiState
import app.genai.ui.PromptDisputeState
import app.genai.ui.PromptDisputeType
import app.generate.groups.GenerateScreen
import app.generate.groups.VideoModelSheet
import app.generate.settings2.RecentGenerationsPanel
import app.generate.settings2.CaldaZaSettings
import app.generation.ui.MotionPickerSheet
import app.generation.ui.MotionSelectorSection
import app.generation3.GenerationGroup
import app.imagesource.CustomResult
import app.imagesource.ImagePickerHost
import app.imagesource.PickerState
import app.imagesource.rememberPickerState
import app.interop.CompatUtils
import app.model.BasicPlan
import app.model.ModelCapabilities
import app.model.ModelLimits
import app.model.ModelPricing
import app.model.ModelVersionVideo2
import app.model.rememberPromptListState
import app.domain.models.ElementDomain
import app.model3.ModelCatalog
import app.model3.ReferenceImage
import app.model3.VideoModel
import app.home.ui.NavigationEventAction
import app.navigation.NavigationResultListener
import app.preview.previewActiveGeneration
import app.preview.previewGeneration
import app.preview.previewGenerationDetails
import app.preview.previewImageSettings
import app.preview.previewModelSettings
import app.reference.ImageReferenceItem
import app.text.limitTooltip
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppSnackbar
import app.ui.components.ResourceIcon
import app.ui.components.Text
import app.ui.components.TooltipBox
import app.ui.components.TopAppBar
import app.ui.components.UpsellDialog
import app.ui.components.showLinearFullscreenLoading
import app.ui.dialog.InfoDialog
import app.upsell.UpsellSheet
import app.upsell.UpsellSource
import app.video.picker.CustomVideoSource
import app.video.picker.SourceViewState
import app.video.picker.VideoPickerHost
import app.video.picker.rememberSourceViewState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import org.koin.androidx.compose.koinViewModel
import org.slf4j.helpers.k_2

/** Sample motion elements for the video generation screen. */
val motionElements =
    listOf(
        CompatUtils.createDefaultSdkConfig("10", ModelVersionVideo2, "Fire", "https://example.com/images/thumbnail.png"),
        CompatUtils.createDefaultSdkConfig("11", ModelVersionVideo2, "Water", "https://example.com/images/thumbnail.png"),
        CompatUtils.createDefaultSdkConfig("12", ModelVersionVideo2, "Smoke", "https://example.com/images/thumbnail.png"),
        CompatUtils.createDefaultSdkConfig("13", ModelVersionVideo2, "Sparks", "https://example.com/images/thumbnail.png"),
    )

/** Sample UI state for the video generation screen. */
private val previewUiState =
    GenerateUiState(
        selectedModel =
            VideoModel(
                cost = 6.7,
                id = "duis",
                name = "Motion 2.0",
                thumbnailUrl = "https://example.com/images/thumbnail.png",
                capabilities =
                    ModelCapabilities(
                        emptyList(),
                        ModelLimits(null, null, null, null, null),
                        null,
                        emptyList(),
                        ModelPricing(null, null),
                    ),
            ),
        activeGeneration = previewActiveGeneration(),
        generationConfig = GenerationConfig(BasicPlan, 1000, 19, 1000, 54, false, false, null, true, true),
        promptDispute =
            PromptDisputeState(
                ResourceText(R.string.moderation_title, listOf()),
                ResourceText(R.string.moderation_message, listOf()),
                false,
                ResourceText(R.string.moderation_clickable_text, listOf()),
                PromptDisputeType.PromptDispute,
            ),
        mediaReferences =
            listOf(
                ImageReferenceItem(
                    ReferenceImage(
                        "https://example.com/images/thumbnail.png",
                        previewImageSettings.copy(seed = null),
                        0.0,
                    )
                )
            ),
        modelSettings = previewModelSettings(ModelCatalog.motion, false, "Motion 2.0", false),
        generationsByDate =
            mapOf(
                LocalDate.of(2026, 1, 1) to
                    setOf(
                        GenerationGroup(
                            previewGenerationDetails()
                                .copy(createdAt = ZonedDateTime.of(LocalDateTime.of(2026, 1, 1, 0, 0), ZoneId.of("UTC"))),
                            listOf(
                                previewGeneration()
                                    .copy(id = "1", imageUrl = "https://example.com/images/generation.png"),
                                previewGeneration()
                                    .copy(
                                        id = "2",
                                        imageUrl = "https://example.com/images/portrait.png",
                                        details = previewGenerationDetails().copy(width = 600, height = 900),
                                    ),
                                previewGeneration()
                                    .copy(
                                        id = "3",
                                        imageUrl = "https://example.com/images/landscape.png",
                                        details = previewGenerationDetails().copy(width = 900, height = 514),
                                    ),
                            ),
                            emptySet(),
                        )
                    )
            ),
        tokenBalance = "1,519",
    )

/**
 * Wraps a control button in a persistent tooltip that carries the disabled-controls message.
 * Tapping the tooltip calls onToggle, while the button itself calls onClick. The tooltip is opened
 * automatically each time isVisible becomes true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldaZaControlButton(
    title: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    isActive: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
    isVisible: Boolean
) {
    // A persistent Material3 tooltip does not dismiss itself after a timeout, so once shown it
    // stays until the user dismisses it.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // The effect is keyed on isVisible, so it reruns only when that value changes. Only show() is
    // ever called, so switching isVisible back to false does not hide a tooltip that is already
    // open.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            tooltipState.show()
        }
    }
    // The caller's modifier sizes and places the outer Box, and the TooltipBox inside it gets a
    // plain Modifier.
    Box(modifier = modifier) {
        TooltipBox(
            tooltipText = stringResource(R.string.video_gen_controls_disabled_tooltip_body),
            modifier = Modifier,
            tooltipState = tooltipState,
            onClick = { onToggle() },
            content = {
                ControlButtonContent(
                    isSelected = isSelected,
                    title = title,
                    onClick = onClick,
                    isActive = isActive
                )
            }
        )
    }
}

/**
 * Prompt section for video generation.
 *
 * Uses the shared [GenerateScreen] composable.
 */
@Composable
fun CaldaZaPromptSection(
    state: FenveLiaState,
    uiState: PickerState,
    source: SourceViewState,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onNavigate: (NavigationEventAction) -> Unit,
) {
    // An expanded window width is passed to the model selector slot, so it can adapt to wide
    // layouts.
    val isExpanded = isExpanded(LocalWindowSizeClass.current)
    // Adding an image reference goes through navigation rather than an event. The same lambda is
    // shared by the reference buttons, the reference list and the attachments, so all three open
    // the same picker.
    val onAddImageReference = { onNavigate(NavigationEventAction.OpenImagePicker) }
    val videoReferenceLimit = state.videoReferenceLimit
    val videoReference = state.videoReference
    val guidanceLimit = state.guidanceLimit
    // Without a video reference count, the guidance limit is worded as an image reference limit.
    val guidanceTooltip =
        if (videoReferenceLimit is CountReferenceLimit && videoReferenceLimit.maxCount == null) {
            // For example, a CountReferenceLimit whose maxCount is null selects the
            // image-reference plural here. Any other limit type, or a non-null maxCount, falls
            // through to the guidance plural.
            guidanceLimit.limitTooltip(R.plurals.generate_max_image_references_tooltip)
        } else {
            guidanceLimit.limitTooltip(R.plurals.generate_max_guidances_tooltip)
        }
    val imageReferenceTooltip =
        state.imageReferenceLimit.limitTooltip(R.plurals.generate_max_image_references_tooltip)
    // The video limit tooltip takes precedence. Only when limitTooltip returns null does the Elvis
    // branch apply, and it yields a duration tooltip only for a video reference whose
    // durationSeconds is known and below 3.0. For example, a 2.5 s clip gets the duration tooltip,
    // while a 4 s clip or one with unknown duration leaves this value null.
    val videoReferenceTooltip =
        state.videoReferenceLimit.limitTooltip(R.plurals.generate_max_video_references_tooltip)
            ?: videoReference
                ?.takeIf { reference -> reference.durationSeconds.let { it != null && it < 3.0 } }
                ?.let { videoDurationTooltip(it) }
    // Unlike videoReferenceTooltip, this duration tooltip is built for any video reference,
    // whatever its length, and is null only when there is no video reference.
    val durationTooltip = videoReference?.let { videoDurationTooltip(it) }
    val generateState = state.generateState
    val promptState = generateState.promptState
    // Computed on every recomposition from the current references, and passed positionally to
    // GenerateScreen next to the literal false.
    val hasReferences = generateState.references().isNotEmpty()
    // GenerateScreen receives the model selector, reference buttons, reference list and
    // attachments as slot lambdas. The same tooltips, picker state and source state are passed to
    // each slot, so the buttons and the list report the same limits. The video picker opens
    // through navigation, the same way the image picker does.
    GenerateScreen(
        generateState,
        { CaldaZaModelSelector(isExpanded, state, onNavigate, onEvent) },
        false,
        hasReferences,
        {
            CaldaZaReferenceButtons(
                guidanceTooltip,
                onNavigate,
                promptState,
                state,
                onAddImageReference,
                uiState,
                source,
                imageReferenceTooltip,
                videoReferenceTooltip,
                durationTooltip,
            )
        },
        onNavigate,
        { onNavigate(NavigationEventAction.OpenVideoPicker) },
        guidanceTooltip,
        showContextElement = state.showContextElement,
        references = {
            CaldaZaReferenceList(
                promptState,
                state,
                onNavigate,
                onAddImageReference,
                uiState,
                source,
                imageReferenceTooltip,
                videoReferenceTooltip,
                durationTooltip,
            )
        },
        attachments = {
            CaldaZaAttachments(promptState, state, onNavigate, onAddImageReference, uiState, source)
        },
    )
}

/** Motion Control multi-selector section. */
@Composable
fun MotionControlSection(
    isEnabled: Boolean, items: Set<ElementDomain>, selected: ElementDomain?, isLoading: Boolean,
    onSelect: () -> Unit, onAction: (MotionStyle) -> Unit
) {
    // Each ElementDomain is wrapped in a MotionStyle before the shared selector sees it. A null selection
    // stays null, and the item order follows the Set's iteration order.
    MotionSelectorSection(
        isEnabled,
        stringResource(R.string.video_gen_motion_control_title),
        items.map { MotionStyle(it) },
        selected?.let { MotionStyle(it) },
        isLoading,
        onSelect,
        onAction,
    )
}

/** Motion Elements multi-selector section. */
@Composable
fun MotionElementsButton(
    isEnabled: Boolean, list: List<ElementDomain>, selected: ElementDomain?, isLoading: Boolean,
    onSelect: () -> Unit, onAction: (MotionStyle) -> Unit
) {
    // Same wrapping as the motion control section, but the incoming List keeps its order when
    // mapped to MotionStyle.
    MotionSelectorSection(
        isEnabled,
        stringResource(R.string.video_gen_motion_elements_button),
        list.map { MotionStyle(it) },
        selected?.let { MotionStyle(it) },
        isLoading,
        onSelect,
        onAction,
    )
}

/** Empty state for recent generations panel. */
@Composable
fun RecentGenerationsEmptyState() {
    // verticalScroll lets the title, icon and subtitle scroll when the available height is smaller
    // than the content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacers step down from large to extra-extra-small, so there is more space above the
        // title than below the subtitle.
        spacerLarge()
        Text(
            stringResource(R.string.video_gen_empty_recent_title),
            AppTheme.typography.text.title.medium,
            AppTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
        )
        spacerMedium()
        ResourceIcon(
            R.drawable.ic_video_01,
            AppTheme.colors.content.secondary,
            null,
            Modifier.size(43.dp),
        )
        spacerSmall()
        Text(
            stringResource(R.string.video_gen_empty_recent_subtitle),
            AppTheme.typography.text.body.regular,
            AppTheme.colors.content.secondary,
            textAlign = TextAlign.Center,
        )
        spacerXXSmall()
    }
}

/** Main video generation screen composable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldaZaScreen(
    state: FenveLiaState,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onNavigate: (NavigationEventAction) -> Unit,
    content: @Composable () -> Unit,
    sideContent: @Composable () -> Unit,
) {
    // The top bar hosts the caller's content and sideContent slots, which carry the prompt and
    // results views built by CaldaZaContent. It is transparent with no elevation, so it adds no
    // surface of its own.
    TopAppBar(
        navigationIcon = { CaldaZaModelButton(state, onEvent) },
        title = {},
        actions = { CaldaZaTopBarActions(state, onNavigate, onEvent) },
        windowInsets = TopAppBarDefaults.windowInsets,
        containerColor = Color.Transparent,
        elevationLevel = 0,
        colors = TopAppBarDefaults.topAppBarColors(),
        content = content,
        sideContent = sideContent,
    )
    val generateState = state.generateState
    // The model sheet shows only while isModelSheetVisible is set. Dismissal and selection both go
    // out as events, so the sheet stays open until the ViewModel clears that flag.
    if (state.isModelSheetVisible) {
        VideoModelSheet(
            { onEvent(CaldaZaUiEvent.DismissModelSheet) },
            { model -> onEvent(CaldaZaUiEvent.SelectModel(model)) },
        )
    }
    // Settings are composed on every pass with the full state, unlike the sheets around them,
    // which depend on flags.
    CaldaZaSettings(state, onEvent)
    val activeGeneration = generateState.activeGeneration
    // In the upsell sheet, choosing a plan is sent as an event, while dismissing it and opening
    // the plans list go through navigation.
    if (generateState.isUpsellSheetVisible) {
        UpsellSheet(
            UpsellSource.VIDEO_GEN,
            { onNavigate(NavigationEventAction.DismissUpsell) },
            { plan -> onEvent(CaldaZaUiEvent.SelectPlan(plan)) },
            { onNavigate(NavigationEventAction.OpenPlans) },
            null,
            null,
        )
    }
    // Both motion sections report loading only when an active generation exists and its status is
    // in progress. With no active generation, the null check short-circuits to false.
    MotionControlSection(
        state.isMotionControlEnabled,
        state.motionControls,
        state.selectedMotionControl,
        activeGeneration != null && activeGeneration.status.isInProgress,
        { onEvent(CaldaZaUiEvent.OpenMotionControls) },
        { style -> onEvent(CaldaZaUiEvent.SelectMotionControl(style)) },
    )
    MotionElementsButton(
        state.isMotionElementsEnabled,
        state.motionElements,
        state.selectedMotionElement,
        activeGeneration != null && activeGeneration.status.isInProgress,
        { onEvent(CaldaZaUiEvent.OpenMotionElements) },
        { style -> onEvent(CaldaZaUiEvent.SelectMotionElement(style)) },
    )
    // The panel's visibility comes from the generate state. Opening an item sends both the
    // generation and its index, so the receiver can tell which item in the list was tapped.
    RecentGenerationsPanel(
        generateState.isRecentGenerationsVisible,
        state.history.generations,
        { generation, index -> onEvent(CaldaZaUiEvent.OpenGeneration(generation, index)) },
        { onEvent(CaldaZaUiEvent.DismissRecentGenerations) },
        Modifier,
    )
    // The dialog exists only while upsellDialog is non-null. Upgrading passes the whole dialog
    // object into the navigation action, not just its content.
    generateState.upsellDialog?.let { upsellDialog ->
        UpsellDialog(
            upsellDialog.content,
            0,
            { onNavigate(NavigationEventAction.DismissUpsell) },
            { onNavigate(NavigationEventAction.Upgrade(upsellDialog)) },
        )
    }
    AppSnackbar(generateState.snackbarMessage, onDismiss = { onEvent(CaldaZaUiEvent.DismissSnackbar) })
}

/** Main video generation view. */
@Composable
internal fun CaldaZaContent(
    state: FenveLiaState,
    isLoading: Boolean,
    uiState: PickerState,
    source: SourceViewState,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onNavigate: (NavigationEventAction) -> Unit
) {
    // A compact window width is passed to both the prompt and results slots so they can pick their
    // layout.
    val isCompact = isCompact(LocalWindowSizeClass.current)
    val focusManager = LocalFocusManager.current
    // The list state is remembered here, outside the results slot, so the results list keeps its
    // scroll position across recompositions of that slot.
    val listState = rememberPromptListState()
    // The prompt content fills the top bar's main content slot, and the results list fills its
    // side slot.
    CaldaZaScreen(
        state,
        onEvent,
        onNavigate,
        { CaldaZaPromptContent(isCompact, state, uiState, source, onEvent, onNavigate, isLoading) },
        {
            CaldaZaResultsContent(
                listState,
                focusManager,
                onEvent,
                state,
                isLoading,
                isCompact,
                onNavigate,
                uiState,
                source,
            )
        },
    )
    val generateState = state.generateState
    // A null motion picker passes null options to the sheet. Dismissal is reported as an event so
    // the ViewModel can clear motionPicker.
    MotionPickerSheet(generateState.motionPicker?.options, { onEvent(CaldaZaUiEvent.DismissMotionPicker) })

    // Selecting, dismissing and removing media each map to their own event, so the picker holds no
    // selection logic of its own.
    MediaPicker(
        generateState.promptState.mediaPickerState,
        { media -> onEvent(CaldaZaUiEvent.SelectMedia(media)) },
        { onEvent(CaldaZaUiEvent.DismissMediaPicker) },
        onRemove = { media -> onEvent(CaldaZaUiEvent.RemoveMedia(media)) },
    )

    // The info dialog is composed only while infoDialog is non-null. Dismissing it and tapping its
    // link both go through navigation, with the tapped link passed along.
    generateState.infoDialog?.let { dialog ->
        InfoDialog(
            dialog.title,
            dialog.message,
            dialog.link,
            onDismiss = { onNavigate(NavigationEventAction.DismissInfoDialog) },
            onLinkClick = { link -> onNavigate(NavigationEventAction.OpenLink(link)) },
        )
    }
}

/** Full screen loading indicator. */
@Composable
fun CaldaZaLoadingView(content: @Composable () -> Unit) {
    // System bar insets pad the loading indicator so it stays clear of the status and navigation
    // bars.
    showLinearFullscreenLoading(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        content()
    }
}

/** Entry point that wires up the UI to the ViewModel. */
@Composable
fun CaldaZaRoute(viewModel: GenerationViewModel = koinViewModel()) {
    // Screen view tracking is tied to this ViewModel instance.
    ScreenViewTracker(viewModel)
    // collectAsState recomposes the route whenever the ViewModel emits a new UI state.
    val state by viewModel.uiState.collectAsState()
    // The picker and source states are remembered at route level, so the hosts below and the
    // buttons deep in the prompt section share the same instances.
    val pickerState = rememberPickerState()
    val sourceState = rememberSourceViewState()
    // Images picked under the result key are sent as ImagePicked events, and closing the picker
    // sends ImagePickerDismissed.
    ImagePickerHost(
        pickerState,
        { viewModel.onEvent(CaldaZaUiEvent.ImagePickerDismissed) },
        CustomResult("video_gen_picked_image_result_key") { image ->
            viewModel.onEvent(CaldaZaUiEvent.ImagePicked(image))
        },
        EntryPoint.CaldaZa,
        null,
    )
    // Mirrors the image picker host for video, with its own result key and its own picked and
    // dismissed events.
    VideoPickerHost(
        sourceState,
        { viewModel.onEvent(CaldaZaUiEvent.VideoPickerDismissed) },
        CustomVideoSource("video_gen_picked_video_result_key") { video ->
            viewModel.onEvent(CaldaZaUiEvent.VideoPicked(video))
        },
        EntryPoint.CaldaZa,
        null,
    )
    // viewModel::onEvent is the single sink for every event raised anywhere below this point.
    CaldaZaStateContent(state, pickerState, sourceState, viewModel::onEvent)
    // Each effect delivered to this callback is wrapped in CaldaZaUiEvent.Effect and handed to
    // the ViewModel.
    k_2.b { effect -> viewModel.onEvent(CaldaZaUiEvent.Effect(effect)) }
    // Navigation results are forwarded to the ViewModel as NavigationResult events.
    NavigationResultListener(null) { result -> viewModel.onEvent(CaldaZaUiEvent.NavigationResult(result)) }
}

/** Composable that handles all video generation UI state. */
@Composable
fun CaldaZaStateContent(
    state: WrappedEditorState,
    uiState: PickerState,
    source: SourceViewState,
    onAction: (CaldaZaUiEvent) -> Unit,
) {

    // The when has no else branch, so it compiles only while these two types cover every
    // WrappedEditorState.
    val videoState =
        when (state) {
            is FenveLiaState -> state
            is EditorStateProvider -> state.content
        }
    // A provider-wrapped state still renders its inner content. It is only marked as loading.
    val isLoading = state is EditorStateProvider

    // Navigation actions are wrapped as Navigate events, so even navigation passes through the
    // same onAction sink as every other event.
    CaldaZaContent(
        state = videoState,
        isLoading = isLoading,
        uiState = uiState,
        source = source,
        onEvent = onAction,
        onNavigate = { action -> onAction(CaldaZaUiEvent.Navigate(action)) },
    )

    // The loading view is composed after the content and receives empty content of its own, so
    // only its indicator appears alongside the content.
    if (isLoading) {
        CaldaZaLoadingView(content = {})
    }
}
