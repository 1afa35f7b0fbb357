/*
 * Builds the video generation screen in Compose. CaldaZaScreen collects the view model's UI state
 * and store settings, and it registers image picker, video picker, navigation-result and lifecycle
 * listeners. All of these feed events back into viewModel.onEvent. CaldaZaScreenContent unwraps a
 * loading state into its content state and lays a progress overlay over it. CaldaZaContent puts
 * the prompt bar in the bottom slot and the body in the content slot of TopBar. TopBar also
 * composes the sheets, pickers and dialogs, and most of them are gated by a flag or value in
 * state. Navigation requests travel as CaldaZaNavEvent and are wrapped into
 * CaldaZaUiEvent.Navigation before they reach the single onEvent handler.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.caldaza

import ai.leonardo.leonardo.R
import effects.ViewModelEffects as ScreenTracker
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.editor.action.CaldaZaStoreState
import app.filter.fenveLiaSheet
import locals.WindowLocals.LocalWindowSizeClass
import common.PromptSettings
import common.ResourceText
import locals.isCompactHeight
import locals.isExpanded
import components.VerticalSpacerL
import components.VerticalSpacerM
import components.VerticalSpacerXl
import components.VerticalSpacerXxl
import designsystem.AppAlertDialog
import designsystem.AppIcon
import designsystem.AppOverlay
import designsystem.AppText
import designsystem.ScreenScaffold
import designsystem.TooltipContainer
import designsystem.UpgradeDialog
import dialogs.ConfirmationDialog
import generate.GenerateState
import generate.ModelSelection
import generate.ModerationInfo
import generate.ModerationReason
import generate.ReferenceLimitReached
import generation.DefaultModelTier
import generation.ImageReference
import generation.MotionPreset
import generation.VideoModel
import generate.GenerationGroup
import imagepicker.ImagePickerEffect
import imagepicker.ImagePickerResultHandler
import imagepicker.ImagePickerState
import imagepicker.rememberImagePickerState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import modelconfig.DefaultPromptMode
import modelconfig.ModelCapabilities
import modelconfig.ModelDurations
import modelconfig.ModelLimits
import modelconfig.MotionElementType
import modelpicker.ModelPickerSheet
import modelpicker.PresetPickerSheet
import motion.MotionPresetPicker
import motion.NotificationBanner
import preview.previewMotionPreset
import preview.previewUser
import previewdata.previewGeneration
import previewdata.previewGenerationInfo
import previewdata.previewImageSettings
import promptbar.GenerationSettingsSheet
import promptbar.PromptBar
import references.ReferenceItem
import screenlifecycle.ObserveLifecycle
import app.theme.AppTheme
import upsell.UpsellSheet
import upsell.UpsellSource
import util.NavigationResultEffect
import util.pluralTooltip
import videopicker.VideoPickerEffect
import videopicker.VideoPickerResultHandler
import videopicker.VideoPickerState
import videopicker.rememberVideoPickerState

/**
 * Four sample motion presets for previews, all of type MotionElementType and all sharing one
 * thumbnail URL. The value is public, so it can be used outside this file.
 */
val previewMotionPresets: List<MotionPreset> = listOf(
    previewMotionPreset("10", MotionElementType, "Fire", "https://example.com/images/thumbnail.png"),
    previewMotionPreset("11", MotionElementType, "Water", "https://example.com/images/thumbnail.png"),
    previewMotionPreset("12", MotionElementType, "Smoke", "https://example.com/images/thumbnail.png"),
    previewMotionPreset("13", MotionElementType, "Sparks", "https://example.com/images/thumbnail.png"),
)

