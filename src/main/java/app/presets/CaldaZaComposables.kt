/*
 * Builds the video generation screen in Compose. showCaldaZaScreen gets the view model, collects
 * its UI state and registers image and video picker hosts, whose results return to the view model
 * as CaldaZaUiEvent values. renderUiState unwraps the loading or content state and passes it to
 * CaldaZaContentView, which composes TopBar with a prompt area and an action area, then adds the
 * error banner, the reference picker sheet and the alert dialog. TopBar hosts the remaining
 * sheets, dialogs, banner and toast, each driven by flags read from CaldaZaContent or its state.
 * Every user input goes up as a CaldaZaUiEvent or a CaldaZaAction, and actions are wrapped into
 * events, so the view model receives a single stream.
 */
package app.presets

import ai.leonardo.generate.presentation.caldaza.CaldaZaUiEvent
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialogs.AlertDialogHost
import app.effects.ScreenEventEffect
import app.generate.ExitConfirmationDialog
import app.generate.GenerateBottomBar
import app.generate.models.ModelPickerSheet
import app.generate.models.RecentGenerationsSheet
import app.generation2.GenerationGroup
import app.models.MediaReference
import app.models.MotionElement
import app.models.ModelCatalog
import app.models.VideoModelInfo
import app.models.generation.CreditType
import app.models.generation.GenerationConfig
import app.models.generation.GenerationFlags
import app.models.generation.GenerationParams
import app.models.generation.PresetElementType
import app.models.selection.createModelSelection
import app.picker.PickerSource
import app.picker.FenveLiaSheet
import app.picker.image.ImagePickerHost
import app.picker.image.ImagePickerLauncher
import app.picker.image.ImagePickerRequest
import app.picker.image.rememberImagePicker
import app.picker.video.VideoPickerHost
import app.picker.video.VideoPickerLauncher
import app.picker.video.VideoPickerRequest
import app.picker.video.rememberVideoPicker
import app.previews.PreviewAssets
import app.previews.PreviewGenerations
import app.previews.createMotionElement
import app.previews.previewAccount
import app.references.ImageReference
import app.ui.common.CreditsInfo
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import app.ui.common.TextResource
import locals.isExpanded
import locals.isCompactHeight
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.AppToast
import app.ui.components.AppTooltip
import app.ui.components.AppTopBar
import app.ui.components.BottomSpacer
import app.ui.components.IconSpacer
import app.ui.components.InfoBanner
import app.ui.components.LoadingBox
import app.ui.components.TitleSpacer
import app.ui.components.TopSpacer
import app.ui.limits.tooltipText
import app.ui.sheets.ErrorBannerHost
import app.ui.sheets.MotionSelectorSheet
import app.theme.AppTheme
import app.upsell.UpsellSheet
import app.upsell.UpsellSource
import app.caldaza.state.LimitedReferences
import app.caldaza.state.ModerationAction
import app.caldaza.state.ModerationDialog
import app.caldaza.state.CaldaZaState
import com.launchdarkly.sdk.android.a1_2
import org.koin.androidx.compose.koinViewModel
import effects.ViewModelEffects
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

// Sample motion elements used for previews.
val sampleElements: List<MotionElement> = listOf(
    createMotionElement("10", PresetElementType, "Fire", "https://example.com/images/thumbnail.png"),
    createMotionElement("11", PresetElementType, "Water", "https://example.com/images/thumbnail.png"),
    createMotionElement("12", PresetElementType, "Smoke", "https://example.com/images/thumbnail.png"),
    createMotionElement("13", PresetElementType, "Sparks", "https://example.com/images/thumbnail.png"),
)

