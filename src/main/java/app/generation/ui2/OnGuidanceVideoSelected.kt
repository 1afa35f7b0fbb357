/*
 * Editor event that carries a SelectedGuidanceMedia under the property name video.
 */
package app.generation.ui2

import app.model3.SelectedGuidanceMedia

data class OnGuidanceVideoSelected(val video: SelectedGuidanceMedia) : EditorEvent
