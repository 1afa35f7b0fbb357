/*
 * Reads a PresetCategoryDomain back from a Parcel: the branch for kind 23 of this package's merged
 * ParcelCreator, moved here so that PresetCategoryDomain's CREATOR needs none of the other kinds.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable

/**
 * The creator of [PresetCategoryDomain] (formerly kind 23 of [ParcelCreator]): one required string,
 * the category's id.
 */
class PresetCategoryDomainCreator : Parcelable.Creator<PresetCategoryDomain> {

    override fun createFromParcel(parcel: Parcel): PresetCategoryDomain {
        val name = parcel.readString()!!
        return PresetCategoryDomain(name)
    }

    override fun newArray(size: Int): Array<PresetCategoryDomain?> = arrayOfNulls(size)
}
