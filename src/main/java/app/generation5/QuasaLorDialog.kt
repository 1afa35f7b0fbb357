package app.generation5

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.Serializable

/**
 * Dialog destination carrying the guidance flow arguments it opens with.
 */
@Serializable
data class QuasaLorDialog(
    val guidanceFlowArgs: GuidanceFlowArgs,
) : GenerateNavigationModule() {
    /**
     * Used by QuasaLorDialogSerializer: fails with a missing-field error when guidanceFlowArgs was
     * not read (bit 0 of [seen] unset).
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, guidanceFlowArgs: GuidanceFlowArgs?) : this(
        kotlin.run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, QuasaLorDialogSerializer.descriptor)
            }
            guidanceFlowArgs!!
        }
    )
}
