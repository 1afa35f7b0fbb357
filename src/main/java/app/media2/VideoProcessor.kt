/*
 * Transcodes a video into a file with the Media3 Transformer, shaping it to fit the given
 * constraints. The transcode method first works out the displayed size from the rotation. When a
 * LimitDimensions constraint is present, it caps the longer side at 2160 and rounds both sides
 * down to even numbers. It then picks a bitrate from the output pixel count and decides whether to
 * drop frames, speed up or leave the frame rate alone. These choices become the encoder factory
 * and the audio and video effect lists of one edited media item. The export starts on the main
 * dispatcher, and the coroutine stays suspended until the listener reports completion or an error.
 */
package app.media2

import android.content.Context
import android.net.Uri
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.media.constraints.LimitDimensions
import app.media.constraints.LimitFrameRate
import eh.l1_2
import eh.s_2
import eh.u_2
import eh.w_2
import eh.y_2
import app.video.e1_2
import app.video.g0_2
import app.video.w0_2
import java.io.File
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.generation.viewmodel.c0_2
import app.generation.viewmodel.d0_2
import app.generation.viewmodel.e0_2
import app.generation.viewmodel.h0_2
import app.generation.viewmodel.k0_2
import app.generation.viewmodel.z_2

class VideoProcessor(private val context: Context, private val mainDispatcher: CoroutineDispatcher) {

