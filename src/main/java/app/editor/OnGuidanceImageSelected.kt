/*
 * Editor event for a picked SelectedGuidanceMedia, built by StepActionHandler case 0. Equality and
 * hashCode are delegated to the media value.
 */
package app.editor

import app.domain.models.SelectedGuidanceMedia

class OnGuidanceImageSelected(
    @JvmField
    val image: SelectedGuidanceMedia
) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is OnGuidanceImageSelected && image == (other as OnGuidanceImageSelected).image
    }

    override fun hashCode(): Int = image.hashCode()

    override fun toString(): String {
        return "OnGuidanceImageSelected(image=$image)"
    }
}
