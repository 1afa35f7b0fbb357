/*
 * Parcelable state made of a generation id and two UiText values. Two states are equal when all
 * three fields match. writeToParcel writes the fields in a fixed order, and the CREATOR from
 * DisplayItemCreator rebuilds the object from the parcel.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator
import app.text.Strings
import app.ui3.UiText

public class DeleteDialogState(
    val generationId: String,
    val title: UiText,
    val body: UiText,
) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteDialogState) {
            return false
        }
        if (this.generationId != other.generationId) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.body != other.body) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.body.hashCode() + Strings.hashWith(this.generationId.hashCode() * 31, 31, this.title)
    }

    public override fun toString(): String {
        return "DeleteDialogState(generationId=" + this.generationId + ", title=" + this.title + ", body=" + this.body + ")"
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (id, then title, then body) must match the order the CREATOR reads in,
        // or the fields come back swapped or corrupt.
        parcel.writeString(this.generationId)
        // UiText goes through Java serialization here, not Parcelable.
        parcel.writeSerializable(this.title)
        parcel.writeSerializable(this.body)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteDialogState> = DisplayItemCreator(8)
    }
}