// Sample state for previews.
private val previewGenerateState = GenerateState(
    model = VideoModel(
        6.7,
        "duis",
        null,
        null,
        "Motion 2.0",
        null,
        false,
        "https://example.com/images/thumbnail.png",
        null,
        false,
        ModelCapabilities(
            emptyList(),
            ModelLimits(null, null, null, null, null),
            null,
            emptyList(),
            ModelDurations(null, null),
        ),
    ),
    user = previewUser(),
    promptSettings = PromptSettings(DefaultPromptMode, 1000, 19, 1000, 54, false, false, null, true, true, false),
    moderation = ModerationInfo(
        ResourceText(R.string.moderation_title),
        ResourceText(R.string.moderation_message),
        false,
        ResourceText(R.string.moderation_clickable_text),
        ModerationReason.PromptDispute,
    ),
    references = listOf(
        ReferenceItem(
            ImageReference(
                "https://example.com/images/thumbnail.png",
                previewImageSettings.copy(seed = null),
                0.0,
            )
        )
    ),
    modelSelection = ModelSelection(DefaultModelTier, false, "Motion 2.0", false),
    generationsByDate = mapOf(
        LocalDate.of(2026, 1, 1) to setOf(
            GenerationGroup(
                previewGenerationInfo().copy(
                    createdAt = ZonedDateTime.of(LocalDateTime.of(2026, 1, 1, 0, 0), ZoneId.of("UTC"))
                ),
                listOf(
                    previewGeneration().copy(id = "1", imageUrl = "https://example.com/images/generation.png"),
                    previewGeneration().copy(
                        id = "2",
                        imageUrl = "https://example.com/images/portrait.png",
                        info = previewGenerationInfo().copy(width = 600, height = 900),
                    ),
                    previewGeneration().copy(
                        id = "3",
                        imageUrl = "https://example.com/images/landscape.png",
                        info = previewGenerationInfo().copy(width = 900, height = 514),
                    ),
                ),
                emptySet(),
            )
        )
    ),
    creditsLabel = "1,519",
)

/**
 * A FilterChip wrapped in a tooltip that explains why the controls are disabled. The tooltip
 * starts hidden and is raised programmatically when showDisabledTooltip becomes true.
 * onDisabledClick is passed to TooltipContainer rather than to the chip.
 */
@Composable
fun ControlButton(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
    selected: Boolean,
    onDisabledClick: () -> Unit,
    modifier: Modifier,
    showDisabledTooltip: Boolean,
) {
    // A persistent tooltip stays up until it is dismissed instead of timing out. It is remembered,
    // so recomposition does not reset its visibility.
    val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true)
    // Keyed on the flag, so the effect restarts only when showDisabledTooltip changes. Switching
    // it back to false leaves the tooltip as it is, because nothing here calls dismiss.
    LaunchedEffect(showDisabledTooltip) {
        if (showDisabledTooltip) {
            // show() is a suspend function, which is why it runs inside the effect's coroutine.
            tooltipState.show()
        }
    }
    // The caller's modifier sits on the outer Box, so the caller controls the size and placement
    // of both the tooltip anchor and the chip.
    Box(modifier) {
        TooltipContainer(
            stringResource(R.string.video_gen_controls_disabled_tooltip_body),
            Modifier,
            tooltipState,
            { onDisabledClick() },
        ) {
            // When enabled is false the chip ignores clicks. The tooltip body is the only feedback
            // the user gets for a disabled control.
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text(label) },
                enabled = enabled,
            )
        }
    }
}

/**
 * Works out the reference and duration tooltips from the limits in state, then hands them to
 * PromptBar together with composable slots for the model selector, the reference controls, the
 * thumbnails and the attachments.
 */
