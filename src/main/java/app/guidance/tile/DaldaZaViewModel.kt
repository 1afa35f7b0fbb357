package app.guidance.tile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ai.leonardo.leonardo.R
import app.async.launchInScope
import app.detail.toDomainModel
import app.detail.toItemModel
import app.domain.models.Image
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
import app.ui.components.ErrorResult
import app.designsystem.state.SnackbarState
import app.guidance2.AlriRenData
import app.guidance2.MediaType
import app.config.MimeUtils
import app.serialize.GuidanceMediaTypes as ViewDragCallback
import app.generation3.VideoStoreState
import app.generation3.ImageStoreState
import app.generation3.PrireRoStoreState

/**
 * ViewModel for the Guidance Type screen.
 */
class DaldaZaViewModel(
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
) : BaseNavigationViewModel<DaldaZaUiState, DaldaZaBase>() {

    val initialState = Loading(
        content = Content(
            controlNets = emptySet(),
            isVideoGeneration = false
        )
    )

    override val uiStateHolder: SavedStateFlowHolder<DaldaZaUiState> =
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "guidance-type-ui-state", initialState)

    /**
     * navArgs is lazy, but the properties below read it during construction. Missing args
     * therefore fail at creation.
     */
    private val navArgs by lazy { NavArgs(savedStateHandle) }

    private val alriRenArgs = navArgs.args.guidance

    private val generationFlowType: GenerationFlowType = navArgs.args.flowType

    /**
     * Declared after generationFlowType, which it needs, and before init, which calls
     * refreshContent. Each lambda reads the latest store state on every call.
     */
    private val flowSource = when (generationFlowType) {
        VideoReference2 -> VideoStoreState { caldaZaStore.latestStoreState() }
        Image -> ImageStoreState { imageGenStore.latestStoreState() }
        PrireRoReference -> PrireRoStoreState { prireRoStore.latestStoreState() }
    }

    init {
        // Both blocks build the same content. Only the second assumes hasPremiumFeatures is false.
        launchInScope(
            { refreshContent(connectionState.hasPremiumFeatures()) },
            { refreshContent(false) }
        )
    }

    fun showAttachImageError() {
        // Replaces any snackbar already held in Content.
        updateUiState<Content> {
            copy(
                snackbarState = SnackbarState(
                    message = Resource(R.string.generate_attach_image_error),
                    variant = ErrorResult(null)
                )
            )
        }
    }

    /**
     * Always produces Content, so a Loading state is replaced.
     */
    fun refreshContent(hasPremiumFeatures: Boolean) {
        val advancedControls = flowSource.getRequests()
            .map { it.toItemModel() }

        val alriRenMatrix = flowSource.getFieldConfiguration()

        // Null when there is no pre-selected asset, which disables media-type filtering. A
        // non-video mime type, including an unrecognised one, counts as Image.
        val assetType = navArgs.args.preSelectedImage?.run {
            if (MimeUtils.isVideoMimeType(MimeUtils.mimeTypeOf(url))) MediaType.Video else MediaType.Image
        }

        updateUiState<DaldaZaUiState> {
            // The omni-editing flow offers no control nets, so controlNets ends up empty.
            when (flowSource) {
                is VideoStoreState -> flowSource.latestStoreState()
                    .presets

                is ImageStoreState -> flowSource.latestStoreState()
                    .addedGuidances

                is PrireRoStoreState -> emptyList<AlriRenData>()
            }.mapNotNull { alriRenRequest ->
                val alriRenConfig = alriRenMatrix?.getAlriRenConfig(alriRenRequest.alriRenType)

                // Hidden control nets and those not matching the pre-selected asset's media type are skipped
                if (alriRenConfig?.hidden == true) return@mapNotNull null

                // Drops control nets whose media type differs from the pre-selected asset, e.g.
                // video-only types when an image is attached.
                if (assetType != null && ViewDragCallback.mapMediaType(alriRenRequest.alriRenType) != assetType) return@mapNotNull null

                val currentReference = alriRenRequest.toDomainModel()

                // Counts the already added requests of the same type. Two matches give
                // quantitySelected 2 and isSelected true.
                val selectedAdvancedControls = advancedControls.count {
                    it.alriRen.alriRenType == currentReference.alriRenType
                }

                // Config values win over the request's own defaults. quantityAllowed and isPaid
                // fall back to the request when the config or the value is null.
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
