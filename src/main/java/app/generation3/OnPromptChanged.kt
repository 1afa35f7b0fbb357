/*
 * Event for prompt edits, with the new text, a selection pair and whether focus was gained.
 */
package app.generation3

data class OnPromptChanged(
    val prompt: String,
    val selection: Pair<Int, Int>,
    val gotFocus: Boolean,
) : CommonEvent
