/*
 * Reads the metadata of a guidance video, its duration in seconds, for the picker, guidance and
 * generation view models that the dependency graph hands it to. Remote addresses (http, https) are
 * read over the network by Android's media retriever; any other address is opened through the
 * content resolver. The read runs on the dispatcher given at construction.
 */
package app.media2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.model4.VideoGuidanceMetadata
import app.domain.models.Guidance
import app.domain.models.InitMediaKind
import app.model3.SelectedGuidanceMedia
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Video-metadata reader shared by the view models that take a guidance video: [process] returns
 * the video's duration as a [VideoGuidanceMetadata].
 */
class ImageDownloader(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Reads [videoUri]'s duration; the scheme match ignores case and a link with no scheme counts
     * as local. A missing or non-numeric duration gives 0 seconds; 2500 ms gives 2.5.
     */
    suspend fun process(videoUri: String): VideoGuidanceMetadata = withContext(dispatcher) {
        val retriever = MediaMetadataRetriever()
        try {
            val scheme = Uri.parse(videoUri).scheme?.lowercase()
            if (scheme == "http" || scheme == "https") {
                retriever.setDataSource(videoUri, emptyMap<String, String>())
            } else {
                retriever.setDataSource(context, Uri.parse(videoUri))
            }
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: 0L
            VideoGuidanceMetadata(durationMs / 1000.0)
        } finally {
            // Released on success and on failure alike.
            retriever.release()
        }
    }

    /**
     * [guidance] with [media] as its new media (its id, uploaded or generated, its address), once
     * the media's video metadata has been read: a video that can't be read throws here, so the
     * guidance editor dispatches no edit for it. The guidance keeps no duration of its own.
     */
    suspend fun withMetadata(guidance: Guidance, media: SelectedGuidanceMedia): Guidance {
        process(media.url)
        return guidance.copy(
            initMediaId = media.id,
            initMediaType = if (media.isUploaded) InitMediaKind.Uploaded else InitMediaKind.Generated,
            mediaUrl = media.url
        )
    }
}
