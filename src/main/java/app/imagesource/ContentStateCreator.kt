/*
 * Rebuilds a Content from a parcel, reading fields in exactly the order Content.writeToParcel
 * writes them.
 */
package app.imagesource

import app.imagesource.FabMenuState as FabStage

import android.os.Parcel
import android.os.Parcelable

internal class ContentStateCreator : Parcelable.Creator<Content> {
    override fun createFromParcel(parcel: Parcel): Content {
        // A missing stage name fails on the !!, and an unknown one makes valueOf throw.
        return Content(
            snackbarState = parcel.readParcelable(Content::class.java.getClassLoader()),
            isFenveLiaEnabled = parcel.readInt() != 0,
            fabStage = FabStage.valueOf(parcel.readString()!!),
        )
    }

    override fun newArray(size: Int): Array<Content?> {
        return arrayOfNulls(size)
    }
}
