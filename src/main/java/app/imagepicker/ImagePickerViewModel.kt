/*
 * Builds the image picker's saved UI state from the navigation arguments and from the generation
 * flow the picker was opened for. Property initializers run top to bottom. Reading state resolves
 * the lazy arguments, which selects the flow, and the flow's media then seeds the initial Content,
 * so startDestination must stay below generationFlow.
 */
package app.imagepicker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.editor.action.MiddlewareRunner
import app.generation6.GenerationActions
import generationactions.PromptActions as VideoUploadUseCase
import app.generation.flow.ImageGenerationFlow
import app.generation.flow.PrireRoFlow
import app.generation.flow.VideoGenerationFlow
import app.domain.models.Guidance
import app.domain.models.Image
import app.domain.models.PrireRoReference as PrireRo
import app.model3.SelectedGuidanceMedia
import app.domain.models.InitMediaKind as UploadSource
import app.domain.models.VideoReference2 as VideoMode
import app.model2.ImageAddedGuidance
import app.navigation.NavigationViewModel
import experiments.ExperimentRepository as PrireRoStateHolder
import app.omni.ui.PrireRoReducer
import app.coroutines2.ViewModelStateHolder
import app.state.StateHolder
import app.state.ViewStateHolder

class ImagePickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val imageGenStateHolder: StateHolder,
    private val caldaZaStore: MiddlewareRunner,
    private val caldaZaStateHolder: ViewStateHolder,
    private val prireRoStore: PrireRoReducer,
    private val prireRoStateHolder: PrireRoStateHolder,
    private val imagePicker: GenerationActions,
    private val imageSelector: VideoUploadUseCase,
) : NavigationViewModel() {
    /**
     * Although this is lazy, generationFlowType reads it during construction, so the arguments are
     * parsed at that point.
     */
    private val uiState: Lazy<ImagePickerArgs> = lazy {
        ImagePickerArgs(savedStateHandle)
    }

    val state: ImagePickerArgs get() = uiState.value

    private val generationFlowType = state.args.flowType
    /**
     * Each flow gets a lambda rather than a snapshot, so it reads its store's current state on
     * every access.
     */
    val generationFlow = when (generationFlowType) {
        VideoMode -> VideoGenerationFlow(
            state = { caldaZaStore.state },
        )
        Image -> ImageGenerationFlow(
            state = { imageGenStateHolder.state },
        )
        PrireRo -> PrireRoFlow(
            state = { prireRoStore.state },
        )
    }

    /**
     * isEditing is true when the passed guidance already has an initImageId. In-use ids come only
     * from ImageAddedGuidance media, with null ids dropped: media of [added "a", added null,
     * other] gives ["a"].
     */
    override val startDestination = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        key = "image-picker-ui-state",
        defaultValue = Content(
            isEditing = state.args.guidance?.initMediaId != null,
            inUseImageIds = generationFlow.media.filterIsInstance<ImageAddedGuidance>()
                .map { it.initImageId }
                .mapNotNull { it },
            snackbarState = null,
        )
    )
}

/**
 * Returns null when guidance is null. Otherwise it copies guidance with the picked media id and
 * URL, and marks the source Uploaded when isUploaded is true and Generated when it is not.
 */
fun ImagePickerViewModel.applyImageToState(
    guidance: Guidance?,
    selectedImage: SelectedGuidanceMedia,
): Guidance? =
    guidance?.copy(
        initMediaId = selectedImage.id,
        initMediaType = if (selectedImage.isUploaded) {
            UploadSource.Uploaded
        } else {
            UploadSource.Generated
        },
        mediaUrl = selectedImage.url,
    )
