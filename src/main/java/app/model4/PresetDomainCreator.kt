/*
 * Reads a PresetDomain back from a Parcel: the branch for kind 24 of this package's merged
 * ParcelCreator, moved here so that PresetDomain's CREATOR needs none of the other kinds.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.StylePayload

/**
 * The creator of [PresetDomain] (formerly kind 24 of [ParcelCreator]). It reads the fields in the
 * order [PresetDomain.writeToParcel] writes them; the strings that PresetDomain keeps nullable
 * (brandLogoUrl, modelId, description) are read without a null check.
 */
class PresetDomainCreator : Parcelable.Creator<PresetDomain> {

    override fun createFromParcel(parcel: Parcel): PresetDomain {
        // The preset id is stored as a double, matching `SelectedGuidanceMedia.presetId`
        // in kind 25 of ParcelCreator.
        val id = parcel.readDouble()
        val name = parcel.readString()!!
        val description = parcel.readString()
        val imageUrl = parcel.readString()
        val categoryId = parcel.readString()!!
        val categoryName = parcel.readString()
        val pinned = parcel.readInt() != 0
        // These two strings have no `!!`, so they may be null.
        val sdVersionId = parcel.readString()
        val sdVersionName = parcel.readString()
        val requiresPlus = parcel.readInt() != 0
        val requiresPremium = parcel.readInt() != 0
        val endpoint = parcel.readInt() != 0
        val requiresNorvevel = parcel.readInt() != 0
        val stylePayload = parcel.readParcelable<StylePayload>(
            PresetDomain::class.java.classLoader
        )!!

        return PresetDomain(
            id,
            name,
            description,
            imageUrl,
            categoryId,
            categoryName,
            pinned,
            sdVersionId,
            sdVersionName,
            requiresPlus,
            requiresPremium,
            endpoint,
            requiresNorvevel,
            stylePayload
        )
    }

    override fun newArray(size: Int): Array<PresetDomain?> = arrayOfNulls(size)
}
