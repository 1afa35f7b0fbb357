/*
 * Event carrying the id of a generation group that was shown.
 */
package app.genai.ui

data class OnGenerationGroupShown(
    val id:String,
):CommonUiEvent
