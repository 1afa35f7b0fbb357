/*
 * UI action carrying an optional model id; equality and hash use only modelId.
 */
package app.home2

class GenerateWithVideo(
    val modelId: String?
) : UiAction {
    override fun equals(other: Any?): Boolean =
        this === other || other is GenerateWithVideo && modelId == other.modelId

    override fun hashCode() = modelId?.hashCode() ?: 0

    override fun toString() = "GenerateWithVideo(motionVersion=null, modelId=$modelId)"
}
