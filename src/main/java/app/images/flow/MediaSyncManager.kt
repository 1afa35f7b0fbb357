/*
 * Holds the state for media syncing: an optional job, shared flows for requests and results, an
 * ordered set of entries in flight, a result mapper and a timeout constant, with no methods acting
 * on them here.
 */
package app.images.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import app.pipeline.ResultMapper
import media.MediaSync
import session.SessionStore
import watermark.ImageWatermarkHelper
import kotlin.time.Duration.Companion.seconds

class MediaSyncManager(
    val applicationIoScope: CoroutineScope,
    val imageWatermarkHelper: ImageWatermarkHelper,
    val sessionStore: SessionStore,
) : MediaSync {

    var job: Job? = null

    val requests = MutableSharedFlow<Any?>()

    /**
     * A LinkedHashSet keeps insertion order and ignores duplicate entries.
     */
    val inFlight = LinkedHashSet<Any?>()

    val mapper = ResultMapper(22)

    val results = MutableSharedFlow<Any?>()

    companion object {
        // Five seconds expressed as 5000 milliseconds.
        val timeout: Long = 5.seconds.inWholeMilliseconds
    }
}
