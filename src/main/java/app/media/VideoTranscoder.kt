/*
 * Builds a media3 Transformer export that rescales a video, rounds its size down to even numbers,
 * may retime it, and writes the result to a cache file. transcode checks the rules list for a
 * LimitDimensions entry and works out the output width and height from the metadata, swapping them
 * for 90 or 270 degree rotations. It then picks a bitrate from the output pixel count and chooses
 * at most one frame-rate adjustment: dropping frames, a small speed-up, or none. These choices
 * become Effects on an EditedMediaItem. The export then runs on the main dispatcher inside a
 * cancellable coroutine that resumes when the Transformer listener reports completion or an error.
 */
package app.media

import android.content.Context
import android.net.Uri
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import app.media.rules.LimitDimensions
import app.media.rules.LimitFrameRate
import kotlinx.coroutines.CoroutineDispatcher as x_2
import kotlinx.coroutines.MainCoroutineDispatcher as d_2
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Transcodes videos so that they fit the active media rules:
 * - the longest side is capped at 2160 pixels when dimensions are limited
 * - width and height are always even
 * - the frame rate is capped at 60 fps; rates just below 24 fps are sped up to 24 fps
 *
 * The transcoding work runs on the main dispatcher.
 */
class VideoTranscoder(
    private val context: Context,
    mainDispatcher: d_2,
) {
    /**
     * The main dispatcher is kept as a plain CoroutineDispatcher, so withContext can switch to it
     * for the export and dispatch can post the cancellation back onto it.
     */
    private val mainDispatcher: x_2 = mainDispatcher

    /**
     * Transcodes [videoUri] into [cacheFile] according to [metadata] and [rules].
     */
    suspend fun transcode(
        videoUri: String,
        cacheFile: File,
        metadata: VideoMetadata,
        rules: List<*>,
    ) {
        // Check which rules are active
        val limitDimensions = rules.filterIsInstance<LimitDimensions>()
            .lastOrNull() // Take most recent if multiple
        val limitFrameRate = rules.filterIsInstance<LimitFrameRate>()
            .lastOrNull() // Take most recent if multiple
        
        // Determine target resolution
        val (targetWidth, targetHeight) = when {
            // A 90 or 270 degree rotation means the stored frame is shown on its side, so width
            // and height are swapped; e.g. 1920x1080 with rotation 90 gives a 1080x1920 target.
            // Any other value, including 180, keeps the stored order.
            metadata.rotationDegrees == 90 || metadata.rotationDegrees == 270 -> 
                Pair(metadata.heightPixels, metadata.widthPixels)
            else -> 
                Pair(metadata.widthPixels, metadata.heightPixels)
        }
        
        // Only the presence of a LimitDimensions rule matters and its contents are not read;
        // without one, no side can exceed Integer.MAX_VALUE, so no scaling happens.
        val maxPixelsPerSide = if (limitDimensions != null) 2160 else Integer.MAX_VALUE
        val (finalWidth, finalHeight) = if (maxOf(targetWidth, targetHeight) > maxPixelsPerSide) {
            // One factor is used for both sides so the aspect ratio is kept, and toInt truncates;
            // e.g. 3840x2160 with a limit gives factor 0.5625 and 2160x1215, which becomes
            // 2160x1214 once the odd height is rounded down.
            val scaleFactor = maxPixelsPerSide.toFloat() / maxOf(targetWidth, targetHeight)
            val scaledWidth = (targetWidth * scaleFactor).toInt()
            val scaledHeight = (targetHeight * scaleFactor).toInt()
            // Ensure even dimensions
            Pair(
                if (scaledWidth % 2 != 0) scaledWidth - 1 else scaledWidth,
                if (scaledHeight % 2 != 0) scaledHeight - 1 else scaledHeight,
            )
        } else {
            // Ensure even dimensions
            Pair(
                if (targetWidth % 2 != 0) targetWidth - 1 else targetWidth,
                if (targetHeight % 2 != 0) targetHeight - 1 else targetHeight,
            )
        }
        
        // Determine target frame rate
        val fps = metadata.frameRateFps
        // A rate below 0.5 fps counts as unknown and becomes null. NaN does too, because the
        // comparison is then false.
        val targetFrameRate = when {
            fps >= 0.5f -> fps
            else -> null
        }
        
        val veoMaxFps = 60
        // Known rates are rounded and clamped into 1..60, and an unknown rate falls back to 60;
        // e.g. 29.97 becomes 30 and 120 becomes 60.
        val finalFrameRate = when {
            targetFrameRate != null -> targetFrameRate.roundToInt().coerceAtLeast(1)
            else -> veoMaxFps
        }.coerceAtMost(veoMaxFps)
        
        // Configure video encoder bitrate by output size
        val totalPixels = finalWidth * finalHeight
        // The thresholds compare pixel counts, not sides, so a rotated 1080x1920 output still gets
        // the 1080p rate; e.g. 2160x1214 is 2,622,240 pixels and gets 8 Mbps.
        val bitRate = when {
            totalPixels >= 1920 * 1080 -> 8_000_000 // 1080p and above
            totalPixels >= 1280 * 720 -> 4_000_000  // 720p and above
            else -> 2_000_000
        }
        
        // The bitrate is given as a requested setting for the video encoder this factory creates,
        // and the factory is handed to the Transformer below.
        val encoderFactory = DefaultEncoderFactory.Builder(context)
            .setRequestedVideoEncoderSettings(
                VideoEncoderSettings.Builder()
                    .setBitrate(bitRate)
                    .build()
            )
            .build()
        
        // Configure video effects
        val videoEffects = mutableListOf<Effect>(
            Presentation.createForWidthAndHeight(finalWidth, finalHeight, Presentation.LAYOUT_SCALE_TO_FIT)
        )
        // Stays empty unless a speed change is chosen, since only that case also alters audio.
        val audioProcessors = mutableListOf<AudioProcessor>()
        
        // The drop threshold is half a frame above the capped rate, so 120 fps drops frames to 60.
        // By contrast, 60.4 fps rounds to 60 and is left alone.
        val frameRateAdjustment = if (targetFrameRate != null) {
            val maxFrameRate = finalFrameRate.toFloat()
            if (targetFrameRate > maxFrameRate + 0.5f) {
                FrameDrop(targetFrameRate, maxFrameRate)
            } else {
                val cinemaFrameRate = 24f
                // Only rates in [23.5, 24) are sped up; e.g. 23.6 fps gives a factor of 24/23.6,
                // about 1.017, which also makes the clip slightly shorter. Rates of 23.4 fps and
                // exactly 24 fps are left unchanged.
                if (targetFrameRate >= cinemaFrameRate - 0.5f && targetFrameRate < cinemaFrameRate) {
                    SpeedUp(cinemaFrameRate / targetFrameRate)
                } else {
                    NoFrameRateChange
                }
            }
        } else {
            // An unknown frame rate never triggers frame dropping or a speed change.
            NoFrameRateChange
        }
        
        when (frameRateAdjustment) {
            is FrameDrop -> {
                videoEffects.add(
                    FrameDropEffect.createSimpleFrameDropEffect(
                        frameRateAdjustment.sourceFps,
                        frameRateAdjustment.targetFps,
                    )
                )
            }
            is SpeedUp -> {
                // Speeds up audio and video together
                val speedChange = Effects.createExperimentalSpeedChangingEffect(
                    ConstantSpeedProvider(frameRateAdjustment.speed)
                )
                // The pair's first element is the audio processor and its second is the video
                // effect; adding only one would leave audio and video at different speeds.
                audioProcessors.add(speedChange.first)
                videoEffects.add(speedChange.second)
            }
            NoFrameRateChange -> Unit
        }
        
        // Video effects apply in list order, so the Presentation scaling comes before any frame
        // drop or speed change.
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUri))
        val editedMediaItem = EditedMediaItem.Builder(mediaItem)
            .setEffects(Effects(audioProcessors, videoEffects))
            .build()
        
        // The Transformer is built and started on the main dispatcher, and this call returns only
        // when a listener callback fires. So transcode finishes only after cacheFile is fully
        // written or the export has failed.
        withContext(mainDispatcher) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val transformer = Transformer.Builder(context)
                    .setEncoderFactory(encoderFactory)
                    .addListener(object : Transformer.Listener {
                        override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                            continuation.resume(Unit)
                        }

                        override fun onError(
                            composition: Composition,
                            exportResult: ExportResult,
                            exportException: ExportException,
                        ) {
                            // The ExportException is rethrown from transcode to its caller.
                            continuation.resumeWithException(exportException)
                        }
                    })
                    .build()
                // The Transformer must be cancelled on the thread that built it.
                continuation.invokeOnCancellation {
                    // The cancellation handler can run on any thread, so cancel is posted to the
                    // main dispatcher rather than called directly.
                    mainDispatcher.dispatch(EmptyCoroutineContext, Runnable { transformer.cancel() })
                }
                // The output goes to the absolute path of cacheFile, and the coroutine stays
                // suspended until onCompleted or onError runs.
                transformer.start(editedMediaItem, cacheFile.absolutePath)
            }
        }
    }
}
