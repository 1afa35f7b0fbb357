/*
 * Wraps an auto-apply flag and an optional SavedGestureState into a Parcelable, with the gesture
 * state's own parcel layout nested inside. The layout is an Int flag, an Int presence marker, and
 * then the gesture state only when the marker is 1. CREATOR reads these in the same order.
 */
package gesture

import android.os.Parcel
import android.os.Parcelable

public class SavedZoomableState(
    public val autoApplyTransformations: Boolean,
    internal val gestureState: SavedGestureState?
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(
            other: Any?) = this === other ||
                    other is SavedZoomableState &&
                    this.autoApplyTransformations == other.autoApplyTransformations &&
                    this.gestureState == other.gestureState

    override fun hashCode() = autoApplyTransformations.hashCode() * 31 +
            gestureState.hashCode()

    override fun toString() = "SavedZoomableState(autoApplyTransformations=" +
            "$autoApplyTransformations, gestureState=$gestureState)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans travel as Int, and on reading any nonzero value becomes true.
        out.writeInt(if (autoApplyTransformations) 1 else 0)
        if (gestureState == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            gestureState.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SavedZoomableState> = object : Parcelable.Creator<SavedZoomableState> {
            // Kotlin evaluates named arguments in the order they are written, which here matches
            // the write order. Reordering them would misread the parcel.
            override fun createFromParcel(parcel: Parcel) = SavedZoomableState(
                autoApplyTransformations = parcel.readInt() != 0,
                gestureState =
                        if (parcel.readInt() == 0) null
                        else SavedGestureState.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SavedZoomableState>(size)
        }
    }
}
