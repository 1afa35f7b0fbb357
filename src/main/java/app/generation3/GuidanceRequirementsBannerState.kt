package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.AlriRenType
import app.parcel3.GenerationStateParcelCreator as ParcelCreator

/** State of the guidance-requirements banner. */
public data class GuidanceRequirementsBannerState(
    val tooltip: String,
    val isGuidanceMissing: Boolean,
    val dependencyAlriRenType: AlriRenType?,
    val dependencyDisplayName: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tooltip)
        // The Boolean is written as an int: 1 for true, 0 for false.
        dest.writeInt(if (isGuidanceMissing) 1 else 0)
        // Both dependency fields may be null. writeParcelable and writeString accept null, and
        // AlriRenType must be Parcelable.
        dest.writeParcelable(dependencyAlriRenType, flags)
        dest.writeString(dependencyDisplayName)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GuidanceRequirementsBannerState> = ParcelCreator(8)
    }
}
