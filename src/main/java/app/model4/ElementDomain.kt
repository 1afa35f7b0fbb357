/*
 * Carries one element's identifiers, image model, display name, optional image and video URLs, its
 * weight bounds and selected weight, and a set of incompatibility reasons. kotlinx.serialization
 * generates its serialization, while the Parcelable form is written by hand below.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ImageModel
import kotlinx.serialization.Serializable

@Serializable
data class ElementDomain(
    val akUUID: String,
    val sdVersion: ImageModel,
    val name: String,
    val urlImage : String?,
    val selectedWeight: Double,
    val weightMax: Double,
    val weightMin: Double,
    val incompatibilities: Set<BannerActionWithMenu>,
    val description: String?,
    val videoUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(akUUID)
        dest.writeParcelable(sdVersion, flags)
        dest.writeString(name)
        dest.writeString(urlImage)
        dest.writeDouble(selectedWeight)
        dest.writeDouble(weightMax)
        dest.writeDouble(weightMin)
        // The set is stored as a count followed by one parcelable per entry, so an empty set
        // writes only 0. The set's iteration order decides the order of the entries in the parcel.
        dest.writeInt(incompatibilities.size)
        for (incompatibility in incompatibilities) {
            dest.writeParcelable(incompatibility, flags)
        }
        dest.writeString(description)
        dest.writeString(videoUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ElementDomain> = Creator2(8)
    }
}
