/*
 * Serializable flow type holding guidance flow arguments, with a fixed SerialName that keeps its
 * serialized name independent of this class's package.
 */
package garvinia

import app.model3.GuidanceFlowArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.garvinia.GenerateNavigationModule.QuasaLorScreen")
internal data class QuasaLorScreen(val guidanceFlowArgs: GuidanceFlowArgs) : FlowType()
