/*
 * Event carrying the URL string of something chosen for sharing.
 */
package app.genai.ui

data class ShareClicked(
    val urlString:String,
):CommonUiEvent
