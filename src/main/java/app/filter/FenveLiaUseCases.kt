package app.filter

import app.generation6.GenerateTypeStore
import app.generation6.GenerationActions
import app.imagepicker2.ImagePickerUseCases
import app.imagepicker2.VideoPickerUseCases
import app.wrapper.UserGenerationsHolder

/**
 * Use cases for the reference picker
 */
data class FenveLiaUseCases(
    val images: ImagePickerUseCases,
    val videos: VideoPickerUseCases,
    val getGenerations: UserGenerationsHolder,
    val hasUploadedBefore: GenerationActions,
    val setHasUploadedBefore: GenerationActions,
    val getLastTab: GenerateTypeStore,
    val setLastTab: GenerationActions,
) {
    /** The user's generations source, under the name the reference loader reads. */
    val repository: UserGenerationsHolder
        get() = getGenerations
}
