package app.gartetix.ui

import app.lazy.Pair2

/**
 * Carries the prompt, its selection as a Pair2, and whether focus was gained.
 */
internal data class OnPromptChanged(val prompt: String, val selection: Pair2, val gotFocus : Boolean) : ViewEvent
