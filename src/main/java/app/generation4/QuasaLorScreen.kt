package app.generation4

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.Serializable

/**
 * Has the same single-field shape as QuasaLorDialog, with its own serializer.
 */
@Serializable(QuasaLorScreenSerializer::class)
data class QuasaLorScreen(val guidanceFlowArgs: GuidanceFlowArgs) : BlueprintInput()
