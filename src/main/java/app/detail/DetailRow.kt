/*
 * Holds one detail row (a label, a value, an optional icon with its tint and an optional image
 * URL) and makes it Parcelable by writing each field in a fixed order. Reading back happens in
 * DetailRowCreator through CREATOR, and it must read the fields in this same order.
 */
package app.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.ui3.UiText

data class DetailRow(
    val type: SelectionMode = SelectionMode.STATIC,
    val label: UiText,
    val value: UiText,
    val icon: Int? = null,
    val iconTint: Color = Color.DEFAULT,
    val imageUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The enum is stored by name, so renaming a SelectionMode constant breaks reading any
        // parcel written before the rename.
        dest.writeString(type.name)
        dest.writeSerializable(label)
        dest.writeSerializable(value)
        // Presence flag first, then the value
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        // The color's packed bits are kept as a Long, not as separate channels.
        dest.writeLong(iconTint.value.toLong())
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<DetailRow> = DetailRowCreator()
    }
}