    /**
     * Only the first LimitDimensions in the list matters, and only whether it is present. On
     * failure the ExportException from onError is thrown to the caller.
     */
    suspend fun transcode(inputUri: String, outputPath: File, metadata: VideoMetadata, constraints: List<Any>) {
        val dimLimit = constraints.filterIsInstance<LimitDimensions>().firstOrNull()
        val fpsLimit = constraints.filterIsInstance<LimitFrameRate>().firstOrNull()

        // Account for display rotation
        val (displayWidth, displayHeight) = when (metadata.rotationDegrees) {
            // A quarter-turn swaps the axes, so a 1920x1080 stream tagged 90 degrees is handled as
            // 1080x1920.
            90, 270 -> Pair(metadata.heightPixels, metadata.widthPixels)
            else    -> Pair(metadata.widthPixels, metadata.heightPixels)
        }

        // Scale down only if above the limit, preserving aspect ratio
        val maxDim = if (dimLimit != null) 2160 else Int.MAX_VALUE  // max 4K
        // Example with a limit: 3840x2160 gives a scale of 2160/3840 = 0.5625, so 2160 x 1215, and
        // the odd 1215 becomes 1214.
        val (outW, outH) = if (maxOf(displayWidth, displayHeight) > maxDim) {
            val scale = maxDim.toFloat() / maxOf(displayWidth, displayHeight)
            // Odd results lose one pixel so that both sides stay even.
            val w = (displayWidth * scale).toInt().let { if (it % 2 != 0) it - 1 else it }
            val h = (displayHeight * scale).toInt().let { if (it % 2 != 0) it - 1 else it }
            Pair(w, h)
        } else {
            // Resolution is already allowed; preserve as-is, just ensure even dimensions
            val w = displayWidth.let { if (it % 2 != 0) it - 1 else it }
            val h = displayHeight.let { if (it % 2 != 0) it - 1 else it }
            Pair(w, h)
        }

        // A rate below 0.5, including zero, a negative value or NaN, counts as unknown and gives a
        // target of 60.
        val sourceFps = if (metadata.frameRateFps >= 0.5f) metadata.frameRateFps else null
        val effectiveTargetFps = if (sourceFps != null)
            // The rounded rate is clamped to 1..60, so 29.97 becomes 30 and 120 becomes 60.
            maxOf(1, sourceFps.roundToInt()).coerceAtMost(60)
        else 60

        // Adaptive bitrate based on resolution
        val pixels = outW * outH
        // The thresholds use output pixels, so 1280x720 (921600) gets 4 Mbps and 1920x1080 gets 8
        // Mbps.
        val videoBitrate = when {
            pixels >= 1920 * 1080 -> 8_000_000   // 1080p+
            pixels >= 1280 * 720  -> 4_000_000   // 720p
            else                  -> 2_000_000   // <720p
        }

        // 2. Configure the video encoder
        val request = s_2(context, 0)
        // The chosen bitrate goes into l1_2 on the s_2 request, which u_2 wraps as the encoder
        // factory given to the Transformer.
        request.e = l1_2(videoBitrate, -1, -1, false)

        val factory = u_2(request)

        // 3. Setup Effect Pipeline (Resolution + Frame-Rate Resampling)
        val effectList = arrayListOf<g0_2>().apply {
            // The resize effect always comes first, and any frame-rate effect is appended after
            // it.
            add(w0_2.e(outW, outH))
        }

        // This list stays empty unless the speed-up plan adds an audio processor.
        val audioProcessors = arrayListOf<xe.j_2>()

        // Drop frames above the target rate, or speed up sources just below 24 fps
        val plan = if (sourceFps != null) {
            val targetFps = effectiveTargetFps.toFloat()
            // The 0.5 margin keeps 60.3 fps at its own rate, while 120 fps becomes FrameDrop(120,
            // 60).
            if (sourceFps > targetFps + 0.5f) {
                FrameDrop(sourceFps, targetFps)
            } else {
                val cinemaFps = 24f
                // Only sources in [23.5, 24) speed up; 23.976 gives a speed of 24/23.976, about
                // 1.001, and exactly 24 leaves the rate unchanged.
                if (sourceFps >= cinemaFps - 0.5f && sourceFps < cinemaFps) {
                    SpeedUp(cinemaFps / sourceFps)
                } else {
                    NoChange
                }
            }
        } else {
            NoChange
        }
        when (plan) {
            is FrameDrop -> effectList.add(ff.f0_2(plan.sourceFps, plan.targetFps))
            is SpeedUp   -> {
                // One speed provider feeds the audio processor, and the video effect is built from
                // that same processor, so sound and picture share one speed.
                val speedProvider = c9.g_2(plan.speed)
                val audioProcessor = xe.j_2(speedProvider)
                val speedEffects = android.util.Pair.create(
                    audioProcessor,
                    e1_2(androidx.credentials.playservices.b_2(19, audioProcessor))
                )
                audioProcessors.add(speedEffects.first)
                effectList.add(speedEffects.second)
            }
            NoChange     -> {}
        }

        // 4. Build the media item for the input and attach the effects
        val uri = Uri.parse(inputUri)
        val clippingBuilder = z_2()
        val liveBuilder = c0_2()
        val requestMetadata = we.f0_2.a
        // A local configuration is attached only for a non-null uri; otherwise the media item
        // carries null.
        val localConfiguration = if (uri != null) {
            e0_2(uri, null, null, Collections.emptyList(), rr.k1_2.e, Long.MIN_VALUE or 1L)
        } else {
            null
        }
        val mediaItem = h0_2("", we.b_2(clippingBuilder), localConfiguration, d0_2(liveBuilder), k0_2.y, requestMetadata)
        val effects = y_2(audioProcessors, effectList)
        val editedMediaItem = w_2(mediaItem, false, false, Long.MIN_VALUE or 1L, -2147483647, effects)

        // 5. Execute
        withContext(mainDispatcher) {
            // The listener resumes the continuation exactly once, either with Unit on completion
            // or with the export exception.
            suspendCancellableCoroutine<Unit> { continuation ->
                val transformer = Transformer.Builder(context)
                    .setEncoderFactory(factory)
                    .addListener(object : Transformer.Listener {
                        override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                            continuation.resume(Unit)
                        }

                        override fun onError(
                            composition: Composition,
                            exportResult: ExportResult,
                            exportException: ExportException
                        ) {
                            continuation.resumeWithException(exportException)
                        }
                    })
                    .build()
                // The Transformer must be cancelled on the thread that built it.
                continuation.invokeOnCancellation {
                    mainDispatcher.dispatch(EmptyCoroutineContext, Runnable { transformer.cancel() })
                }
                transformer.start(editedMediaItem, outputPath.absolutePath)
            }
        }
    }
}
