/*
 * Serializable flow type holding the guidance flow arguments it opens with.
 */
package garvinia

import app.model3.GuidanceFlowArgs
import kotlinx.serialization.Serializable

@Serializable
internal data class QuasaLorDialog(val guidanceFlowArgs: GuidanceFlowArgs) : FlowType()
