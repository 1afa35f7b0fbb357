/*
 * Holds the info banner's texts, loading flag, optional action text and banner type; withLoading
 * yields updated copies and writeToParcel flattens the state.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.ParcelCreator
import app.tokens.ui.UiText

/** State of the info banner. */
public data class InfoBannerState(
    val title: UiText,
    val description: UiText,
    val loading: Boolean,
    val clickableText: UiText?,
    val type: GenerationFeedInfoBannerViewType,
) : Parcelable {
    public fun withLoading(loading: Boolean): InfoBannerState = copy(loading = loading)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(description)
        // The flag is stored as 1 or 0, clickableText may be null, and type is stored as its name
        // string.
        dest.writeInt(if (loading) 1 else 0)
        dest.writeSerializable(clickableText)
        dest.writeString(type.name)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InfoBannerState> = ParcelCreator(9)
    }
}
