/*
 * Wraps one UiText message and writes it to a Parcel as a single serialized value with nothing
 * else around it, so that value alone must restore the state.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.tokens.ui.UiText

data class EmptyState(val message: UiText) : ParcelableItem, Parcelable {
    companion object {
        @JvmField val CREATOR = PickerStateCreator(6)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(message)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Empty(message=$message)"
}
