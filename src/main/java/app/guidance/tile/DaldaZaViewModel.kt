/*
 * Drives the guidance type screen: it picks one of three guidance sources from the navigation flow
 * type, builds a set of DisplayGuidance items from that source and maps user events to navigation
 * actions. State lives in a SavedStateFlowHolder that starts as Loading and becomes Content once
 * refreshContent runs, at creation and again on each resume. Edits made through updateUiState only
 * change the state when it has the requested type. Picking a type opens the plans, opens the image
 * picker, or attaches the pre-selected image and closes.
 */
package app.guidance.tile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ai.leonardo.leonardo.R
import app.async.launchInScope
import app.domain.models.Guidance
import app.domain.models.Image
import app.editor.AddGuidance
import app.guidance.toUniversal
import app.domain.models.PrireRoReference
import app.domain.models.VideoReference2
import app.domain.models.GenerationFlowType
import app.editor.ModelMiddleware as ImageGenerationStore
import app.media2.ImageDownloader as DurationLoader
import app.billing2.AppConfig as ConnectionState
import app.nav.BaseNavigationViewModel
import app.generation6.GenerationActions as GenerateRepositoryWrapper
import generationactions.PromptActions as CaldaZaUploader
import app.editor.action.MiddlewareRunner
import app.omni.ui.PrireRoReducer
import app.state.StateHolder as RenderStateHolder
import app.state.ViewStateHolder as SessionStateHolder
import app.state3.SavedStateFlowHolder
import experiments.ExperimentRepository as StateHolder
import app.tokens.ui.Resource
import app.ui.components.ErrorState as ErrorResult
import app.designsystem.state.SnackbarState
import app.model2.Guidance as AlriRenData
import app.guidance2.MediaType
import app.mediatype.MediaTypes as MimeUtils
import app.serialize.GuidanceMediaTypes as ViewDragCallback
import app.guidance.tile.VideoGuidanceSource as VideoStoreState
import app.guidance.tile.ImageGuidanceSource as ImageStoreState
import app.guidance.tile.OmniGuidanceSource as PrireRoStoreState

/**
 * ViewModel for the Guidance Type screen.
 */
class DaldaZaViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val connectionState: ConnectionState,
    private val imageGenStore: ImageGenerationStore,
    private val imageGenStateHolder: RenderStateHolder,
    private val caldaZaStore: MiddlewareRunner,
    private val caldaZaStateHolder: SessionStateHolder,
    private val prireRoStateHolder: StateHolder,
    private val prireRoStore: PrireRoReducer,
    private val generateRepositoryWrapper: GenerateRepositoryWrapper,
    private val caldaZaUploader: CaldaZaUploader,
    private val videoGuidanceMetadataReader: DurationLoader,
) : BaseNavigationViewModel() {

    /**
     * Starting state: Loading wrapping empty content, handed to the state holder below as its
     * default value.
     */
    val defaultUiState = Loading(
        content = Content(
            controlNets = emptySet(),
            isVideoGeneration = false
        )
    )

    /**
     * Holds the screen state under this saved-state key; every read and write in this class goes
     * through currentValue and setCurrentValue.
     */
    override val initialState: SavedStateFlowHolder =
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "guidance-type-ui-state", defaultUiState)

    /**
     * Replaces the screen state, when it is a [T], with what [transform] makes of it; any other
     * state is left as it is.
     */
    private inline fun <reified T : DaldaZaUiState> updateUiState(transform: T.() -> DaldaZaUiState) {
        val current = initialState.currentValue
        // The reified check makes this a no-op unless the current state is a T, so Content-only
        // edits do nothing while the state is Loading; with T = DaldaZaUiState it matches any
        // state.
        if (current is T) initialState.setCurrentValue(current.transform())
    }

    /**
     * Lazy, but generationFlowType and alriRenArgs read it during construction, so NavArgs is
     * built as the view model is created and throws there if its argument is missing.
     */
    private val navArgs by lazy { NavArgs(savedStateHandle) }

    private val alriRenArgs = navArgs.args.guidance

    private val generationFlowType: GenerationFlowType = navArgs.args.flowType

    /**
     * Each source gets a lambda, so it reads the chosen holder's state at the time of each call
     * rather than a copy taken now.
     */
    private val flowSource = when (generationFlowType) {
        VideoReference2 -> VideoStoreState { caldaZaStateHolder.state }
        Image -> ImageStoreState { imageGenStateHolder.state }
        PrireRoReference -> PrireRoStoreState { prireRoStateHolder.state }
    }

    init {
        // The second block refreshes with premium features off; either call replaces Loading with
        // Content.
        launchInScope(
            { refreshContent(connectionState.hasPremiumFeatures()) },
            { refreshContent(false) }
        )
    }

    /**
     * Handles the screen's events: back goes back one entry, close leaves the generation flow,
     * a resume rebuilds the content (as at creation) and a dismissed snackbar is cleared. A picked
     * type ([AlriRenSelected]) that needs a plan the user lacks opens the plans; with the image the
     * screen was opened for, the image is added as a guidance of that type (as the image screen
     * attaches one) and the screen closes with the result; else the image picker opens for a
     * guidance of that type.
     */
    fun onEvent(event: GuidanceEvent) {
        when (event) {
            BackPressed -> navigate(Back(false))
            CloseClicked -> navigate(Close(generationFlowType, false))
            ScreenResumed -> launchInScope(
                { refreshContent(connectionState.hasPremiumFeatures()) },
                { refreshContent(false) }
            )
            SnackbarDismissed -> updateUiState<Content> { copy(snackbarState = null) }
            is AlriRenSelected -> {
                val alriRen = event.guidance.alriRen
                // A paid type is blocked unless the state is Content with premium on; while still
                // Loading the cast yields null, so subscriptions open.
                if (event.guidance.isPaid && (initialState.currentValue as? Content)?.hasPremiumFeatures != true) return navigate(OpenSubscriptions)
                // Without a pre-selected image the picker opens with the same args, their guidance
                // carrying the chosen type, or a new guidance holding only that type.
                val media = navArgs.args.preSelectedImage
                    ?: return navigate(OpenImagePicker(navArgs.args.copy(guidance = navArgs.args.guidance?.copy(alriRen = alriRen)
                        ?: Guidance(initMediaId = null, initMediaType = null, mediaUrl = null, incompatibilities = emptySet(), alriRen = alriRen, influence = null))))
                val guidance = media.toAlriRenInput(alriRen).toUniversal() ?: return showAttachImageError()
                // A non-null dispatch result counts as failure: the error snackbar shows and the
                // screen stays open.
                if (imageGenStateHolder.dispatch(AddGuidance(guidance)) != null) return showAttachImageError()
                navigate(CloseWithResult)
            }
        }
    }

    fun showAttachImageError() {
        updateUiState<Content> {
            copy(
                snackbarState = SnackbarState(
                    strings = Resource(R.string.generate_attach_image_error, emptyList()),
                    type = ErrorResult(null)
                )
            )
        }
    }

    fun refreshContent(hasPremiumFeatures: Boolean) {
        // Guidances already in the flow's requests, used below to count how many of each type are
        // chosen.
        val advancedControls = flowSource.getRequests()
            .map { it.selectedGuidance.toDomainModel() }

        // May be null; then every config is null, each item falls back to the request's own
        // quantityAllowed and showPaid, and isFromSchema is false.
        val alriRenMatrix = flowSource.getFieldConfiguration()

        // Null without a pre-selected image, which turns off the media-type filter below.
        val assetType = navArgs.args.preSelectedImage?.run {
            if (MimeUtils.isVideo(MimeUtils.fromUrl(url))) MediaType.Video else MediaType.Image
        }

        // Matches any state, so this replaces Loading or an older Content outright, which also
        // drops any snackbar.
        updateUiState<DaldaZaUiState> {
            // The PrireRo source contributes no entries, so that flow always shows an empty set.
            when (flowSource) {
                is VideoStoreState -> flowSource.latestStoreState()
                    .buildPresetItems()

                is ImageStoreState -> flowSource.latestStoreState()
                    .allSelectableGuidances

                is PrireRoStoreState -> emptyList<AlriRenData>()
            }.mapNotNull { alriRenRequest ->
                val alriRenConfig = alriRenMatrix?.getAlriRenConfig(alriRenRequest.alriRenType)

                // Hidden control nets and those not matching the pre-selected asset's media type are skipped
                if (alriRenConfig?.hidden == true) return@mapNotNull null

                // Example: with a pre-selected video, an entry whose type maps to MediaType.Image
                // is dropped.
                if (assetType != null && ViewDragCallback.mapMediaType(alriRenRequest.alriRenType) != assetType) return@mapNotNull null

                val currentReference = alriRenRequest.toDomainModel()

                // Example: two requests of this type give quantitySelected 2 and isSelected true;
                // none gives 0 and false.
                val selectedAdvancedControls = advancedControls.count {
                    it.alriRenType == currentReference.alriRenType
                }

                DisplayGuidance(
                    alriRen = currentReference,
                    isSelected = selectedAdvancedControls > 0,

                    quantityAllowed = alriRenConfig?.getMaxItemCount()
                        ?: alriRenRequest.quantityAllowed,

                    quantitySelected = selectedAdvancedControls,

                    isPaid = alriRenConfig?.upgradeRequired
                        ?: alriRenRequest.showPaid,

                    tooltip = alriRenConfig
                        ?.tooltip,

                    isFromSchema = alriRenMatrix?.isModelMatrixDriven == true
                        && alriRenConfig != null,
                )
            }.toSet()
                .let { availableReferences ->
                    Content(
                        controlNets = availableReferences,
                        isVideoGeneration = generationFlowType == VideoReference2,
                        hasPremiumFeatures = hasPremiumFeatures,
                    )
                }
        }
    }
}
