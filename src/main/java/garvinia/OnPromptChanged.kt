/*
 * Action carrying the prompt text, a pair of selection indices and a focus flag.
 */
package garvinia

internal data class OnPromptChanged(
    val text: String,
    val selection: Pair<Int, Int>,
    val isFocused: Boolean,
) : GenerationAction