@Composable
fun CaldaZaPromptBar(
    state: CaldaZaContentState,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onEvent: (CaldaZaUiEvent) -> Unit,
    onNavigate: (CaldaZaNavEvent) -> Unit,
) {
    // Only PromptModelSelector uses this expanded-width flag.
    val isExpanded = LocalWindowSizeClass.current.isExpanded()
    val onOpenFenveLia = { onNavigate(CaldaZaNavEvent.OpenFenveLia) }
    val videoReferenceLimit = state.videoReferenceLimit
    val durationInfo = state.durationInfo
    val guidanceLimit = state.guidanceLimit
    // The wording depends on the video reference limit: if it is a ReferenceLimitReached whose
    // reason is null, the image-references plural is used, otherwise the guidances plural. In both
    // branches the count comes from guidanceLimit.
    val guidanceTooltip = if (videoReferenceLimit is ReferenceLimitReached && videoReferenceLimit.reason == null) {
        guidanceLimit.pluralTooltip(R.plurals.generate_max_image_references_tooltip)
    } else {
        guidanceLimit.pluralTooltip(R.plurals.generate_max_guidances_tooltip)
    }
    val imageReferencesTooltip =
        state.imageReferenceLimit.pluralTooltip(R.plurals.generate_max_image_references_tooltip)
    // Short clips fall back to the duration hint when no video reference limit applies.
    val videoReferencesTooltip =
        state.videoReferenceLimit.pluralTooltip(R.plurals.generate_max_video_references_tooltip)
            ?: durationInfo
                ?.takeIf {
                    // The comparison is strict. A clip of 2.5 seconds takes the duration fallback,
                    // one of exactly 3.0 seconds does not, and a null seconds value never does.
                    // The fallback applies only when the video limit gives no tooltip.
                    val seconds = it.seconds
                    seconds != null && seconds < 3.0
                }
                ?.let { durationTooltip(it) }
    // This text is built for any duration, whatever its length, unlike the short-clip fallback
    // above, which only feeds the video references tooltip.
    val durationText = durationInfo?.let { durationTooltip(it) }
    val generateState = state.generateState
    // hasReferences tells PromptBar whether any references are currently selected in the generate
    // state.
    val hasReferences = generateState.selectedReferences.isNotEmpty()
    val isGenerating = state.isGenerating
    // The visibility argument to PromptBar works like this. If the image limit is reached but the
    // video limit is null, the controls still show. Once both limits are non-null, they hide.
    PromptBar(
        generateState,
        { PromptModelSelector(isExpanded, state, onNavigate, onEvent) },
        // The reference controls show while the model takes more images or videos.
        state.imageReferenceLimit == null || state.videoReferenceLimit == null,
        hasReferences,
        {
            // ReferenceControls and ReferenceThumbnails receive the same tooltip and duration
            // values, so both surfaces show the same limit text.
            ReferenceControls(
                guidanceTooltip,
                onNavigate,
                state,
                imagePicker,
                videoPicker,
                onOpenFenveLia,
                imageReferencesTooltip,
                videoReferencesTooltip,
                durationText,
            )
        },
        onNavigate,
        { onNavigate(CaldaZaNavEvent.ClearPrompt) },
        guidanceTooltip,
        isGenerating = isGenerating,
        referencePreview = {
            ReferenceThumbnails(
                state,
                imagePicker,
                videoPicker,
                onOpenFenveLia,
                imageReferencesTooltip,
                videoReferencesTooltip,
                durationText,
            )
        },
        attachments = { ReferenceAttachments(state, imagePicker, videoPicker, onOpenFenveLia) },
    )
}

/**
 * Maps each preset to its UI model and opens the shared MotionPresetPicker under the motion
 * control title. The list order follows the set's iteration order. The selected preset is mapped
 * separately and stays null when nothing is chosen.
 */
@Composable
fun MotionControlSelector(
    visible: Boolean,
    presets: Set<MotionPreset>,
    selectedPreset: MotionPreset?,
    isUnlocked: Boolean,
    onDismiss: () -> Unit,
    onSelect: (MotionPresetUiModel) -> Unit,
) {
    MotionPresetPicker(
        visible,
        stringResource(R.string.video_gen_motion_control_title),
        presets.map { it.toUiModel() },
        selectedPreset?.toUiModel(),
        isUnlocked,
        onDismiss,
        onSelect,
    )
}

