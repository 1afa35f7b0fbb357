/*
 * Pairs a selected guidance image with an optional preset UUID; toString lists both fields.
 */
package app.domain.models

public data class PendingImageReference(val image: SelectedGuidanceMedia, val presetAkUUID: String?) {

    public override fun toString(): String {
        return "PendingImageReference(image=" + this.image + ", presetAkUUID=" + this.presetAkUUID + ")"
    }
}
