/*
 * Event asking to delete all generations grouped under one id.
 */
package app.genai.ui

data class OnGenerationGroupDeleteAll(
    val generationId:String,
):CommonUiEvent
