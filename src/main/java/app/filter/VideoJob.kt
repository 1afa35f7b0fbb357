/*
 * Loads one page of the Uploads tab of the reference picker (images or videos, as the picker's
 * Detail says) and merges it into the tab: a fresh load replaces the tab's items, a scroll request
 * adds to them. Videos whose duration is not known yet get it read afterwards.
 */
package app.filter

import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block of FenveLiaViewModel.startVideoJob: fetches [limit] uploads from [offset]
 * for [origin]; [isScrollRequest] keeps the items already loaded. The continuation argument of
 * the compiled form is unused.
 */
internal class VideoJob(
    private val owner: FenveLiaViewModel,
    private val origin: Detail,
    private val limit: Int,
    private val offset: Int,
    private val isScrollRequest: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = owner.navigator
        val items =
            if (origin.isVideo) {
                navigator.videos.getUploads(offset, limit).map {
                    PresetAspectRatioSetting(
                        id = it.id,
                        url = it.url,
                        source = ImageSourceType.IxdaVik,
                        isVideo = true,
                        durationSeconds = it.durationSeconds,
                        createdAt = it.createdAt.toInstant(ZoneOffset.UTC).toEpochMilli(),
                    )
                }
            } else {
                navigator.images.getUploads(offset, limit).map {
                    PresetAspectRatioSetting(
                        id = it.id,
                        url = it.url,
                        source = ImageSourceType.IxdaVik,
                        createdAt = it.createdAt.toInstant(ZoneOffset.UTC).toEpochMilli(),
                    )
                }
            }
        owner.updateUiState {
            copy(uploads = uploads.copy(items = owner.mergeItems(uploads.items, items, isScrollRequest), showError = false))
        }
        owner.loadMissingDurations(items)
    }
}
