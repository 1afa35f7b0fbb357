/*
 * A strength choice holding a set of allowed StrengthType values and the selected one.
 */
package app.model4

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import app.dispatch4.ParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class Options(val options: Set<StrengthType>, val selected: StrengthType) : AlriRenStrengthType() {

    override fun describeContents(): Int = 0

    /**
     * The count comes first, then each option's name string, then the selected value's name.
     * Values go into the parcel by name, not as objects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(options.size)
        for (option in options) {
            dest.writeString(option.name)
        }
        dest.writeString(selected.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelCreator(22)
    }
}
