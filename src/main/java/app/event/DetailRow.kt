/*
 * Describes one displayed detail row (type, label, value, optional icon resource, icon tint and
 * optional image URL) and parcels it by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, or every later field is misread.
 */
package app.event

import androidx.compose.ui.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class DetailRow(
    val type: DetailRowType = DetailRowType.STATIC,
    val label: UiText,
    val value: UiText,
    val icon: Int? = null,
    val iconTint: Color = Color.Unspecified,
    val imageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeSerializable(label)
        dest.writeSerializable(value)
        // A nullable Int has no direct parcel form, so a 0 or 1 flag is written first and the icon
        // follows only after a 1.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        dest.writeLong(iconTint.value.toLong())
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DetailRow> {
        override fun createFromParcel(parcel: Parcel): DetailRow {
            return DetailRow(
                DetailRowType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                Color(parcel.readLong().toULong()),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailRow?> = arrayOfNulls(size)
    }
}
