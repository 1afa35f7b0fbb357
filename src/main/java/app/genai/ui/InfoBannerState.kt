/*
 * Parcelable state for an info banner: title, description and optional clickable text as
 * serializable UiText, a loading flag and a PromptDisputeType. writeToParcel and the Parcel
 * constructor must keep the same field order, or later fields read back shifted.
 */
package app.genai.ui

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import app.generation.viewmodel.ParcelableCreator

data class InfoBannerState(
    val title: UiText,
    val description: UiText,
    val loading: Boolean,
    val clickableText: UiText?,
    val type: PromptDisputeType,
) : Parcelable {
    constructor(source: Parcel) : this(
        (source.readSerializable() as UiText),
        (source.readSerializable() as UiText),
        (source.readInt() == 1),
        (source.readSerializable() as UiText?),
        (PromptDisputeType.valueOf(source.readString()!!)),
    )

    /** This banner with its loading flag set to [loading], as a dispute starts or fails. */
    fun withLoading(loading: Boolean): InfoBannerState = copy(loading = loading)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(title)
        writeSerializable(description)
        writeInt((if (loading) 1 else 0))
        writeSerializable(clickableText)
        // The type travels as its enum name, so renaming a PromptDisputeType constant breaks
        // restoring older parcels, because valueOf throws on an unknown name.
        writeString(type.name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InfoBannerState> =
            ParcelableCreator {
                InfoBannerState(it)
            }
    }
}
