/*
 * Wraps one of several deferred actions in a single no-argument callable, chosen by the integer
 * `kind`. Some kinds return diagnostic message strings built from `receiver` and `payload`. Most
 * kinds cast `receiver` to a one-argument callback and call it with an event built from `payload`.
 * Kind 9 runs a frame-reading loop and then closes the connection and the reader.
 */
package app.dispatch

import app.blueprint.video.SelectDefaultVideo
import app.blueprint4.BlueprintCategory
import app.dispatch3.ImageItemState
import app.dispatch3.OnDeleteUploadedImageClicked
import app.dispatch3.OnDeleteUploadedVideoClicked
import app.dispatch3.VideoItemState
import app.domain.models.StyleDomain
import app.flow2.DefaultVideoUrlUiModel
import app.flow2.PresetOptionUiModel
import app.flow5.OnRemoveImage
import app.flow5.SelectedImage
import app.flow7.OnSelectOption
import app.generation4.Element
import app.home2.OnSeasonalBlueprintClicked
import app.home2.SeasonalBlueprintItem
import app.parcel3.SelectionFilterItem
import app.support.ErrorLocation
import app.support.PropertyKey
import app.caldaza.VideoStyleOptionUiModel
import identity.IdentityResolver
import io.framing.ErrorCode
import io.framing.FrameConnection
import io.framing.FrameReader
import kotlin.jvm.internal.Ref
import net.ProxyUrl
import net.internal.Util
import org.slf4j.helpers.propertyKind
import text.withPosition
import java.io.IOException

/**
 * `receiver` and `payload` are untyped and cast per branch, so a pair that doesn't fit `kind`
 * fails with ClassCastException only when `invoke` runs.
 */
class CallbackThunk(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val payload: Any?) : () -> Any {

    /**
     * Stores the reader as `receiver` and the connection as `payload`, which is the order branch 9
     * casts them back in.
     */
    constructor(connection: FrameConnection, reader: FrameReader) : this(9, reader, connection)

    /**
     * Kinds 0, 1, 5 and 7 yield strings, while the callback kinds yield Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> "dns resolved: domain=${receiver as String}; records=${payload as List<*>}"
        1 -> "proxy select end: url=${receiver as ProxyUrl}; proxies=${payload as List<*>}"
        2 -> { (receiver as (BlueprintCategory) -> Unit).invoke(payload as BlueprintCategory) }
        3 -> { (receiver as (OnDeleteUploadedImageClicked) -> Unit).invoke(OnDeleteUploadedImageClicked((payload as ImageItemState).item)) }
        4 -> { (receiver as (OnDeleteUploadedVideoClicked) -> Unit).invoke(OnDeleteUploadedVideoClicked((payload as VideoItemState).item)) }
        5 -> "unable to resolve identity from ${receiver as IdentityResolver}: ${(payload as Exception).message}"
        6 -> { (receiver as (OnSeasonalBlueprintClicked) -> Unit).invoke(OnSeasonalBlueprintClicked((payload as SeasonalBlueprintItem).akUuid)) }
        7 -> {
            // The ref's `element` is cast to PropertyKey twice, once for its kind and once for its
            // name.
            val ref = payload as Ref.ObjectRef<*>
            withPosition(
                "Ignoring property under invalid ${propertyKind(ref.element as PropertyKey)} '${(ref.element as PropertyKey).name}'",
                (receiver as ErrorLocation).position
            )
        }
        8 -> { (receiver as (OnRemoveImage) -> Unit).invoke(OnRemoveImage((payload as SelectedImage).nodeId)) }
        9 -> {
            val connection = payload as FrameConnection
            val reader = receiver as FrameReader
            // Reads frames until the stream ends, then closes the connection with the resulting codes.
            var connectionErrorCode = ErrorCode.INTERNAL_ERROR
            var streamErrorCode = ErrorCode.INTERNAL_ERROR
            var errorException: IOException? = null
            try {
                // If the first read, made with the flag true, returns false, it becomes an
                // IOException and takes the PROTOCOL_ERROR path.
                if (!reader.nextFrame(true, this)) {
                    throw IOException("Required SETTINGS preface not received")
                }
                // The loop body is empty because all work happens inside `nextFrame`, which gets
                // this thunk as its second argument.
                while (reader.nextFrame(false, this)) {
                }
                // On a normal end, the connection closes with NO_ERROR and the streams with
                // CANCEL.
                connectionErrorCode = ErrorCode.NO_ERROR
                streamErrorCode = ErrorCode.CANCEL
            } catch (e: IOException) {
                errorException = e
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                streamErrorCode = ErrorCode.PROTOCOL_ERROR
            } finally {
                // On every path, the connection is closed before the reader.
                connection.close(connectionErrorCode, streamErrorCode, errorException)
                Util.closeQuietly(reader)
            }
            Unit
        }
        10 -> { (receiver as (OnSelectOption) -> Unit).invoke(OnSelectOption((payload as PresetOptionUiModel).value)) }
        11 -> { (receiver as (SelectDefaultVideo) -> Unit).invoke(SelectDefaultVideo((payload as DefaultVideoUrlUiModel).videoUrl)) }
        12 -> {
            // Disabled options skip the callback. After the check, `receiver` is smart-cast so its
            // `id` can be read.
            if (!(receiver as VideoStyleOptionUiModel).isDisabled) { (payload as Function1<Any, Unit>).invoke(receiver.id) }
            Unit
        }
        13 -> { (receiver as (Any) -> Unit).invoke((payload as SelectionFilterItem).id) }
        14 -> { (receiver as (StyleDomain) -> Unit).invoke(payload as StyleDomain) }
        else -> { (receiver as (Any) -> Unit).invoke(payload as Element) }
    }
}
