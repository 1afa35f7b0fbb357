/*
 * Incompatibility reason carrying maxCount, decoded by
 * GeneratedSerializers_GuidanceTotalLimitReachedSerializer.
 */
package app.model3

import kotlinx.parcelize.Parcelize

@hz.g_2
@Parcelize
data class GuidanceTotalLimitReached(val maxCount: Int) : IncompatibilityReason() {
    // Decoding constructor: fails when the required maxCount field was not read
    constructor(seen1: Int, maxCount: Int) : this(maxCount) {
        // Only bit 1 is tested: seen1 of 0 fails here, and 1 passes.
        if (1 != (seen1 and 1)) {
            lz.c1_2.l(seen1, 1, GeneratedSerializers_GuidanceTotalLimitReachedSerializer.descriptor)
            throw NullPointerException()
        }
    }
}
