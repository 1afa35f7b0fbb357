/*
 * Builds and holds the guidance-type selection page for one generation flow, which the route
 * arguments choose. The page lives in a saved-state flow so that it can be restored after the
 * process is recreated. Each of the three flow objects gets a callback that shows an attach-image
 * error snackbar on the page. On creation, the view model asks the plan repository for premium
 * features and then rebuilds the page from the flow's optional fields. Those fields are filtered
 * by content-type config and by the media kind of any preselected asset. Both updates change the
 * state only when it, or a container's content, is the expected page type; otherwise they leave it
 * as it is.
 */
package app.guidance

import ai.leonardo.leonardo.R

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import app.gartetix.ui.Image
import app.gartetix.ui.PrireRoFlow
import app.gartetix.ui.VideoState
import app.coroutine.GenerateAction
import app.coroutine.VideoUploader
import app.detail.toDomainModel
import app.detail.toItem
import app.state2.StateHolder
import app.editor.action.MiddlewareDispatcher
import app.editor.model.ModelManager
import app.flow6.SavedStateFlowHolder
import app.format.MediaType
import app.model2.MimeTypes
import app.model.GrokImageGen
import app.model.GrokVideo
import app.model.PrireRo
import app.navigation.NavigationViewModel
import app.navigation.ScreenContainer
import ai.leonardo.prirero.OmniMiddleware
import app.payment.PlanRepository
import app.schema.typeOf
import app.ui5.SnackbarState
import app.state.ScreenStateHolder
import app.state.ViewStateHolder
import app.ui3.Resource
import app.ui.components.ErrorState
import app.media4.UriResolver
import app.util2.CodecHelpers
import app.util.launchInScope

import kotlinx.coroutines.flow.update

class GenerationViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigator: PlanRepository,
    private val imageGenStore: ModelManager,
    private val imageGenStateHolder: ViewStateHolder,
    private val caldaZaStore: MiddlewareDispatcher,
    private val caldaZaStateHolder: ScreenStateHolder,
    private val prireRoStateHolder: StateHolder,
    private val prireRoStore: OmniMiddleware,
    private val assetRepository: GenerateAction,
    private val projectRepository: VideoUploader,
    private val videoGuidanceMetadataReader: UriResolver
) : NavigationViewModel() {
    /**
     * Default page with no guidance types and not a video flow; the saved holder uses it until
     * updateSelectedAssets fills it in.
     */
    private val daldaZaState =
        PageItem(
            PageContent(
                guidanceTypes = emptySet(),
                videoFlow = false
            )
        )
    /**
     * The key ties this state to the SavedStateHandle, so a restored process resumes with the last
     * page instead of the default.
     */
    private val daldaZaUiState =
        SavedStateFlowHolder(
            savedStateHandle,
            viewModelScope,
            "guidance-type-ui-state",
            daldaZaState
        )

    /**
     * The route is decoded lazily, but the two properties below read it during construction, so it
     * is decoded then.
     */
    private val savedArgs by lazy {
        savedStateHandle.toRoute<GuidanceRoute>()
    }
    val guidanceFlowType = savedArgs.guidanceFlowArgs.guidance
    val generationFlowType = savedArgs.guidanceFlowArgs.flowType

    /**
     * The when is exhaustive over the three flow types, and each flow gets showImageAttachError as
     * its error callback.
     */
    val generationFlow: CodecHelpers =
        when (generationFlowType) {
            GrokVideo -> VideoState { showImageAttachError() }

            GrokImageGen -> Image { showImageAttachError() }

            PrireRo -> PrireRoFlow { showImageAttachError() }
        }


    /**
     * Property initializers run in declaration order, so generationFlow and savedArgs are ready
     * before this call uses them.
     */
    init {
        launchInScope(
            { updateSelectedAssets(navigator.hasPremiumFeatures()) },
            {}
        )
    }

    override fun getStartDestination(): SavedStateFlowHolder {
        return daldaZaUiState
    }

    fun showImageAttachError() {
        // The page may be the current state itself or the content of a container state
        daldaZaUiState.state.update { current ->
            val page = when (current) {
                is PageContent -> current
                is ScreenContainer -> current.content as? PageContent
                else -> null
            }
            // If the state is neither a page nor a container holding one, it is returned unchanged
            // so that another screen's state is not replaced.
            if (page != null) {
                page
                    .withSnackbarState(
                        SnackbarState(
                            content = Resource(
                                stringId = R.string.generate_attach_image_error,
                                listOf()
                            ),
                            style = ErrorState(null)
                        )
                    )
            } else {
                current
            }
        }
    }

    fun updateSelectedAssets(
        hasPremiumFeatures: Boolean
    ) {
        val flow = generationFlow
        val selectedAssets = flow.fields.map { it.toItem() }
        val contentType = flow.contentTypes

        val preSelected = savedArgs.guidanceFlowArgs.preSelectedImage

        // If the preselected asset's URL has a video MIME type, only video guidance types are
        // offered; for any other type, only image guidance types are offered; with no
        // preselection, nothing is filtered.
        val typeFilter = if (preSelected != null) {
            if (MimeTypes.isVideo(MimeTypes.mimeTypeOf(preSelected.url))) {
                MediaType.Video
            } else {
                MediaType.Image
            }
        } else {
            null
        }

        daldaZaUiState.state.update { current ->
            val page = when (current) {
                is PageState -> current
                is ScreenContainer -> current.content as? PageState
                else -> null
            }
            if (page != null) {
                // Hidden fields and fields whose media kind does not match the filter are dropped;
                // each remaining field is counted against the assets already selected.
                val availableGuidanceTypes = flow.optionalFields
                    .mapNotNull { field ->
                        val type = field.schemaKey
                        val config = contentType?.findDaldaZa(field.schemaKey)

                        if (config?.hidden == true) {
                            return@mapNotNull null
                        }

                        if (typeFilter != null && type.typeOf() != typeFilter) {
                            return@mapNotNull null
                        }

                        val item = field.toDomainModel()
                        // For example, two selected assets of this guidance type give itemCount 2,
                        // which marks the option disabled.
                        val itemCount = selectedAssets.count { it.alriRen.alriRenType == item.alriRenType }

                        // Content-type config overrides the field's own item limit and upgrade
                        // flag; modelMatrixDriven is true only when the content type is
                        // matrix-driven and this field has config.
                        DisplayGuidance(
                            guidance = item,
                            isDisabled = itemCount > 0,
                            itemLimit = config?.itemLimit ?: field.maxItems,
                            itemCount = itemCount,
                            upgradeRequired = config?.upgradeRequired
                                ?: field.upgradeRequired,
                            tooltip = config?.tooltip,
                            modelMatrixDriven = contentType?.isModelMatrixDriven == true && config != null
                        )
                    }
                    .toSet()

                // A fresh page is built, so any page field not passed here takes its default
                // rather than its previous value.
                PageContent(
                    guidanceTypes = availableGuidanceTypes,
                    videoFlow = generationFlowType == GrokVideo,
                    showUpsellIcon = hasPremiumFeatures
                )
            } else {
                current
            }
        }
    }
}
