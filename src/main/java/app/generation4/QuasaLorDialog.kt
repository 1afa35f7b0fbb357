package app.generation4

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.Serializable

/**
 * Serialized by QuasaLorDialogSerializer instead of a plugin-generated serializer.
 */
@Serializable(QuasaLorDialogSerializer::class)
data class QuasaLorDialog(val guidanceFlowArgs: GuidanceFlowArgs) : BlueprintInput()
