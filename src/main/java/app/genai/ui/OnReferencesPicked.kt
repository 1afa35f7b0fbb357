/*
 * Event carrying the list of media strings picked as references.
 */
package app.genai.ui

data class OnReferencesPicked(
    val media:List<String>,
):CommonUiEvent
