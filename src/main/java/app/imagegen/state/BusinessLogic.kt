/*
 * Serializable Incompatibilities case holding a reason string; the decoding constructor checks the
 * seen-fields mask before building it.
 */
package app.imagegen.state

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class BusinessLogic(
    val reason: String,
) : Incompatibilities() {
    // Decoding constructor: fails when the "reason" field was not read
    constructor(seen: Int, reason: String?) : this(requireReason(seen, reason))

    companion object
}

@OptIn(InternalSerializationApi::class)
private fun requireReason(seen: Int, reason: String?): String {
    // Bit 1 marks reason as read: a mask of 0 throws MissingFieldException, while a mask of 1
    // passes.
    if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, BusinessLogicSerializer.descriptor)
    }
    return reason as String
}
