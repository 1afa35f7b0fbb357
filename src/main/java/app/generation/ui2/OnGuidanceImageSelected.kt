/*
 * Editor event that carries a SelectedGuidanceMedia under the property name image.
 */
package app.generation.ui2

import app.model3.SelectedGuidanceMedia

data class OnGuidanceImageSelected(val image: SelectedGuidanceMedia) : EditorEvent
