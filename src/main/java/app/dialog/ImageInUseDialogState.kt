/*
 * Describes a dialog whose title, body and dismiss label live in its own fields, and the title and
 * body overrides return those fields in place of the base values. The no-argument constructor
 * fills them with the fixed in-use strings and empty format arguments. Equality, hashing and
 * parceling all use the same three fields.
 */
package app.dialog

import ai.leonardo.leonardo.R
import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState
import app.tokens.ui.Resource
import app.tokens.ui.UiText
import app.util3.Helpers

class ImageInUseDialogState(title: UiText, body: UiText, dismissLabel: Int) : DialogState(title, body) {
    val body2: UiText
    val title2: UiText
    val dismissLabel: Int

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInUseDialogState) return false
        if (this.title2 != other.title2) return false
        if (this.body2 != other.body2) return false
        if (this.dismissLabel != other.dismissLabel) return false
        return true
    }

    override val body: UiText get() {
        return this.body2
    }

    override val title: UiText get() {
        return this.title2
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier mix. For example, title hash 1, body hash 2 and label 3
        // give 1 * 31 = 31, then (2 + 31) * 31 = 1023, then 1023 + 3 = 1026.
        var elementCount = this.title2.hashCode() * 31
        elementCount = (this.body2.hashCode() + elementCount) * 31
        return this.dismissLabel.hashCode() + elementCount
    }

    override fun toString(): String {
        return Helpers.appendIntStringAndGet(StringBuilder("ImageInUseDialogState(title=").append(this.title2).append(", body=").append(this.body2).append(", dismissLabel="), this.dismissLabel, ")")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Title and body go through writeSerializable, so the UiText values must be Serializable
        // at runtime or the write throws. The order is title, then body, then label.
        dest.writeSerializable(this.title2)
        dest.writeSerializable(this.body2)
        dest.writeInt(this.dismissLabel)
    }

    constructor() : this(Resource(R.string.image_picker_uploads_in_use_delete_dialog_title, listOf(*emptyArray<Any>())), Resource(R.string.image_picker_uploads_in_use_delete_dialog_body, listOf(*emptyArray<Any>())), R.string.image_picker_uploads_in_use_delete_dialog_dismiss_label)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInUseDialogState> = ImageInUseDialogStateCreator()
    }

    init {
        this.title2 = title
        this.body2 = body
        this.dismissLabel = dismissLabel
    }
}
