/*
 * Navigation destination carrying guidance flow arguments, encoded through DaldaZaSerializer,
 * whose decoding constructor turns a seen-field mask into a non-null value.
 */
package app.generation4

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DaldaZaSerializer::class)
data class DaldaZa(
    val guidanceFlowArgs: GuidanceFlowArgs,
) : GenerateNavigationModule() {

    // Used while decoding; fails when the required field was not read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, guidanceFlowArgs: GuidanceFlowArgs?) : this(
        kotlin.run {
            // Bit 0 marks guidanceFlowArgs: mask 0 throws, mask 1 passes.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, DaldaZaSerializer.descriptor)
            }
            guidanceFlowArgs as GuidanceFlowArgs
        }
    )
}
