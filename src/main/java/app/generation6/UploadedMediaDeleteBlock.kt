/*
 * The block that deletes one uploaded video for the uploads use case: UploadFileUseCase.delete
 * runs it through SuspendRunner.executeSuspendingDefault. Formerly kind 14 of the merged
 * ViewTracker lambda class (its kind 10, the session save, stands as app.sessionflow.ViewTracker).
 */
package app.generation6

import app.core.deleteUploadedMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the block that deletes the uploaded media [mediaId] through [useCase]'s uploads
 * repository. [continuation] and [kind] are left from the merged lambda class (kind 14 is this
 * deletion) and are not read.
 */
fun UploadedMediaDeleteBlock(
    useCase: UploadFileUseCase,
    mediaId: String,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    useCase.uploadRepository.deleteUploadedMedia(mediaId)
}
