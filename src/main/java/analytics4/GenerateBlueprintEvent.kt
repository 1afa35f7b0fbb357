/*
 * Describes a generate_blueprint analytics event for Metadata, which carries nine blueprint and
 * output values and exposes them as a fixed-key attributes map.
 */
package analytics4

import app.model3.Metadata

data class GenerateBlueprintEvent(
    val blueprintId: String,
    val totalSteps: Int,
    val tokenCost: Int,
    val isPublic: Boolean,
    val numTextInputs: Int,
    val numImageInputs: Int,
    val imagesOutput: Int,
    val videosOutput: Int,
    val exampleImagesUsed: Boolean,
) : Metadata {
    /**
     * Both Boolean fields pass through Metadata.yesNo before they are stored, so their map values
     * are whatever that helper returns rather than raw Booleans.
     */
    private val properties = mapOf(
        "blueprint_id" to blueprintId,
        "total_steps" to totalSteps,
        "token_cost" to tokenCost,
        "public" to Metadata.yesNo(isPublic),
        "num_text_inputs" to numTextInputs,
        "num_image_inputs" to numImageInputs,
        "images_output" to imagesOutput,
        "videos_output" to videosOutput,
        "example_images_used" to Metadata.yesNo(exampleImagesUsed),
    )

    override val attributes: Map<String, Any>
        get() = properties

    override val description: String
        get() = "generate_blueprint"
}