/**
 * Same picker as MotionControlSelector, but under the motion elements title. The order of the
 * elements list is kept as given.
 */
@Composable
fun MotionElementsSelector(
    visible: Boolean,
    elements: List<MotionPreset>,
    selectedElement: MotionPreset?,
    isUnlocked: Boolean,
    onDismiss: () -> Unit,
    onSelect: (MotionPresetUiModel) -> Unit,
) {
    MotionPresetPicker(
        visible,
        stringResource(R.string.video_gen_motion_elements_button),
        elements.map { it.toUiModel() },
        selectedElement?.toUiModel(),
        isUnlocked,
        onDismiss,
        onSelect,
    )
}

/**
 * An empty state for the recent generations list: a title, an icon and a subtitle, centred
 * horizontally and vertically. The column fills the space it is given and scrolls when its content
 * is taller than that space.
 */
@Composable
fun RecentGenerationsEmptyState() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacerXxl()
        AppText(
            stringResource(R.string.video_gen_empty_recent_title),
            AppTheme.typography.text.large.semiBold,
            AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
        VerticalSpacerL()
        // The icon uses the same secondary text colour as both labels, so the whole block reads as
        // one muted message.
        AppIcon(
            R.drawable.ic_video_01,
            AppTheme.colors.text.secondary,
            null,
            Modifier.size(43.dp),
        )
        VerticalSpacerM()
        AppText(
            stringResource(R.string.video_gen_empty_recent_subtitle),
            AppTheme.typography.text.medium.regular,
            AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
        )
        VerticalSpacerXl()
    }
}

/**
 * Wraps the content and bottom bar in a transparent ScreenScaffold. Below the scaffold it composes
 * every overlay on the screen. Events that change state go through onEvent. Upsell and upgrade
 * dismissals and confirmations go through onNavigate.
 */
