/*
 * The Parcelable.Creator that two of the generation detail's small states (app.generation5) share:
 * the upscale action state and the variation delete dialog. The kind picks which state a parcel is
 * read back into.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import app.generation5.ActionState
import app.generation5.DeleteDialog
import app.generation5.DisplayVariation
import app.ui3.UiText

/**
 * Reads back the state that [type] selects (21 or 23); formerly those types of [ParcelCreator].
 * Values are read in the order the state wrote them.
 */
class VariationStateParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any? {
        when (type) {
            21 -> return ActionState(parcel.readString()!!)
            else -> return DeleteDialog(parcel.readSerializable() as UiText, parcel.readSerializable() as UiText, DisplayVariation.CREATOR.createFromParcel(parcel))
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        when (type) {
            21 -> return arrayOfNulls<ActionState>(size) as Array<Any?>
            else -> return arrayOfNulls<DeleteDialog>(size) as Array<Any?>
        }
    }
}
