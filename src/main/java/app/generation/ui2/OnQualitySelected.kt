/*
 * Editor event carrying the chosen quality as a plain string value.
 */
package app.generation.ui2

data class OnQualitySelected(val quality: String) : EditorEvent
