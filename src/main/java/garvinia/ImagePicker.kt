/*
 * A serializable FlowType variant whose only state is its GuidanceFlowArgs.
 */
package garvinia

import app.model3.GuidanceFlowArgs

@kotlinx.serialization.Serializable
data class ImagePicker(
    val guidanceFlowArgs: GuidanceFlowArgs
) : FlowType() {
    companion object
}
