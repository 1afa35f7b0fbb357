/*
 * Holds one generated variation for display and carries it across Android Parcel boundaries by
 * hand. writeToParcel and createFromParcel must write and read the fields in exactly the same
 * order. Any new field therefore needs a matching line in both, at the same position.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.generation2.PendingAwareOption
import app.generation2.Rankable
import app.payment.Utils
import app.ui3.UiText

data class DisplayVariation(
    val url: String?,
    val title: UiText,
    val type: Rankable,
    val generationId: String,
    @DrawableRes val icon: Int,
    val dimensions: Pair<*, *>? = null,
    val resolution: String? = null,
    val variationId: kotlin.Double? = null,
    val status: PendingAwareOption? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeSerializable(title)
        dest.writeParcelable(type, flags)
        dest.writeString(generationId)
        dest.writeInt(icon)
        dest.writeSerializable(dimensions)
        dest.writeString(resolution)
        // The reader expects an int flag of 1 followed by the double. A null value writes only 0,
        // so the reader skips readDouble and restores null.
        variationId?.let { Utils.writeDoubleWithInt(dest, 1, it) } ?: run { dest.writeInt(0) }
        dest.writeParcelable(status, flags)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayVariation> {
            override fun createFromParcel(p: Parcel): DisplayVariation = DisplayVariation(
                url = p.readString(),
                title = p.readSerializable() as UiText,
                type = p.readParcelable<Rankable>(Rankable::class.java.classLoader)!!,
                generationId = p.readString()!!,
                icon = p.readInt(),
                dimensions = p.readSerializable() as Pair<*, *>?,
                resolution = p.readString(),
                variationId = if (p.readInt() == 1) p.readDouble() else null,
                status = p.readParcelable<PendingAwareOption>(PendingAwareOption::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<DisplayVariation?> = arrayOfNulls(size)
        }
    }
}
