package app.media

import android.media.MediaMetadataRetriever
import android.net.Uri
import app.codec2.MediaReadFailure
import app.domain.models.VideoGuidanceMetadata
import app.error.DetailedError
import app.error2.FailureException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Загружает длительность видео
 *
 * Для http/https URI метаданные читаются по сети на [dispatcher], для остальных — через [MediaProbe].
 * Ошибка чтения по сети переводится в [FailureException]
 *
 * @param reader чтение метаданных
 */
internal class DurationLoader(
    private val reader: MediaProbe,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Возвращает длительность видео в секундах по схеме [videoUri]
     */
    suspend fun loadDuration(videoUri: String): VideoGuidanceMetadata? {
        // The scheme is lowercased so that "HTTPS" matches; a URI without a scheme goes to
        // MediaProbe.
        val scheme = Uri.parse(videoUri).scheme?.lowercase()
        return if (scheme == "http" || scheme == "https") {
            withContext(dispatcher) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(videoUri, emptyMap<String, String>())
                    // A missing or non-numeric duration gives null instead of an error; "12500"
                    // gives 12.5 s.
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull()
                        ?.let { VideoGuidanceMetadata(it / 1000.0) }
                } catch (e: RuntimeException) {
                    // Only network-branch errors are wrapped; MediaProbe errors propagate exactly
                    // as read throws them.
                    throwReadFailure(e)
                } finally {
                    // The retriever is released on both success and failure.
                    retriever.release()
                }
            }
        } else {
            val meta = withContext(reader.dispatcher) { reader.read(videoUri) }
            VideoGuidanceMetadata(meta.durationMs.toDouble() / 1000.0)
        }
    }

    private fun throwReadFailure(e: RuntimeException): Nothing {
        throw FailureException(DetailedError(MediaReadFailure), e)
    }
}
