/*
 * Parcelable holder of a single category id string. writeToParcel writes only that id, and
 * PresetCategoryDomainCreator supplies the CREATOR.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable

data class PresetCategoryDomain(val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PresetCategoryDomain> = PresetCategoryDomainCreator()
    }
}
