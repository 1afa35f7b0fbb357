/*
 * Holds what is needed to show one variation of a generation, and writes it to a Parcel field by
 * field. Whatever reads through CREATOR, which is a DisplayVariationCreator, must read
 * the fields back in exactly this order.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import app.generation3.ParcelableSubject
import app.generation3.Scorable
import app.model.writeIntAndDouble

internal data class DisplayVariation(
    val url: String?,
    val title: UiText,
    val type: Scorable,
    val generationId: String,
    val icon: Int,
    val dimensions: Pair<Int, Int>?=null,
    val resolution: String?=null,
    val variationId: Double?=null,
    val status: ParcelableSubject?=null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DisplayVariation> = DisplayVariationCreator()
    }

    override fun describeContents(): Int = 0
    /**
     * Nullable url and resolution go straight through writeString, which accepts null, while title
     * and dimensions are written as Serializable objects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeSerializable(title)
        dest.writeParcelable(type, flags)
        dest.writeString(generationId)
        dest.writeInt(icon)
        dest.writeSerializable(dimensions)
        dest.writeString(resolution)
        // null is written as a 0 marker, otherwise a 1 marker followed by the value
        if (variationId == null) {
            dest.writeInt(0)
        } else {
            writeIntAndDouble(dest, 1, variationId)
        }
        // Status is written last, so any reader must take it after the variationId marker and
        // value.
        dest.writeParcelable(status, flags)
    }
}
