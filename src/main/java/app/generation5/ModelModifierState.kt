/*
 * Two flags, update and edit-dialog visibility, that can be written to a Parcel.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class ModelModifierState(
    val shouldUpdate: Boolean,
    val showEditDialog: Boolean
) : Parcelable {
    /**
     * Defaults to shouldUpdate true with the edit dialog hidden.
     */
    constructor() : this(true, false)

    companion object CREATOR : Parcelable.Creator<ModelModifierState> {
        override fun createFromParcel(parcel: Parcel): ModelModifierState {
            return ModelModifierState(
                parcel.readInt() == 1,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<ModelModifierState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as 1 or 0, in the order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (shouldUpdate) 1 else 0)
        parcel.writeInt(if (showEditDialog) 1 else 0)
    }
}
