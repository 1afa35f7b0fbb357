/*
 * Editor event that carries a seed as raw text and is compared by value.
 */
package app.generation.ui2

data class OnSeedChanged(val seed: String) : EditorEvent
