/*
 * Packages the details of a started blueprint run as an EventData whose attributes map analytics
 * keys to the constructor values.
 */
package app.analytics.events

import app.model3.EventData

/**
 * Helper for creating blueprint_started events.
 */
data class BlueprintStartedEvent(
    private val blueprintId: String,
    private val blueprintName: String,
    private val totalSteps: Int,
    private val tokenCost: Int,
    private val isPublic: Boolean,
    private val numTextInputs: Int,
    private val numImageInputs: Int,
    private val imagesOutput: Int,
    private val videosOutput: Int,
) : EventData {

    override val eventName: String get() = "blueprint_started"

    /**
     * The map is built once at construction, so attributes returns this same map on every read;
     * isPublic goes in as a raw Boolean.
     */
    private val parameters = mapOf(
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

    override val attributes: Map<String, Any> get() = parameters
}