// Sample screen state used for previews.
private val previewState = run {
    // Every generation parameter and flag is null and the config lists are empty, so the sample
    // model carries no option data.
    val params = GenerationParams(null, null, null, null, null)
    val flags = GenerationFlags(null, null)
    val config = GenerationConfig(emptyList(), params, null, emptyList(), flags)
    val model = VideoModelInfo(
        6.7, "duis", null, null, "Motion 2.0", null, false,
        "https://example.com/images/thumbnail.png", null, false, config
    )
    val account = previewAccount()
    val credits = CreditsInfo(CreditType, 1000, 19, 1000, 54, false, false, null, true, true)
    val moderationDialog = ModerationDialog(
        TextResource(R.string.moderation_title, emptyList()),
        TextResource(R.string.moderation_message, emptyList()),
        false,
        TextResource(R.string.moderation_clickable_text, emptyList()),
        ModerationAction.PromptDispute,
    )
    // The thumbnail URL is cleared on the copied asset, so the sample image reference has no
    // thumbnail to show.
    val asset = PreviewAssets.asset.copy(thumbnailUrl = null)
    val media = MediaReference("https://example.com/images/thumbnail.png", asset, 0.0)
    val references = listOf(ImageReference(media))
    // The selection is built from the preview catalog with the same model name string that the
    // sample VideoModelInfo uses, so modelSelection and selectedModel describe the same model.
    val modelSelection = createModelSelection(ModelCatalog.preview, false, "Motion 2.0", false)
    val date = LocalDate.of(2026, 1, 1)
    val details = PreviewGenerations.details()
    // A fixed timestamp in the UTC zone makes the group's createdAt independent of the device
    // clock and time zone.
    val time = ZonedDateTime.of(LocalDateTime.of(2026, 1, 1, 0, 0), ZoneId.of("UTC"))
    val groupDetails = details.copy(createdAt = time)
    // Three generations with distinct ids cover several shapes: the default details, a 600x900
    // portrait and a 900x514 landscape.
    val generations = listOf(
        PreviewGenerations.generation().copy(
            id = "1",
            imageUrl = "https://example.com/images/generation.png",
        ),
        PreviewGenerations.generation().copy(
            id = "2",
            imageUrl = "https://example.com/images/portrait.png",
            details = PreviewGenerations.details().copy(width = 600, height = 900),
        ),
        PreviewGenerations.generation().copy(
            id = "3",
            imageUrl = "https://example.com/images/landscape.png",
            details = PreviewGenerations.details().copy(width = 900, height = 514),
        ),
    )
    // recentGenerations maps one date to a set holding a single group, which holds all three
    // sample generations.
    val groups = setOf(GenerationGroup(groupDetails, generations, emptySet()))
    val recentGenerations = mapOf(date to groups)
    // All error fields and pendingDownload are null, so no error state is set in the sample.
    // creditCost is already a formatted string, "1,519", rather than a number.
    CaldaZaState(
        account = account,
        moderationDialog = moderationDialog,
        promptError = null,
        imageError = null,
        videoError = null,
        pendingDownload = null,
        isEnhancingPrompt = false,
        startFrame = null,
        endFrame = null,
        selectedAspectRatio = null,
        modelSelection = modelSelection,
        imageReferences = references,
        credits = credits,
        recentGenerations = recentGenerations,
        selectedModel = model,
        creditCost = "1,519",
        costError = null,
    )
}

/**
 * Wraps ControlButtonContent in a tooltip whose visibility is driven only by showDisabledTooltip.
 * The tooltip's callback forwards to onDisabledClick, while a normal press goes through onClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ControlButton(
    label: String,
    onClick: () -> Unit,
    isSelected: Boolean,
    isEnabled: Boolean,
    onDisabledClick: () -> Unit,
    modifier: Modifier,
    showDisabledTooltip: Boolean,
) {
    // A persistent tooltip stays open until dismiss() is called instead of closing on its own, so
    // the flag alone decides when it hides.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // The effect is keyed on the flag, so it relaunches only when the flag changes. A change to
    // true calls show(), and a change to false cancels the earlier run and calls dismiss().
    LaunchedEffect(showDisabledTooltip) {
        if (showDisabledTooltip) tooltipState.show() else tooltipState.dismiss()
    }
    Box(modifier = modifier) {
        AppTooltip(
            stringResource(R.string.video_gen_controls_disabled_tooltip_body),
            Modifier,
            tooltipState,
            { onDisabledClick() },
        ) {
            // isSelected, label, onClick and isEnabled pass straight through, so enabled styling
            // and click handling live in ControlButtonContent.
            ControlButtonContent(isSelected, label, onClick, isEnabled)
        }
    }
}

/**
 * Works out the tooltip texts from the reference limits in content, then fills the slots of
 * GenerateBottomBar with the prompt input, the reference controls, the guidance controls and the
 * reference row. Every slot reports through the same onAction and onEvent callbacks.
 */
