/*
 * Carries the arguments for a guidance flow and writes them in exactly the order that branch 11 of
 * SwitchingParcelCreator reads them back.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
// The flow a guidance picker opens for; this file named that type GuidanceFlowType.
import app.model3.GenerationFlowType as GuidanceFlowType

@Serializable
data class GuidanceFlowArgs(
    val guidance: Guidance?,
    val flowType: GuidanceFlowType,
    val preSelectedImage: SelectedGuidanceMedia? = null,
) : Parcelable {
    companion object {
        /**
         * Kind 11 selects the branch that rebuilds this class, so the numbers on both sides must
         * match.
         */
        @JvmField val CREATOR = SwitchingParcelCreator(11)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a 1 or 0 presence flag telling the reader whether a
        // body follows; flowType sits between them.
        guidance?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeParcelable(flowType, flags)
        preSelectedImage?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }
}
