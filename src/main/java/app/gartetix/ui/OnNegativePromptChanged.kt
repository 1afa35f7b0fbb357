/*
 * View event carrying the new negative prompt text after an edit.
 */
package app.gartetix.ui

internal data class OnNegativePromptChanged(
    val text: String
) : ViewEvent
