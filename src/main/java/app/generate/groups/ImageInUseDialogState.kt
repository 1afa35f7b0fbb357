/*
 * Parcelable dialog state with a diamond icon and an upgrade-account confirm label; the title,
 * body and dismiss label are supplied by the caller.
 */
package app.generate.groups

import ai.leonardo.leonardo.R

import androidx.annotation.StringRes

import app.api.DialogState

import kotlinx.parcelize.Parcelize

import app.core2.ResourceText
import app.core2.UiText

@Parcelize
data class ImageInUseDialogState(
    override val title: UiText,
    override val body: UiText,
    @StringRes
    val dismissLabel: Int,
) : DialogState(
    title = title,
    body = body,
    icon = R.drawable.ic_diamond_02,
    confirmLabel = R.string.general_upgrade_account,
    dismissLabel = dismissLabel,
) {

    /**
     * The no-argument constructor fills all three from the in-use delete string resources, with
     * empty format argument lists.
     */
    constructor() : this(
        title = ResourceText(
            id = R.string.image_picker_uploads_in_use_delete_dialog_title,
            listOf(),
        ),
        body = ResourceText(
            id = R.string.image_picker_uploads_in_use_delete_dialog_body,
            listOf(),
        ),
        dismissLabel = R.string.image_picker_uploads_in_use_delete_dialog_dismiss_label,
    )
}
