/*
 * Event carrying the id of the upload whose deletion the user confirmed.
 */
package app.picker

data class DeleteDialogConfirmedEvent(val id: String) : PickerEvent {
    override fun toString() = "DeleteDialogConfirmed(id=$id)"
}