@Composable
fun GuidanceGeneratePromptSections(
    content: CaldaZaContent,
    imagePicker: ImagePickerLauncher,
    videoPicker: VideoPickerLauncher,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onAction: (CaldaZaAction) -> Unit,
) {
    // An expanded window width switches PromptInputSection to its wide layout.
    val isWide = LocalWindowSize.current.isExpanded()
    val onTooltipDismiss = { onAction(CaldaZaAction.TooltipDismissed) }
    val videoLimit = content.videoReferenceLimit
    val videoReference = content.videoReference
    val guidanceLimit = content.guidanceLimit
    // The guidance tooltip uses the image-reference plurals only when the video limit is a
    // LimitedReferences with no maxCount. For example, maxCount == null gives the image wording,
    // and maxCount == 2 or any other limit type gives the guidances wording.
    val guidanceTooltip = if (videoLimit is LimitedReferences && videoLimit.maxCount == null) {
        guidanceLimit.tooltipText(R.plurals.generate_max_image_references_tooltip)
    } else {
        guidanceLimit.tooltipText(R.plurals.generate_max_guidances_tooltip)
    }
    // The image tooltip comes straight from the image limit. Any null that tooltipText returns is
    // passed on unchanged.
    val imageTooltip = content.imageReferenceLimit.tooltipText(R.plurals.generate_max_image_references_tooltip)
    // Falls back to a hint for video references shorter than three seconds.
    val videoTooltip = content.videoReferenceLimit.tooltipText(R.plurals.generate_max_video_references_tooltip)
        ?: videoReference?.takeIf { reference ->
            val duration = reference.duration
            // A null duration never triggers the hint. A 2.5 second clip gets the hint, while a
            // clip of exactly 3.0 seconds does not, because the check is strict.
            duration != null && duration < 3.0
        }?.let { videoReferenceTooltip(it) }
    // Unlike videoTooltip, this text is built for any selected video reference, whatever its
    // duration or the limits.
    val referenceTooltip = videoReference?.let { videoReferenceTooltip(it) }
    val state = content.state
    val referenceState = state.referenceState
    // The fourth argument is true as soon as any reference is selected, and the generate callback
    // is a fixed GenerateClicked action.
    GenerateBottomBar(
        state,
        { PromptInputSection(isWide, content, onAction, onEvent) },
        false,
        state.selectedReferences().isNotEmpty(),
        {
            // The reference controls and the guidance controls get the same tooltip texts and
            // pickers, so a limit shows the same message in both slots.
            ReferenceControls(
                guidanceTooltip, onAction, referenceState, content, onTooltipDismiss,
                imagePicker, videoPicker, imageTooltip, videoTooltip, referenceTooltip
            )
        },
        onAction,
        { onAction(CaldaZaAction.GenerateClicked) },
        guidanceTooltip,
        isGenerating = content.isGenerating,
        guidanceContent = {
            GuidanceControls(
                referenceState, content, onAction, onTooltipDismiss,
                imagePicker, videoPicker, imageTooltip, videoTooltip, referenceTooltip
            )
        },
        referenceContent = {
            ReferenceRow(referenceState, content, onAction, onTooltipDismiss, imagePicker, videoPicker)
        },
    )
}

/**
 * Adapts motion controls to MotionSelectorSheet. The set is mapped to a list in its iteration
 * order, and the selection is wrapped only when it is present.
 */
@Composable
fun MotionControlSelector(
    isVisible: Boolean,
    controls: Set<MotionElement>,
    selected: MotionElement?,
    isPremium: Boolean,
    onDismiss: () -> Unit,
    onSelect: (MotionSelectorItem) -> Unit,
) {
    val title = stringResource(R.string.video_gen_motion_control_title)
    val items = controls.map { MotionSelectorItem(it) }
    val selectedItem = if (selected != null) MotionSelectorItem(selected) else null
    MotionSelectorSheet(isVisible, title, items, selectedItem, isPremium, onDismiss, onSelect)
}

/**
 * Same adapter as MotionControlSelector, but it takes an ordered list of elements and uses the
 * motion-elements title. The caller supplies visibility, premium state and callbacks.
 */
@Composable
fun MotionElementsSelector(
    isVisible: Boolean,
    elements: List<MotionElement>,
    selected: MotionElement?,
    isPremium: Boolean,
    onDismiss: () -> Unit,
    onSelect: (MotionSelectorItem) -> Unit,
) {
    val title = stringResource(R.string.video_gen_motion_elements_button)
    val items = elements.map { MotionSelectorItem(it) }
    val selectedItem = if (selected != null) MotionSelectorItem(selected) else null
    MotionSelectorSheet(isVisible, title, items, selectedItem, isPremium, onDismiss, onSelect)
}

/**
 * Shows the title, icon and subtitle centered. The column scrolls vertically, so the text stays
 * reachable when the available height is too small to fit it.
 */
