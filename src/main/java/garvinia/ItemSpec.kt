/*
 * One added element as the generate screen's settings list shows it: the element's model, its id,
 * title and optional description, and whether its row is enabled. It is written to a Parcel field
 * by field; CREATOR comes from ParcelCreatorTable with 22, which reads the fields back in this
 * order.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ItemSpecCreator
import app.core2.UiText

/**
 * An added element of the generate screen; the settings list reads its fields directly, so they
 * are plain fields.
 */
data class ItemSpec(
    @JvmField val model: Parcelable,
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: UiText?,
    @JvmField val enabled: Boolean,
) : Parcelable {

    /** The enabled flag, under the name the generate screen's state reads when it asks for selected elements. */
    val selected: Boolean get() = enabled

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ItemSpec> = ItemSpecCreator()
    }

    override fun describeContents(): Int = 0

    /** The description goes in as a Serializable, which is how ParcelCreatorTable reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(model, flags)
        dest.writeString(id)
        dest.writeString(title)
        dest.writeSerializable(description)
        dest.writeInt(if (enabled) 1 else 0)
    }
}
