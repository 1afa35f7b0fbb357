/*
 * Parcelable dialog state for deleting the upload with this id, using fixed title and body
 * strings.
 */
package app.generate.groups

import ai.leonardo.leonardo.R

import app.api.DialogState

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteUploadDialogState(
    val id: String,
) : DialogState(
    title = R.string.image_picker_uploads_delete_dialog_title,
    body = R.string.image_picker_uploads_delete_dialog_body,
)