@Composable
fun RecentGenerationsEmptyState() {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopSpacer()
        AppText(
            stringResource(R.string.video_gen_empty_recent_title),
            AppTheme.typography.base.title.medium,
            AppTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
        )
        TitleSpacer()
        // The icon passes null where a content description would go, and the title and subtitle
        // share the tertiary text color.
        AppIcon(R.drawable.ic_video_01, AppTheme.colors.text.tertiary, null, Modifier.size(43.dp))
        IconSpacer()
        AppText(
            stringResource(R.string.video_gen_empty_recent_subtitle),
            AppTheme.typography.base.body.regular,
            AppTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
        )
        BottomSpacer()
    }
}

/**
 * Composes the app bar and then every overlay of the screen. The model picker, motion selectors,
 * recent generations and toast are always composed and given their own visibility input, while the
 * exit dialog, upsell sheet and banner are composed only when their condition holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    content: CaldaZaContent,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onAction: (CaldaZaAction) -> Unit,
    bottomContent: @Composable () -> Unit,
    overlayContent: @Composable () -> Unit,
) {
    AppTopBar(
        title = { TopBarTitle(content, onEvent) },
        navigationIcon = { TopBarNavigationIcon() },
        actions = { TopBarActions(content, onAction, onEvent) },
        windowInsets = TopAppBarDefaults.windowInsets,
        containerColor = Color.Transparent,
        elevation = 0,
        colors = TopAppBarDefaults.topAppBarColors(),
        bottomContent = bottomContent,
        overlayContent = overlayContent,
    )
    val state = content.state
    // Dismissing the exit dialog and confirming it send separate events, and the confirm event
    // carries the boolean the dialog reports.
    if (content.showExitConfirmation) {
        ExitConfirmationDialog(
            { onEvent(CaldaZaUiEvent.ExitDialogDismissed) },
            { confirmed -> onEvent(CaldaZaUiEvent.ExitDialogConfirmed(confirmed)) },
        )
    }
    ModelPickerSheet(content, onEvent)
    val account = state.account
    // The upsell sheet's dismiss and upgrade callbacks send actions, while a chosen plan is sent
    // as an event.
    if (state.isUpsellVisible) {
        UpsellSheet(
            UpsellSource.VIDEO_GEN,
            { onAction(CaldaZaAction.UpsellDismissed) },
            { plan -> onEvent(CaldaZaUiEvent.UpsellPlanSelected(plan)) },
            { onAction(CaldaZaAction.UpsellUpgradeClicked) },
            null,
            null,
        )
    }
    // Premium is true only with a non-null account on a premium plan, so a missing account is
    // treated as non-premium by both motion selectors.
    MotionControlSelector(
        content.isMotionControlSheetVisible,
        content.motionControls,
        content.selectedMotionControl,
        account != null && account.plan.isPremium,
        { onEvent(CaldaZaUiEvent.MotionControlSheetDismissed) },
        { item -> onEvent(CaldaZaUiEvent.MotionControlSelected(item)) },
    )
    MotionElementsSelector(
        content.isMotionElementsSheetVisible,
        content.motionElements,
        content.selectedMotionElement,
        account != null && account.plan.isPremium,
        { onEvent(CaldaZaUiEvent.MotionElementsSheetDismissed) },
        { item -> onEvent(CaldaZaUiEvent.MotionElementSelected(item)) },
    )
    // A click reports both the generation and its index in the list.
    RecentGenerationsSheet(
        state.isRecentGenerationsVisible,
        content.recent.generations,
        { generation, index -> onEvent(CaldaZaUiEvent.RecentGenerationClicked(generation, index)) },
        { onEvent(CaldaZaUiEvent.RecentGenerationsDismissed) },
        Modifier,
    )
    val banner = state.banner
    // Reading state.banner into a local lets the null check smart-cast it, and the click lambda
    // sends that same banner object.
    if (banner != null) {
        InfoBanner(
            banner.content,
            0,
            { onAction(CaldaZaAction.BannerDismissed) },
            { onAction(CaldaZaAction.BannerClicked(banner)) },
        )
    }
    // The toast is always composed with whatever state.toast holds, including null.
    AppToast(state.toast, onDismiss = { onEvent(CaldaZaUiEvent.ToastDismissed) })
}

/**
 * A compact window height is treated as landscape. The prompt area becomes the TopBar's bottom
 * content and the action area its overlay, and both receive isLoading so they can react while a
 * LoadingState is shown.
 */
