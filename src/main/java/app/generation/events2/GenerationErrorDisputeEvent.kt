/*
 * Metadata event for a disputed generation error, carrying one error_code attribute.
 */
package app.generation.events2

import app.model3.Metadata

data class GenerationErrorDisputeEvent(
    val errorCode: String?,
) : Metadata {
    /**
     * The map is built once, and a null code is stored as an empty string.
     */
    private val properties: Map<String, String> =
        mapOf("error_code" to (errorCode ?: ""))

    override fun getDescription(): String = "generation_error_dispute"

    override fun getAttributes(): Map<String, String> = properties
}
