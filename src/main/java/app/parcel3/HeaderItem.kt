/*
 * Parcelable header holding a text resource and an optional icon resource, with its
 * DisplayItemCreator given 1.
 */
package app.parcel3

import android.os.Parcel

data class HeaderItem(
    val text: Int,
    val iconRes: Int?
) : ParcelableItem {
    override fun describeContents(): Int = 0
    /**
     * The write order is text, flag, then icon when present: iconRes null writes text then 0;
     * iconRes 7 writes text, 1, 7, so a reader must check the flag first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(text)
        // Presence flag first, then the icon resource when there is one
        if (iconRes == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(iconRes)
    }
    override fun toString(): String = "Header(text=$text, iconRes=$iconRes)"
    companion object {
        @JvmField val CREATOR = DisplayItemCreator<HeaderItem>(1)
    }
}
