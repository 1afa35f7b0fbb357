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
import kotlinx.coroutines.flow.StateFlow

// Internal: the omni reducer it takes is internal to the app.
class ImagePickerViewModel internal constructor(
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
            state = { caldaZaStateHolder.state },
            dispatch = { caldaZaStateHolder.dispatch(it) },
        )
        Image -> ImageGenerationFlow(
            state = { imageGenStateHolder.state },
            dispatch = { imageGenStateHolder.dispatch(it) },
        )
        PrireRo -> PrireRoFlow(
            state = { prireRoStateHolder.state },
            dispatch = { prireRoStateHolder.dispatch(it) },
        )
    }

    /**
     * isEditing is true when the passed guidance already has an initImageId. In-use ids come only
     * from ImageAddedGuidance media, with null ids dropped: media of [added "a", added null,
     * other] gives ["a"].
     */
    override val startDestination = ViewModelStateHolder<ScreenState>(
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

    /** Whether the picker replaces the image of a guidance that already has one. */
    private val isEditing: Boolean get() = state.args.guidance?.initMediaId != null

    /** The screen's state as the holder keeps it; the screen (ImagePickerScreenKt) collects it. */
    val stateFlow: StateFlow<ScreenState> get() = startDestination.stateFlow

    /**
     * Takes a screen event. Back and close leave the picker; a picked image is put on the guidance
     * and handed to the generation flow, and the picker closes with the result; the snackbar and
     * loading events change the shown state.
     */
    fun onEvent(event: ImagePickerUiEvent) {
        when (event) {
            OnBackClick -> navigate(Back(showEditDialog = isEditing))
            OnCloseClick -> navigate(Close(generationFlowType))
            is OnImageSelected -> {
                applyImageToState(state.args.guidance, event.selectedImage)?.let { generationFlow.selectGuidance(it) }
                navigate(CloseWithResult(event.isAtLeastMedium, isNewGuidance = !isEditing, generationFlowType))
            }
            is OnSnackbar -> updateContent { it.copy(snackbarState = event.snackbarState) }
            OnSnackbarDismiss -> updateContent { it.copy(snackbarState = null) }
            // The loader keeps the content behind it, so the content comes back as it was.
            is OnLoading -> startDestination.update { current ->
                val content = if (current is Loading) current.content else current as Content
                if (event.isLoading) Loading(content) else content
            }
        }
    }

    /** Changes the content state, whether it is shown or kept behind the loader. */
    private fun updateContent(change: (Content) -> Content) {
        startDestination.update { current ->
            val next: ScreenState = when (current) {
                is Loading -> Loading(change(current.content))
                is Content -> change(current)
                else -> current
            }
            next
        }
    }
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
