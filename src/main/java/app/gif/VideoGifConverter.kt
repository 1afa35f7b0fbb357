/*
 * Converts a video at a URI into an animated GIF file and reports progress between 0 and 1 through
 * a suspending callback. convert clamps the settings, reads the video's size, duration and frame
 * rate, and picks an output size and frame rate that never exceed the source. Frames are decoded
 * in index ranges on API 28 and later, or one timestamp at a time otherwise, then scaled,
 * converted to ARGB_8888 and passed to the writer with per-frame delays. The retriever is released
 * in every case, and the output file is deleted unless the writer finished.
 */
package app.gif

import ai.leonardo.core.gif.GifWriter
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import app.blueprint3.VideoMetadataReader
import java.io.File
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class VideoGifConverter(
  private val options: GifSettings,
  private val tools: VideoTools,
  private val sourceUri: Uri,
  private val outputFile: File,
  private val progressCallback: suspend (Float) -> Unit
) {
  suspend fun convert() {
    // This local copy shadows the constructor property, so every later use sees the clamped
    // values.
    val options = GifSettings(
      options.longSideLength.coerceIn(1, 65_535),
      options.framesPerSecond.coerceIn(1, 50),
      options.holdThreshold.coerceIn(0, 255),
      options.clampedQuality()
    )
    val extractor = MediaMetadataRetriever()
    var finished = false
    try {
      extractor.setDataSource(tools.context, sourceUri)
      val metadata = VideoMetadataReader.readVideoMetadata(extractor, tools.readFrameRate(sourceUri))

      val width: Int
      val height: Int
      if (metadata.width <= 0 || metadata.height <= 0) {
        throw GifException("Could not read the video size")
      } else {
        // The scale is capped at 1, so the longer side shrinks to options.longSideLength and is never
        // enlarged. For example, 1920x1080 with width 480 gives scale 0.25 and a 480x270 output.
        val scale = min(1f, options.longSideLength.toFloat() / max(
          metadata.width,
          metadata.height
        ))
        width = (metadata.width * scale).roundToInt()
        height = (metadata.height * scale).roundToInt()
      }

      val frameRate = metadata.computeTrackFrameRate()
      val outputFps =
        if (frameRate != null && frameRate > 0.0) min(options.framesPerSecond.toDouble(), frameRate) else options.framesPerSecond.toDouble()

      // For example, 2500 ms at 10 fps gives 25 frames, and a very short clip still yields one
      // frame.
      val frameCount = max(1, (metadata.durationMs / 1_000.0 * outputFps).toInt())
      // Timestamps of each output frame in hundredths of a second
      val delays = (0..frameCount).map { (100.0 * it / outputFps).roundToInt() }
      // This equals frameCount, which is at least 1, so the progress division below cannot be by
      // zero.
      val lastFrame = delays.size - 1

      val completed = GifWriter.create(outputFile, width, height, options).use { writer ->
        var nextFrame = 0
        var lastProgress = -1

        suspend fun addFrame(bitmap: Bitmap) {
          currentCoroutineContext().ensureActive()
          val scaled =
            Bitmap.createScaledBitmap(bitmap, width, height, true)
          val argb =
            if (scaled.config == Bitmap.Config.ARGB_8888) scaled else scaled.copy(Bitmap.Config.ARGB_8888, false)
          // Each delay is the difference of rounded cumulative timestamps, so rounding error never
          // accumulates: at 15 fps the timestamps 0, 7, 13, 20 give delays 7, 6, 7.
          writer.addFrame(argb, delays[nextFrame + 1] - delays[nextFrame])
          if (argb !== scaled) argb.recycle()
          if (scaled !== bitmap) scaled.recycle()
          nextFrame++
          val progress = nextFrame * 100 / lastFrame
          if (progress != lastProgress) {
            lastProgress = progress
            progressCallback(nextFrame.toFloat() / lastFrame)
          }
        }

        val maxFrameIndex = metadata.frameCount
        val sourceFrameRate = metadata.computeTrackFrameRate()
        // On API 28+ decode runs of consecutive source frames by index
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && maxFrameIndex != null && sourceFrameRate != null) {
          // The small epsilon keeps values such as 2.99999 from flooring one frame too low, and
          // the cap keeps the index within the track; for example, 10 fps output from a 30 fps
          // source maps output frame 1 to source frame 3.
          val sourceIndices = (0 until lastFrame).map {
            min(
              floor(it / outputFps * sourceFrameRate + 1.0E-4).toInt(),
              maxFrameIndex - 1
            )
          }
          for (group in tools.groupFrameIndices(ArrayList(sourceIndices))) {
            val bitmaps = extractor.getFramesAtIndex(group.first(), group.last() - group.first() + 1)
            try {
              for (index in group) {
                // The offset from group.first() requires every index in a group to lie between its
                // first and last element.
                addFrame(bitmaps[index - group.first()])
              }
            } finally {
              for (bitmap in bitmaps) bitmap.recycle()
            }
          }
        } else {
          for (i in 0 until lastFrame) {
            // Microseconds of output frame i, for example 200000 for i = 2 at 10 fps.
            val timeUs = (i * 1_000_000.0 / outputFps).toLong()
            val bitmap =
              extractor.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST)
                ?: throw GifException("Could not read a frame of the video")
            try {
              addFrame(bitmap)
            } finally {
              bitmap.recycle()
            }
          }
        }

        writer.finish()
      }
      // writer.finish's result becomes the value of use, so a failed finish fails the whole
      // conversion.
      if (!completed) throw GifException("Could not finish the GIF")
      finished = true
    } finally {
      extractor.release()
      // Any exception, including cancellation from ensureActive, leaves finished false and removes
      // the partial file.
      if (!finished) outputFile.delete()
    }
  }
}
