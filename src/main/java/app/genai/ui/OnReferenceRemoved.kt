/*
 * Event carrying the media id of a reference the user removed.
 */
package app.genai.ui

data class OnReferenceRemoved(
    val mediaId: String,
):CommonUiEvent
