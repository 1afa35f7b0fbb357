/*
 * Reads the generation screen's guidance-requirements banner state (app.gartetix.ui) back from a
 * parcel: its tooltip, whether guidance is missing, the guidance type it depends on and that type's
 * display name.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.gartetix.ui.GuidanceRequirementsBannerState
import app.domain.models.AlriRenType as AssetRef

/**
 * The CREATOR of [GuidanceRequirementsBannerState]; formerly kind 11 of [DisplayItemCreator].
 * Fields are read in the order the state writes them.
 */
class RequirementsBannerStateCreator : Parcelable.Creator<GuidanceRequirementsBannerState> {

    override fun createFromParcel(parcel: Parcel): GuidanceRequirementsBannerState = GuidanceRequirementsBannerState(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readParcelable<AssetRef>(GuidanceRequirementsBannerState::class.java.classLoader),
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<GuidanceRequirementsBannerState?> = arrayOfNulls<GuidanceRequirementsBannerState>(size)
}
