/*
 * Reads a video's duration in seconds through the media probe, choosing the dispatcher by the
 * link's scheme, and offers a helper that wraps a runtime error as an export failure.
 */
package app.media4

import android.net.Uri
import app.error.DetailedError
import app.media.MediaProbe
import app.error2.AppException
import app.media.rules.ExportFailed
import app.model4.VideoGuidanceMetadata
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UriResolver(
    private val metadataReader: MediaProbe,
    private val dispatcher: CoroutineDispatcher,
) {
    fun throwExportFailed(e: RuntimeException) {
        throw AppException(DetailedError(ExportFailed), e)
    }

    suspend fun resolveDuration(link: String): VideoGuidanceMetadata {
        // The scheme is lowercased, so HTTPS links count as remote. A link with no scheme is read
        // on the probe's dispatcher.
        val isRemote = Uri.parse(link).scheme?.lowercase() in listOf("http", "https")

        return if (isRemote) {
            withContext(dispatcher) {
                VideoGuidanceMetadata(metadataReader.read(link).durationMs / 1000.0)
            }
        } else {
            val metadata = withContext(metadataReader.dispatcher) {
                metadataReader.read(link)
            }
            VideoGuidanceMetadata(metadata.durationMs / 1000.0)
        }
    }
}
