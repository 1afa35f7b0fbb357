/*
 * Holds a set of strength choices and the selected one and moves them through Parcels.
 * writeToParcel writes the set size, each enum name and then the selected name, and CREATOR reads
 * them back in that same order.
 */
package app.domain.models

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ai.leonardo.generate.domain.models.AlriRenStrengthType.Options")
@Serializable
data class Options(
    val options: Set<StrengthType>,
    val selected: StrengthType
): AlriRenAccessBase(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The set must go first and the selected value last, because createFromParcel reads in
        // exactly that order.
        dest.writeStrengthTypes(options)
        dest.writeString(selected.name)
    }

    // Writes the set size followed by each entry's enum name
    private fun Parcel.writeStrengthTypes(options: Set<StrengthType>) {
        this.writeInt(options.size)
        for (value in options) {
            this.writeString(value.name)
        }
    }

    override fun toString() = "Options(options=$options, selected=$selected)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = object : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel): Options {
                val size = parcel.readInt()
                // LinkedHashSet keeps the order the names were written in; a size of zero gives an
                // empty set, and the next string read is the selected value.
                val options = LinkedHashSet<StrengthType>(size)
                repeat(size) {
                    // valueOf throws if a name matches no StrengthType constant, and !! throws on
                    // a null string.
                    options.add(StrengthType.valueOf(parcel.readString()!!))
                }
                return Options(options, StrengthType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int) = arrayOfNulls<Options>(size)
        }
    }
}
