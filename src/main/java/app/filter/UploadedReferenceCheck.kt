/*
 * The job an inline image reference picker runs when the user picks images from their own
 * uploads: each upload's moderation is checked again before the images are handed on.
 */
package app.filter

import app.model3.SelectedGuidanceMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks again, through [owner]'s image moderation use case, every uploaded image in [media] that
 * has an id (a refused image throws, and the view model's onUploadFailed shows why and clears the
 * pending selection), then passes [media] to uploadItems with [source]. [items] are the picked
 * entries the view model keeps as its pending selection meanwhile; [continuation] is the completion
 * the compiled form was built with, unused here.
 */
internal class UploadedReferenceCheck(
    private val items: List<PresetAspectRatioSetting>,
    private val owner: FenveLiaViewModel,
    private val origin: Detail,
    private val media: List<SelectedGuidanceMedia>,
    private val source: ImageSourceType,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (picked in media) {
            val id = picked.id ?: continue
            owner.navigator.images.checkModeration.checkModeration(id)
        }
        owner.uploadItems(origin = origin, media = media, source = source)
    }
}
