package app.generation5

import app.domain.models.GuidanceFlowArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Navigation destination for the edit guidance screen.
 *
 * @param guidanceFlowArgs Pre-populated flow arguments.
 */
@Serializable
@SerialName("ai.leonardo.garvinia.GenerateNavigationModule.QuasaLorScreen")
data class QuasaLorScreen(
    @SerialName("guidanceFlowArgs")
    val guidanceFlowArgs: GuidanceFlowArgs,
) : GenerateNavigationModule()
