/*
 * Parcelable filter option made of a string id and a UiText label. The label is written with
 * writeSerializable, so UiText must be Serializable. The shared creator, built with this class's
 * code, must read back the id and then the label.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText
import app.parcel3.SelectionItemCreator as ParcelableCreator

internal class SelectionFilterItem(
    val id: String,
    val name: UiText
): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionFilterItem) return false

        return id == other.id && name == other.name
    }

    /**
     * This combines id and name the same way as the 31-multiplier pattern used elsewhere in these
     * classes.
     */
    override fun hashCode(): Int = 31 * id.hashCode() + name.hashCode()

    override fun toString(): String = "SelectionFilterItem(id=$id, name=$name)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Java serialization writes the whole UiText object graph into the parcel.
        dest.writeSerializable(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionFilterItem> = ParcelableCreator(29)
    }
}
