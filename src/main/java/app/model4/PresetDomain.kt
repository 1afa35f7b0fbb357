/*
 * Describes a preset: a numeric id, an akUUID, a name, optional logo, thumbnail and video URLs, an
 * optional model id and description, several boolean flags, and a style payload. The boolean flags
 * other than isPaid default to false and videoUrl defaults to null. The class is Parcelable only,
 * with PresetDomainCreator supplying the CREATOR.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.StylePayload

data class PresetDomain(
    val id: Double,
    val akUUID: String,
    val brandLogoUrl: String?,
    val modelId: String?,
    val name: String,
    val description: String?,
    val isPaid: Boolean,
    val thumbnailURL: String?,
    val videoUrl: String? = null,
    val isNew: Boolean = false,
    val isRetiring: Boolean = false,
    val limitless: Boolean = false,
    val isAuto: Boolean = false,
    val stylePayload: StylePayload
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(id)
        dest.writeString(akUUID)
        dest.writeString(brandLogoUrl)
        dest.writeString(modelId)
        dest.writeString(name)
        dest.writeString(description)
        // Parcel has no plain boolean write in use here, so each flag goes in as an int: 1 for
        // true, 0 for false. A reader has to map nonzero back to true in this same field order.
        dest.writeInt(if (isPaid) 1 else 0)
        dest.writeString(thumbnailURL)
        dest.writeString(videoUrl)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(if (isRetiring) 1 else 0)
        dest.writeInt(if (limitless) 1 else 0)
        dest.writeInt(if (isAuto) 1 else 0)
        // The payload comes last and is written as a nested parcelable, so StylePayload must
        // implement Parcelable.
        dest.writeParcelable(stylePayload, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PresetDomain> = PresetDomainCreator()
    }
}
