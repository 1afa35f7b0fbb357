/*
 * Editor event that carries a video size as a string key and is compared by value.
 */
package app.generation.ui2

data class OnVideoSizeSelected(val sizeKey: String) : EditorEvent
