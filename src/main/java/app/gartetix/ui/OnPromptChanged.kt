package app.gartetix.ui

/**
 * Carries the prompt, its selection as a Pair (start, end), and whether focus was gained.
 */
internal data class OnPromptChanged(val prompt: String, val selection: Pair<Int, Int>, val gotFocus : Boolean) : ViewEvent
