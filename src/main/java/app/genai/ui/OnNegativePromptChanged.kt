/*
 * UI event carrying the negative prompt's new text after an edit.
 */
package app.genai.ui

data class OnNegativePromptChanged(val text: String) : CommonUiEvent
