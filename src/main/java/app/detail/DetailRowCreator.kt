/*
 * Rebuilds a DetailRow from a parcel, reading back what DetailRow.writeToParcel writes, in the
 * same order: the type by enum name, the label and value texts, the icon behind a presence int,
 * the icon tint and the image URL. (The same reading stands as kind 25 of the merged
 * app.payment.StatusCreator.)
 */
package app.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.ui3.UiText

/** The parcel creator of [DetailRow]. */
class DetailRowCreator : Parcelable.Creator<DetailRow> {
    override fun createFromParcel(parcel: Parcel): DetailRow {
        val type = SelectionMode.valueOf(requireNotNull(parcel.readString()))
        val label = parcel.readSerializable() as UiText
        val value = parcel.readSerializable() as UiText
        // A presence int comes before the icon: 0 means no icon and no further int.
        val icon = if (parcel.readInt() != 0) parcel.readInt() else null
        val iconTint = Color(parcel.readLong().toULong())
        val imageUrl = parcel.readString()
        return DetailRow(type, label, value, icon, iconTint, imageUrl)
    }

    override fun newArray(size: Int): Array<DetailRow?> = arrayOfNulls(size)
}
