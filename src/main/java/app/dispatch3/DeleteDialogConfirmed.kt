/*
 * Data class holding a single string id, typed as a LongBlobRecord.
 */
package app.dispatch3

data class DeleteDialogConfirmed(val id: String) : LongBlobRecord