@Composable
fun CaldaZaContentView(
    content: CaldaZaContent,
    isLoading: Boolean,
    imagePicker: ImagePickerLauncher,
    videoPicker: VideoPickerLauncher,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onAction: (CaldaZaAction) -> Unit,
) {
    val isLandscape = LocalWindowSize.current.isCompactHeight()
    val focusManager = LocalFocusManager.current
    // The coroutine scope and the focus manager are created here and handed to the action area, so
    // work it launches follows this composable's lifetime.
    val scope = rememberCoroutineScope()
    TopBar(
        content,
        onEvent,
        onAction,
        { CaldaZaPromptArea(isLandscape, content, imagePicker, videoPicker, onEvent, onAction, isLoading) },
        {
            CaldaZaActionArea(
                scope, focusManager, onEvent, content, isLoading, isLandscape, onAction, imagePicker, videoPicker
            )
        },
    )
    val state = content.state
    // With no error banner in state, null errors are passed to the host.
    ErrorBannerHost(state.errorBanner?.errors, { onEvent(CaldaZaUiEvent.ErrorBannerDismissed) })
    // Picked and removed references both carry the reference in their events, while dismissing
    // sends a plain event.
    FenveLiaSheet(
        state.referenceState.picker,
        { reference -> onEvent(CaldaZaUiEvent.ReferencePicked(reference)) },
        { onEvent(CaldaZaUiEvent.FenveLiaDismissed) },
        onRemove = { reference -> onEvent(CaldaZaUiEvent.ReferenceRemoved(reference)) },
    )
    val alert = state.alert
    // The alert's id is passed to the host, and the result of a confirm comes back as an
    // AlertConfirmed action.
    if (alert != null) {
        AlertDialogHost(
            alert.title,
            alert.message,
            alert.id,
            onDismiss = { onAction(CaldaZaAction.AlertDismissed) },
            onConfirm = { result -> onAction(CaldaZaAction.AlertConfirmed(result)) },
        )
    }
}

@Composable
fun CaldaZaLoadingView(content: @Composable () -> Unit) {
    // The padding keeps the loading content clear of the status and navigation bars.
    LoadingBox(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        content()
    }
}

/**
 * Entry composable for the screen. By default the view model is resolved through Koin, and the
 * picker hosts are set up before the UI so their launchers exist when the UI uses them.
 */
@Composable
fun showCaldaZaScreen(viewModel: GenerationViewModel = koinViewModel()) {
    ViewModelEffects(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates stop while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val imagePicker = rememberImagePicker()
    val videoPicker = rememberVideoPicker()
    // The image and video hosts use different result keys, so a picked image and a picked video
    // arrive as separate events.
    ImagePickerHost(
        imagePicker,
        { viewModel.onEvent(CaldaZaUiEvent.ImagePickerDismissed) },
        ImagePickerRequest("video_gen_picked_image_result_key") { image ->
            viewModel.onEvent(CaldaZaUiEvent.ImagePicked(image))
        },
        PickerSource.CaldaZa,
        null,
    )
    VideoPickerHost(
        videoPicker,
        { viewModel.onEvent(CaldaZaUiEvent.VideoPickerDismissed) },
        VideoPickerRequest("video_gen_picked_video_result_key") { video ->
            viewModel.onEvent(CaldaZaUiEvent.VideoPicked(video))
        },
        PickerSource.CaldaZa,
        null,
    )
    // viewModel::onEvent is the only callback passed down, and renderUiState wraps actions into
    // it.
    renderUiState(state, imagePicker, videoPicker, viewModel::onEvent)
    // The three values from this callback are forwarded unchanged to viewModel.onLifecycleChanged.
    a1_2.d { first, second, third -> viewModel.onLifecycleChanged(first, second, third) }
    // Any screen result becomes a ScreenResult event for the view model.
    ScreenEventEffect(null) { result -> viewModel.onEvent(CaldaZaUiEvent.ScreenResult(result)) }
}

@Composable
fun renderUiState(
    uiState: EditorStateSource,
    imagePicker: ImagePickerLauncher,
    videoPicker: VideoPickerLauncher,
    onEvent: (CaldaZaUiEvent) -> Unit,
) {
    // A LoadingState still carries a CaldaZaContent, so the full screen stays composed while
    // loading.
    val content = when (uiState) {
        is CaldaZaContent -> uiState
        is LoadingState -> uiState.content
    }
    // isLoading is true only for LoadingState. It is passed to the content and decides whether the
    // loading view is composed as well.
    val isLoading = uiState is LoadingState
    // Screen actions are wrapped as CaldaZaUiEvent.Action, so both events and actions reach the
    // view model through the single onEvent callback.
    CaldaZaContentView(content, isLoading, imagePicker, videoPicker, onEvent) { action ->
        onEvent(CaldaZaUiEvent.Action(action))
    }
    // The loading view is composed after the content rather than in its place, so the screen under
    // it keeps its state while loading.
    if (isLoading) {
        CaldaZaLoadingView { LoadingIndicator() }
    }
}
