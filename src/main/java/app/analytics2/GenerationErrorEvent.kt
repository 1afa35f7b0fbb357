/*
 * Analytics EventData for a generation error, exposing the required code as its single error_code
 * attribute.
 */
package app.analytics2

import app.model3.EventData

data class GenerationErrorEvent(
    val errorCode : String
) : EventData {
    override val eventName: String = "generation_error"

    override val attributes: Map<String, String> =
        mapOf("error_code" to errorCode)
}
