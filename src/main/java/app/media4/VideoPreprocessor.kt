/*
 * Decides whether a video is used as is, rejected or transcoded into a cache file. preprocess
 * reads the metadata once and takes the first rule of each kind. It tries rejections in a fixed
 * order before gathering reasons to transcode. It returns the input URI unchanged when no
 * transcode is needed, throws on a reject, and otherwise returns a file URI for the exported copy.
 */
package app.media4

import android.content.Context
import android.net.Uri
import app.error.DetailedError
import app.media.MediaProbe
import app.media.VideoTranscoder as MediaExporter
import app.media4.Reject as ExportReject
import app.error2.AppException
import app.media.rules.AllowedCodecs
import app.media.rules.AllowedContainers
import app.media.rules.CodecNotAllowed
import app.media.rules.ContainerNotAllowed
import app.media.rules.DimensionOutOfRange
import app.media.rules.DurationExceeded
import app.media.rules.DurationTooShort
import app.media.rules.ExportFailed
import app.media.rules.FrameRateOutOfRange
import app.media.rules.LimitDimensions
import app.media.rules.LimitDuration
import app.media.rules.LimitFrameRate
import app.media.rules.MaxFileSize
import app.media.rules.Rule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

class VideoPreprocessor(
    private val context: Context,
    private val metadataReader: MediaProbe,
    private val transcoder: MediaExporter,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun preprocess(
        inputUri: String,
        rules: List<Rule>
    ): String {
        val metadata = withContext(metadataReader.dispatcher) {
            metadataReader.read(inputUri)
        }

        val durationSeconds = metadata.durationMs / 1000.0
        val minSide = minOf(metadata.widthPixels, metadata.heightPixels)
        val maxSide = maxOf(metadata.widthPixels, metadata.heightPixels)
        val frameRate = metadata.frameRateFps

        // Only the presence of MaxFileSize matters, because the 200,000,000-byte limit is fixed
        // here.
        val maxBytes = rules.any { it is MaxFileSize }.let { hasRule ->
            if (hasRule) 200 * 1000 * 1000L else null
        }
        val durationRule = rules.filterIsInstance<LimitDuration>().firstOrNull()
        val dimensionRule = rules.filterIsInstance<LimitDimensions>().firstOrNull()
        val fpsRule = rules.filterIsInstance<LimitFrameRate>().firstOrNull()
        val containersRule = rules.filterIsInstance<AllowedContainers>().firstOrNull()
        val codecsRule = rules.filterIsInstance<AllowedCodecs>().firstOrNull()

        // Rejections are tried top to bottom and the first match wins, so a 2-second clip with a
        // disallowed codec reports DurationTooShort.
        val decision = when {
            durationRule != null && durationSeconds < 3 ->
                ExportReject(DurationTooShort())

            durationRule != null && durationSeconds > (10 + 0.1) ->
                ExportReject(DurationExceeded())

            // Only a short side below 720 rejects; a long side over 2160 is handled below by
            // transcoding.
            dimensionRule != null && minSide < 720 ->
                ExportReject(DimensionOutOfRange())

            // Rates of 0.5 or less skip this, and only rates below 23.5 reject here.
            fpsRule != null && frameRate > 0.5f &&
                    (frameRate < 24 - 0.5f) ->
                ExportReject(FrameRateOutOfRange())

            containersRule != null && metadata.containerMimeType !in containersRule.mimeTypes ->
                ExportReject(ContainerNotAllowed)

            codecsRule != null && metadata.codecMimeType !in codecsRule.mimeTypes ->
                ExportReject(CodecNotAllowed)

            else -> {
                // This branch is reached only when nothing was rejected, and any one of the
                // reasons below turns transcoding on.
                var needsTranscode =
                    (maxBytes != null && metadata.fileSizeBytes > maxBytes)

                if (dimensionRule != null && maxSide > 2160) {
                    needsTranscode = true
                }

                // Rates above 60.5, such as 120, are converted rather than rejected.
                if (fpsRule != null && frameRate > 0.5f &&
                    (frameRate < 24 - 0.5f || frameRate > 60 + 0.5f)
                ) {
                    needsTranscode = true
                }

                // Rates just under the minimum are tolerated but still converted
                if (fpsRule != null && frameRate > 0.5f &&
                    frameRate >= 24 - 0.5f && frameRate < 24
                ) {
                    needsTranscode = true
                }

                // Only quarter-turn rotations of 90 or 270 degrees force a transcode.
                if (metadata.rotationDegrees == 90 || metadata.rotationDegrees == 270) {
                    needsTranscode = true
                }

                if (needsTranscode) Transcode else Skip.INSTANCE
            }
        }

        // No work is needed, so the caller gets back the same URI it passed in.
        if (decision is Skip) return inputUri

        if (decision is ExportReject) throw AppException(DetailedError(decision.error))

        var outputFile: File? = null
        // The output file is kept once the export has finished
        var exported = false
        // Cancellation is rethrown unwrapped so it still propagates, and AppException passes
        // through with its error kept. Anything else becomes ExportFailed with the cause attached.
        try {
            outputFile = withContext(dispatcher) {
                tempFile()
            }

            transcoder.transcode(
                videoUri = inputUri,
                cacheFile = outputFile,
                metadata = metadata,
                rules = rules
            )
            exported = true

            return Uri.fromFile(outputFile).toString()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: AppException) {
            throw error
        } catch (error: Exception) {
            throw AppException(DetailedError(ExportFailed), error)
        } finally {
            // If creating the file or the transcode fails or is cancelled, the partial file is
            // deleted. A finished export is kept for the returned URI.
            if (!exported) {
                outputFile?.delete()
            }
        }
    }

    /** A new empty file in the app's cache folder for the exported copy. */
    private fun tempFile(): File = File.createTempFile("video_export_", ".mp4", context.cacheDir)
}
