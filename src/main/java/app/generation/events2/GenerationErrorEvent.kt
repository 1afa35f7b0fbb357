/*
 * Metadata event named generation_error with a single non-null error_code attribute.
 */
package app.generation.events2

import app.model3.Metadata

data class GenerationErrorEvent(
    val errorCode: String,
) : Metadata {
    /**
     * This map is built once at construction and returned as is by getAttributes.
     */
    private val properties: Map<String, String> =
        mapOf("error_code" to errorCode)

    override fun getDescription(): String = "generation_error"

    override fun getAttributes(): Map<String, String> = properties
}
