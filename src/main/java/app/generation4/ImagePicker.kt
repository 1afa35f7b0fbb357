/*
 * A serializable route that carries a single GuidanceFlowArgs value. Its equality, hash and text
 * form are all taken from that one field. The secondary constructor lets decoding build an
 * instance from a bitmask of fields that were read plus a value that may be null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.generation4

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.Serializable

@Serializable
class ImagePicker(val guidanceFlowArgs: GuidanceFlowArgs) : Route() {
    /**
     * Used by ImagePickerSerializer: fails with a missing-field error when guidanceFlowArgs was not read (bit 0 of
     * [seen] unset).
     */
    constructor(seen: Int, guidanceFlowArgs: GuidanceFlowArgs?) : this(
        kotlin.run {
            // Bit 0 records that the field was decoded. For example, seen = 0 throws here, before
            // the !! below can run.
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, ImagePickerSerializer.descriptor)
            }
            guidanceFlowArgs!!
        }
    )


    /**
     * Equality uses only guidanceFlowArgs, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImagePicker) {
            return false
        }
        if (guidanceFlowArgs != other.guidanceFlowArgs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return guidanceFlowArgs.hashCode()
    }

    override fun toString(): String {
        return "ImagePicker(guidanceFlowArgs=" + guidanceFlowArgs + ")"
    }
}
