@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

/*
 * Incompatibility reason carrying maxCount, decoded by the serializer the serialization plugin
 * generates for it (as for DaldaZaLimitReached).
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
@SerialName("ai.leonardo.generate.domain.models.IncompatibilityReason.GuidanceTotalLimitReached")
@Parcelize
data class GuidanceTotalLimitReached(val maxCount: Int) : IncompatibilityReason() {
    // Decoding constructor: fails when the required maxCount field was not read
    constructor(seen1: Int, maxCount: Int) : this(maxCount) {
        // Only bit 1 is tested: seen1 of 0 fails here, and 1 passes.
        if (1 != (seen1 and 1)) {
            throwMissingFieldException(seen1, 1, serializer().descriptor)
            throw NullPointerException()
        }
    }
}
