/*
 * Describes a blueprint_started analytics event for the Metadata interface, which exposes its nine
 * constructor values as a map under fixed string keys.
 */
package analytics4

import app.model3.Metadata

data class BlueprintStartedEvent(
    val blueprintId: String,
    val blueprintName: String,
    val totalSteps: Int,
    val tokenCost: Int,
    val isPublic: Boolean,
    val numTextInputs: Int,
    val numImageInputs: Int,
    val imagesOutput: Int,
    val videosOutput: Int,
) : Metadata {
    /**
     * The map is built once per instance, so attributes returns the same map every time; isPublic
     * goes in as a raw Boolean, not through Metadata.yesNo.
     */
    private val properties = mapOf(
        "blueprint_id" to blueprintId,
        "blueprintName" to blueprintName,
        "total_steps" to totalSteps,
        "token_cost" to tokenCost,
        "public" to isPublic,
        "num_text_inputs" to numTextInputs,
        "num_image_inputs" to numImageInputs,
        "images_output" to imagesOutput,
        "videos_output" to videosOutput,
    )

    override val attributes: Map<String, Any>
        get() = properties

    override val description: String
        get() = "blueprint_started"
}
