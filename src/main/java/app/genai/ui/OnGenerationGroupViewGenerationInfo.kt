/*
 * Event carrying the id of a generation whose info is requested.
 */
package app.genai.ui

data class OnGenerationGroupViewGenerationInfo(
    val generationId:String,
):CommonUiEvent
