/*
 * Builds an export configuration from a source video's metadata and limit violations, then hands
 * it to exportVideo. It works out the output size and frame rate, picks a bitrate tier from the
 * output pixel count, and chooses one of three frame-rate specs. That spec decides which extra
 * effect and audio processor are added before everything is assembled with the parsed source URI.
 */
package app.media4

import android.content.Context
import android.net.Uri
import android.util.Pair
import ae.d_2
import app.media.rules.LimitDimensions
import app.media.rules.LimitFrameRate
import app.media.rules.LimitViolation
import ff.c_2
import io.sentry.android.core.w1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.generate.a0_2
import app.generate.b0_2
import app.generate.c0_2
import app.generate.d0_2
import app.generate.e0_2
import app.generate.j0_2
import app.generate.y_2
import re.j_2
import sr.k1_2
import yg.g1_2
import yg.r_2
import yg.t_2
import yg.v_2
import ze.d1_2
import ze.h0_2
import ze.v0_2
import java.io.File
import java.util.Collections
import kotlin.math.roundToInt

class MediaExporter(
    private val context: Context,
    private val mainDispatcher: CoroutineDispatcher,
) {
    suspend fun export(uri: String, outputFile: File, meta: VideoMetadata, violations: List<LimitViolation>) {
        val dimLimit = violations.filterIsInstance<LimitDimensions>().firstOrNull()
        val fpsLimit = violations.filterIsInstance<LimitFrameRate>().firstOrNull()

        // A rotation of 90 or 270 swaps width and height, so limits apply to the displayed
        // orientation; a 1920x1080 clip at 90 degrees becomes 1080x1920.
        val (srcWidth, srcHeight) = if (meta.rotationDegrees == 90 || meta.rotationDegrees == 270) {
            meta.heightPixels to meta.widthPixels
        } else {
            meta.widthPixels to meta.heightPixels
        }

        // Only a dimensions violation caps the longer side at 2160, and both branches lower odd
        // sizes by one. For example, 3840x2160 scales by 0.5625 to 2160x1215, which becomes
        // 2160x1214.
        val maxDim = if (dimLimit != null) 2160 else Int.MAX_VALUE
        val effectiveMax = maxOf(srcWidth, srcHeight)
        val (outWidth, outHeight) = if (effectiveMax > maxDim) {
            val scale = maxDim.toFloat() / effectiveMax
            val w = (srcWidth * scale).toInt()
            val h = (srcHeight * scale).toInt()
            // Ensure even
            (if (w % 2 != 0) w - 1 else w) to (if (h % 2 != 0) h - 1 else h)
        } else {
            val w = if (srcWidth % 2 != 0) srcWidth - 1 else srcWidth
            val h = if (srcHeight % 2 != 0) srcHeight - 1 else srcHeight
            w to h
        }

        // A rate below 0.5 counts as unknown and falls back to 60. Otherwise it is rounded and
        // kept at least 1, then capped at 60, so 29.97 gives 30 and 120 gives 60.
        val outFps = meta.frameRateFps
            .takeIf { it >= 0.5f }
            ?.roundToInt()
            ?.coerceAtLeast(1)
            ?: 60
        val finalFps = outFps.coerceAtMost(60)

        val pixels = outWidth * outHeight
        // For example, 2160x1214 is about 2.6 million pixels and gets 8 Mbps, while anything under
        // 1280x720 gets 2 Mbps.
        val outBitrate = when {
            pixels >= 1920 * 1080 -> 8_000_000
            pixels >= 1280 * 720 -> 4_000_000
            else -> 2_000_000
        }

        val inputState = c_2(context, 2).apply {
            e = g1_2(outBitrate, -1, -1, false)
        }
        val exoPlayer = r_2(inputState)

        val effects = mutableListOf<h0_2>(v0_2.e(outWidth, outHeight))
        val audioProcessors = mutableListOf<j_2>()

        val originalTimestamp = meta.frameRateFps.takeIf { it >= 0.5f }

        // Sources above the target rate drop frames; sources just below 24 fps are sped up to 24 fps
        val spec: MediaQueryInput = when {
            // For a 120 fps source, finalFps is 60 and 120 exceeds 60.5, which gives
            // AspectRatioSetting(120, 60). A 23.976 source rounds to 24, fails the first test and
            // gets a factor of about 1.001.
            originalTimestamp != null && originalTimestamp > finalFps.toFloat() + 0.5f -> AspectRatioSetting(originalTimestamp, finalFps.toFloat())
            originalTimestamp != null && originalTimestamp >= 24f - 0.5f && originalTimestamp < 24f -> {
                ImagePickerEvent(24f / originalTimestamp)
            }
            else -> OptionsData
        }

        when (spec) {
            is AspectRatioSetting -> effects.add(
                ze.g0_2(spec.sourceFps, spec.targetFps)
            )
            is ImagePickerEvent -> {
                // The same stage goes into the audio processors and, wrapped, into the effects, so
                // both lists always change together.
                val span = d_2(spec.spaceAnnouncements)
                val stage = j_2(span)
                val pair = Pair.create(stage, d1_2(w1_2(25, stage)))
                audioProcessors.add(pair.first)
                effects.add(pair.second)
            }
            OptionsData -> {}
        }

        val sourceUri = Uri.parse(uri)
        val composerState = qe.g0_2(
            "",
            a0_2(y_2()),
            // -9223372036854775807L marks an unset time
            sourceUri?.let { d0_2(it, null, null, Collections.emptyList(), k1_2.e, -9223372036854775807L) },
            c0_2(b0_2()),
            j0_2.y,
            e0_2.a,
        )

        val exportOptions = v_2(audioProcessors, effects)

        // Duration and frame rate left unset
        val videoConfig = t_2(
            composerState,
            false,
            false,
            -9223372036854775807L,
            -2147483647,
            exportOptions,
        )

        // Only exportVideo is switched to mainDispatcher, and export resumes once it returns.
        withContext(mainDispatcher) {
            exportVideo(context, exoPlayer, videoConfig, outputFile)
        }
    }
}
