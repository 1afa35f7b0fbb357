/*
 * Parcel creator for AspectRatioVisualState, moved out of the merged StateCreator (its kind 8).
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

class AspectRatioVisualStateCreator : Parcelable.Creator<AspectRatioVisualState> {
    override fun createFromParcel(parcel: Parcel): AspectRatioVisualState {
        // The non-null cast fails if the serialized label was written as null.
        return AspectRatioVisualState(
            width = parcel.readFloat(),
            height = parcel.readFloat(),
            ratioText = parcel.readString()!!,
            dimensionText = parcel.readSerializable() as UiText,
        )
    }

    override fun newArray(size: Int): Array<AspectRatioVisualState?> = arrayOfNulls<AspectRatioVisualState>(size)
}
