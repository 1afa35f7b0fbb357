/*
 * Carries the id of the upload whose delete action was clicked.
 */
package app.picker

data class OnDeleteUploadedMediaClickedEvent(val id: String) : PickerEvent {
    override fun toString() = "OnDeleteUploadedMediaClicked(id=$id)"
}
