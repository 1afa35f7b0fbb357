/*
 * Parcelable state for the home feed, wrapping the selected ParcelableModel filter and leaving
 * that filter's layout to its own CREATOR.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data class HomeFeed(
     val filterType: ParcelableModel
) : ParcelableState() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class, so reading can find the matching CREATOR,
        // such as Featured's or Top's.
        parcel.writeParcelable(filterType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFeed> = object : Parcelable.Creator<HomeFeed> {
            // The filter is mandatory. If the parcel yields null, requireNotNull throws instead of
            // building a HomeFeed without a filter.
            override fun createFromParcel(parcel: Parcel): HomeFeed =
                HomeFeed(
                    filterType = requireNotNull(
                        parcel.readParcelable<ParcelableModel>(ParcelableModel::class.java.classLoader)
                    )
                )

            override fun newArray(size: Int): Array<HomeFeed?> = arrayOfNulls(size)
        }
    }
}
