/*
 * Carries the delete dialog's target ID and texts and writes them into a Parcel, while the
 * companion CREATOR handles reading them back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator
import app.tokens.ui.UiText

/** State of the delete confirmation dialog. */
public data class DeleteDialogState(
    /** The target generation ID. */
    val generationId: String,
    val title: UiText,
    val body: UiText,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes ID, then title, then body, and any reader must consume them in that same order;
     * UiText has to be Serializable for writeSerializable to accept it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(generationId)
        dest.writeSerializable(title)
        dest.writeSerializable(body)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DeleteDialogState> = ParcelCreator(5)
    }
}
