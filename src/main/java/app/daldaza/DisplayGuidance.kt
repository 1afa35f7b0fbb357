/*
 * Parcelable display entry for one guidance option, written field by field and read back through
 * the shared creator.
 */
package app.daldaza

import android.os.Parcel
import android.os.Parcelable
import app.model3.AlriRenDomain
import app.parcel.DaldaZaStateParcelCreator as TypeParcelCreator

data class DisplayGuidance(
    val alriRen: AlriRenDomain,
    val isSelected: Boolean,
    val quantityAllowed: Int,
    val quantitySelected: Int,
    val isPaid: Boolean,
    val tooltip: String?,
    val isFromSchema: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayGuidance> = TypeParcelCreator(19) as Parcelable.Creator<DisplayGuidance>
    }

    override fun describeContents(): Int { return 0 }

    /**
     * Booleans are written as ints 1 or 0, and the write order must match what CREATOR reads back.
     * Tooltip may be null, which writeString accepts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(alriRen, flags)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(quantityAllowed)
        dest.writeInt(quantitySelected)
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeString(tooltip)
        dest.writeInt(if (isFromSchema) 1 else 0)
    }
}
