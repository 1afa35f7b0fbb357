/*
 * Picks one of several small jobs by an integer kind. The secondary constructor builds kind 0,
 * which drives a frame reader over a connection and closes both when reading stops. The other
 * kinds cast target and payload to fixed types and either call target as a one-argument callback
 * or build a log string. A mismatched pair fails with ClassCastException only when invoked.
 */
package app.http2.tasks

import android.support.v4.media.session.b_2
import app.blueprint.BlueprintCategory
import app.blueprint.steps.DefaultVideoUrl
import app.functions.AlignmentHelper
import app.home.ui.SeasonalBlueprintSelected
import app.home.ui.SeasonalRecommendation
import app.imagepicker2.Image
import app.imagepicker2.OnDeleteUploadedImageClicked
import app.imagepicker2.OnDeleteUploadedVideoClicked
import app.imagepicker2.Video
import app.images.step.RemoveImageEvent
import app.images.step.SelectedImage
import app.io.Closer
import app.model3.StyleDomain
import app.parcel2.Notice
import app.util6.Owner
import app.util6.Section
import app.util8.SharedHelpers
import app.video2.DefaultVideoSelected
import garvinia.ItemSpec
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.generation.ui2.Item

/**
 * Runs one of several small tasks chosen by [kind]. Kind 0 reads frames until the stream ends;
 * the message kinds return a string, the others forward [payload] to a callback and return [Unit].
 */
class DispatchTask2(
  val kind: Int,
  val target: Any,
  val payload: Any,
) : () -> Any {
  /**
   * Stores the reader in target and the connection in payload, matching the casts in kind 0.
   */
  constructor(connection: Connection, reader: FrameReader) : this(0, reader, connection)

  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        val reader = target as FrameReader
        val connection = payload as Connection
        // The codes passed to close() tell whether reading ended normally, on an I/O error or on another failure.
        var errorCode = ErrorCode.INTERNAL_ERROR
        var code = errorCode
        var ioError: IOException? = null
        try {
          // The first call, passing true, must find the preface. A false result becomes an
          // IOException, so the catch below records it as a protocol error.
          if (!reader.nextFrame(true, this)) throw IOException("Required SETTINGS preface not received")
          // Loops until nextFrame returns false, and a clean end then closes with NO_ERROR and
          // CANCEL.
          while (reader.nextFrame(false, this)) Unit
          errorCode = ErrorCode.NO_ERROR
          code = ErrorCode.CANCEL
        } catch (e: IOException) {
          errorCode = ErrorCode.PROTOCOL_ERROR
          code = ErrorCode.PROTOCOL_ERROR
          ioError = e
        } finally {
          // The finally block runs on every path. If a non-IO exception escapes, both codes stay
          // INTERNAL_ERROR and ioError stays null.
          connection.close(errorCode, code, ioError)
          Closer.closeQuietly(reader)
        }
        Unit
      }

      1 -> (target as (Any?) -> Unit)(payload as BlueprintCategory)
      2 -> (target as (Any?) -> Unit)(payload as ItemSpec)
      3 -> (target as (Any?) -> Unit)(
        RemoveImageEvent((payload as SelectedImage).nodeId)
      )
      4 -> "dns resolved: domain=$target; records=$payload"
      5 -> "proxy select end: url=$target; proxies=$payload"
      6 -> (target as (Any?) -> Unit)(DefaultVideoSelected((payload as DefaultVideoUrl).videoUrl))
      7 -> (target as (Any?) -> Unit)(OnDeleteUploadedImageClicked((payload as Image).item))
      8 -> (target as (Any?) -> Unit)(OnDeleteUploadedVideoClicked((payload as Video).item))
      9 -> {
        // Reads the Ref's element at invoke time, so the Section used is whatever the Ref holds
        // then.
        val path = (payload as Ref.ObjectRef<*>).element as Section
        b_2.k(
          AlignmentHelper.append(
            StringBuilder("Ignoring property under invalid ").append(SharedHelpers.describe(path)).append(" '"),
            path.name,
            '\'',
          ),
          (target as Owner).name,
        )
      }
      10 -> "unable to resolve identity from $target: ${(payload as Exception).message}"
      11 -> (target as (Any?) -> Unit)(SeasonalBlueprintSelected((payload as SeasonalRecommendation).blueprint))
      12 -> (target as (Any?) -> Unit)((payload as Notice).event)
      13 -> (target as (Any?) -> Unit)(payload as StyleDomain)
      else -> {
        val item = target as Item
        // When the item is already consumed, payload is never called and the result is just Unit.
        if (!item.consumed) (payload as (Any?) -> Unit)(item.content)
        Unit
      }
    }
  }
}