@Composable
fun TopBar(
    state: CaldaZaContentState,
    onEvent: (UiEvent) -> Unit,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
    settings: CaldaZaStoreState,
) {
    // bottomBarOffset is 0 and the container is transparent, so the scaffold adds no background of
    // its own behind the body.
    ScreenScaffold(
        windowInsets = TopAppBarDefaults.windowInsets,
        containerColor = Color.Transparent,
        colors = TopAppBarDefaults.topAppBarColors(),
        title = { TopBarTitle(state, onEvent) },
        navigationIcon = {},
        actions = { TopBarActions(state, onNavigate, onEvent) },
        bottomBarOffset = 0,
        bottomBar = bottomBar,
        content = content,
    )
    val generateState = state.generateState
    // The settings sheet is composed only while its flag is set. Each change is sent as
    // SettingsChanged with the new value, and the store settings are passed in for the sheet to
    // show.
    if (state.isSettingsSheetVisible) {
        GenerationSettingsSheet(
            { onEvent(CaldaZaUiEvent.SettingsSheetDismissed) },
            { onEvent(CaldaZaUiEvent.SettingsChanged(it)) },
            settings,
            onEvent,
        )
    }
    // This sheet is composed on every pass, with no visibility flag checked here. It receives the
    // whole content state.
    ModelPickerSheet(state, onEvent)
    val user = generateState.user
    if (generateState.isUpsellVisible) {
        UpsellSheet(
            UpsellSource.VIDEO_GEN,
            { onNavigate(CaldaZaNavEvent.UpsellDismissed) },
            { onEvent(CaldaZaUiEvent.UpsellAction(it)) },
            null,
            null,
        )
    }
    // The presets count as unlocked only when a user is present and the subscription is paid. A
    // null user always means locked. The same test feeds both motion selectors.
    MotionControlSelector(
        state.isMotionControlVisible,
        state.motionControlPresets,
        state.selectedMotionControl,
        user != null && user.subscription.isPaid,
        { onEvent(CaldaZaUiEvent.MotionControlDismissed) },
        { onEvent(CaldaZaUiEvent.MotionControlSelected(it)) },
    )
    MotionElementsSelector(
        state.isMotionElementsVisible,
        state.motionElements,
        state.selectedMotionElement,
        user != null && user.subscription.isPaid,
        { onEvent(CaldaZaUiEvent.MotionElementsDismissed) },
        { onEvent(CaldaZaUiEvent.MotionElementSelected(it)) },
    )
    // The reference picker the reference controls opened: a pick comes back as the picker's
    // result, closing it as its media kind's cancelled picker.
    val referencePicker = state.referencePicker
    // Only the first picked item is used, and nothing is sent when the list is empty or there is
    // no picker or result key. The key is used as both request key and result key. On cancel, a
    // picker with isVideo true sends VideoPickerCancelled. A null picker or an image picker sends
    // ImagePickerCancelled.
    fenveLiaSheet(
        referencePicker,
        { picked -> picked.firstOrNull()?.let { referencePicker?.getResultKey()?.let { key -> onEvent(CaldaZaUiEvent.ScreenResult(key, key, it)) } } },
        { onEvent(if (referencePicker?.isVideo == true) CaldaZaUiEvent.VideoPickerCancelled else CaldaZaUiEvent.ImagePickerCancelled) },
    )
    // The two values from a preset selection are forwarded unchanged inside PresetSelected.
    PresetPickerSheet(
        generateState.isPresetPickerVisible,
        state.presetCatalog.presets,
        { first, second -> onEvent(CaldaZaUiEvent.PresetSelected(first, second)) },
        { onEvent(CaldaZaUiEvent.PresetPickerDismissed) },
        Modifier,
    )
    // The dialog is composed while upgradeDialog is non-null. Confirming sends the same dialog
    // object back in UpgradeDialogConfirmed, so the handler knows which upgrade was accepted.
    val upgradeDialog = generateState.upgradeDialog
    if (upgradeDialog != null) {
        UpgradeDialog(
            upgradeDialog.content,
            0,
            { onNavigate(CaldaZaNavEvent.UpgradeDialogDismissed) },
            { onNavigate(CaldaZaNavEvent.UpgradeDialogConfirmed(upgradeDialog)) },
        )
    }
    // The alert value is passed straight through on every pass. Dismissing it becomes
    // AlertDismissed.
    AppAlertDialog(generateState.alert, onDismiss = { onEvent(CaldaZaUiEvent.AlertDismissed) })
}

/**
 * Assembles the screen: TopBar with the prompt bar as its bottom bar and the body as its content,
 * followed by the notification banner and, while one is set, the confirmation dialog.
 */
@Composable
fun CaldaZaContent(
    state: CaldaZaContentState,
    isLoading: Boolean,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onEvent: (UiEvent) -> Unit,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    settings: CaldaZaStoreState,
) {
    // This is based on compact height, not width, and the body alone uses it.
    val isCompact = LocalWindowSizeClass.current.isCompactHeight()
    val focusManager = LocalFocusManager.current
    // A single coroutine scope and the focus manager are created here and handed to the body, so
    // its work is tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    TopBar(
        state,
        onEvent,
        onNavigate,
        bottomBar = {
            CaldaZaPromptBar(state, imagePicker, videoPicker, onEvent, onNavigate)
        },
        content = {
            CaldaZaBody(
                coroutineScope,
                focusManager,
                onEvent,
                state,
                isLoading,
                isCompact,
                onNavigate,
                imagePicker,
                videoPicker,
            )
        },
        settings = settings,
    )
    val generateState = state.generateState
    // The banner receives null when there are no notifications at all. Dismissing it sends
    // NotificationsDismissed.
    NotificationBanner(
        generateState.notifications?.messages,
        { onEvent(CaldaZaUiEvent.NotificationsDismissed) },
    )
    // Both dismissing and acting on the confirmation go through navigation events. The action
    // event carries the value the dialog passes back.
    val confirmationDialog = generateState.confirmationDialog
    if (confirmationDialog != null) {
        ConfirmationDialog(
            confirmationDialog.title,
            confirmationDialog.message,
            confirmationDialog.id,
            onDismiss = { onNavigate(CaldaZaNavEvent.ConfirmationDismissed) },
            onAction = { onNavigate(CaldaZaNavEvent.ConfirmationAction(it)) },
        )
    }
}

