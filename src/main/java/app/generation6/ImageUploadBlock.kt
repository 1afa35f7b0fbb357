/*
 * The block that uploads one image for the upload use case: UploadVideoUseCase.uploadImage runs it
 * through SuspendRunner.executeSuspendingDefault. Formerly kind 13 of the merged ViewTracker lambda
 * class (its kind 10, the session save, stands as app.sessionflow.ViewTracker).
 */
package app.generation6

import app.core.uploadImage
import app.model3.SelectedGuidanceMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the block that uploads the image at [uri] through [useCase]'s uploads repository and
 * gives the uploaded image as guidance media. [continuation] and [kind] are left from the merged
 * lambda class (kind 13 is this upload) and are not read.
 */
fun ImageUploadBlock(
    useCase: UploadVideoUseCase,
    uri: String,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> SelectedGuidanceMedia = {
    useCase.uploadRepository.uploadImage(uri)
}
