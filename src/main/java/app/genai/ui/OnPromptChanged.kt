/*
 * UI event with the new prompt text, its selection pair and whether focus arrived.
 */
package app.genai.ui

data class OnPromptChanged(val prompt: String, val selection: Pair<Int, Int>, val gotFocus: Boolean) : CommonUiEvent