/**
 * Draws the overlay inset by the system bars, so its content stays clear of the status and
 * navigation bars.
 */
@Composable
fun CaldaZaLoadingView(content: @Composable () -> Unit) {
    AppOverlay(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        content()
    }
}

/**
 * Entry point of the screen. The view model comes from Hilt unless one is passed in, and every
 * callback below forwards into viewModel.onEvent.
 */
@Composable
fun CaldaZaScreen(viewModel: CaldaZaViewModel = hiltViewModel()) {
    ScreenTracker(viewModel)
    // Collection follows the lifecycle, so the state and settings flows are not collected while
    // the screen is below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val settings by viewModel.storeState.collectAsStateWithLifecycle()
    val imagePicker = rememberImagePickerState()
    val videoPicker = rememberVideoPickerState()
    // Image and video picks come back under two separate result keys. A picked image arrives as
    // ImageGuidanceSelection and a picked video as VideoGuidanceSelection.
    ImagePickerEffect(
        imagePicker,
        { viewModel.onEvent(CaldaZaUiEvent.ImagePickerCancelled) },
        ImagePickerResultHandler("video_gen_picked_image_result_key") {
            viewModel.onEvent(ImageGuidanceSelection(it))
        },
        null,
    )
    VideoPickerEffect(
        videoPicker,
        { viewModel.onEvent(CaldaZaUiEvent.VideoPickerCancelled) },
        VideoPickerResultHandler("video_gen_picked_video_result_key") {
            viewModel.onEvent(VideoGuidanceSelection(it))
        },
        null,
    )
    // The view model's onEvent is passed as a function reference, so every event from the content
    // tree reaches the same handler.
    CaldaZaScreenContent(uiState, imagePicker, videoPicker, viewModel::onEvent, settings)
    // Navigation results are forwarded with their request key, result key and payload unchanged,
    // in the same ScreenResult event that the reference picker sheet sends.
    NavigationResultEffect { requestKey, resultKey, result ->
        viewModel.onEvent(CaldaZaUiEvent.ScreenResult(requestKey, resultKey, result))
    }
    // Each lifecycle change becomes a LifecycleChanged event, so the view model reacts to it
    // through its usual event path.
    ObserveLifecycle(null) { viewModel.onEvent(CaldaZaUiEvent.LifecycleChanged(it)) }
}

@Composable
fun CaldaZaScreenContent(
    uiState: CaldaZaUiState,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onEvent: (UiEvent) -> Unit,
    settings: CaldaZaStoreState,
) {
    // The when has no else branch, so it compiles only while these two cases cover every
    // CaldaZaUiState. The loading state carries the content that stays visible underneath.
    val contentState = when (uiState) {
        is CaldaZaContentState -> uiState
        is CaldaZaLoadingState -> uiState.content
    }
    // While loading, the full content is still composed beneath the overlay rather than replaced
    // by it.
    val isLoading = uiState is CaldaZaLoadingState
    CaldaZaContent(
        contentState,
        isLoading,
        imagePicker,
        videoPicker,
        onEvent,
        { onEvent(CaldaZaUiEvent.Navigation(it)) },
        settings,
    )
    // The overlay is composed after the content, so the spinner sits above the screen until
    // uiState stops being a loading state.
    if (isLoading) {
        CaldaZaLoadingView {
            CircularProgressIndicator()
        }
    }
}
