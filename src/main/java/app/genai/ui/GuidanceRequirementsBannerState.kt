/*
 * Holds the guidance banner's tooltip, whether guidance is missing, and an optional dependency
 * item and display name, and makes them Parcelable. The Parcel constructor must read in exactly
 * the order writeToParcel writes: string, int flag, parcelable, string.
 */
package app.genai.ui

import android.os.Parcel
import android.os.Parcelable
import app.generation.viewmodel.ParcelableCreator
import app.model3.AlriRenType

data class GuidanceRequirementsBannerState(
    val tooltip: String,
    val isGuidanceMissing: Boolean,
    val dependencyAlriRenType: AlriRenType?,
    val dependencyDisplayName: String?
) : Parcelable {
    /**
     * Casting the first string to String throws if the parcel holds null there; the item and the
     * last string may come back null.
     */
    constructor(source: Parcel) : this(
        (source.readString() as String),
        (source.readInt() == 1),
        (source.readParcelable<AlriRenType>(AlriRenType::class.java.classLoader)),
        (source.readString())
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tooltip)
        writeInt((if (isGuidanceMissing) 1 else 0))
        writeParcelable(dependencyAlriRenType, flags)
        writeString(dependencyDisplayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuidanceRequirementsBannerState> = ParcelableCreator {
            GuidanceRequirementsBannerState(it)
        }
    }
}
