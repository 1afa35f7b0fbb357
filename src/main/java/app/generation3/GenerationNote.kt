/*
 * A note on a generation: a ParcelableItemBase type plus optional refund, failed-image and
 * provider-error values. Each optional value is written as a lone 0 when it is null, and otherwise
 * as a 1 flag followed by the value.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data class GenerationNote(
    val type: ParcelableItemBase,
    val refundedTokens: Int?,
    val failedImages: Int?,
    val providerError: ProviderError2?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The note type goes through writeParcelable, so its concrete subclass (for example
        // ContentSafetyTotalFailure) is recorded.
        dest.writeParcelable(type, flags)

        // For example, refundedTokens = 3 calls writeFlagAndInteger(1, 3), while null writes only
        // 0.
        if (refundedTokens == null) {
            dest.writeInt(0)
        } else {
            dest.writeFlagAndInteger(1, refundedTokens)
        }

        if (failedImages == null) {
            dest.writeInt(0)
        } else {
            dest.writeFlagAndInteger(1, failedImages)
        }

        if (providerError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The provider error is stored by its constant's name string, not by its ordinal.
            dest.writeString(providerError.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerationNote> = GenerationNoteParcelCreator()
    }
}
