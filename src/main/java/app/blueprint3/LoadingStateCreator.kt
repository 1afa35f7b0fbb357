/*
 * Rebuilds a LoadingState from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The Parcelable.Creator of [LoadingState] (formerly kind 6 of app.creators.ParcelableCreator).
 */
object LoadingStateCreator : Parcelable.Creator<LoadingState> {
    override fun createFromParcel(parcel: Parcel): LoadingState {
        return LoadingState(parcelableCreator<Content>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
}
