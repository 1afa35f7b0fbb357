/*
 * The prompt field of the generate screen: its text, whether it has focus, and the selection.
 */
package app.genai.ui

/**
 * The prompt text field's state. [selection] is the start and end of the selected range; both
 * equal the caret position when nothing is selected.
 */
data class GeneratePromptState(
    val text: String = "",
    val isFocused: Boolean = false,
    val selection: Pair<Int, Int> = Pair(0, 0),
)
