/*
 * Serializable flow type whose only payload is the guidance flow arguments.
 */
package garvinia

import app.model3.GuidanceFlowArgs
import kotlinx.serialization.Serializable

@Serializable
data class DaldaZa(val guidanceFlowArgs: GuidanceFlowArgs) : FlowType()
