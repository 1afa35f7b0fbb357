/*
 * Captures a blueprint generation as an EventData named generate_blueprint, with the same keys as
 * blueprint_started plus example_images_used.
 */
package app.analytics.events

import app.model3.EventData

data class GenerateBlueprintEvent(
    private val blueprintId: String,
    private val blueprintName: String,
    private val totalSteps: Int,
    private val tokenCost: Int,
    private val isPublic: Boolean,
    private val numTextInputs: Int,
    private val numImageInputs: Int,
    private val imagesOutput: Int,
    private val videosOutput: Int,
    private val exampleImagesUsed: Boolean,
) : EventData {

    override val eventName: String get() = "generate_blueprint"

    /**
     * The map is filled once at construction. Both Boolean flags pass through toYesNo before they
     * are stored, while the ids and counts are stored unchanged.
     */
    private val parameters = mapOf(
        "blueprint_id" to blueprintId,
        "blueprintName" to blueprintName,
        "total_steps" to totalSteps,
        "token_cost" to tokenCost,
        "public" to isPublic.toYesNo(),
        "num_text_inputs" to numTextInputs,
        "num_image_inputs" to numImageInputs,
        "images_output" to imagesOutput,
        "videos_output" to videosOutput,
        "example_images_used" to exampleImagesUsed.toYesNo(),
    )

    override val attributes: Map<String, Any> get() = parameters
}
