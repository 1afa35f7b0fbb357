/*
 * Analytics EventData for a disputed generation error, with one error_code attribute that is empty
 * when the code is null.
 */
package app.analytics2

import app.model3.EventData

data class GenerationErrorDisputeEvent(
    val errorCode: String?
) : EventData {
    override val eventName: String = "generation_error_dispute"

    override val attributes: Map<String, String> =
        mapOf("error_code" to (errorCode.orEmpty()))
}
