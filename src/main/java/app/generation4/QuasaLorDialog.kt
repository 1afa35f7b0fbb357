package app.generation4

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialized by QuasaLorDialogSerializer instead of a plugin-generated serializer.
 */
@Serializable(QuasaLorDialogSerializer::class)
data class QuasaLorDialog(val guidanceFlowArgs: GuidanceFlowArgs) : BlueprintInput() {

    // Used while decoding; fails when the required field was not read.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, guidanceFlowArgs: GuidanceFlowArgs?) : this(
        kotlin.run {
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, QuasaLorDialogSerializer.descriptor)
            }
            guidanceFlowArgs as GuidanceFlowArgs
        }
    )
}
