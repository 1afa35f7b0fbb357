/*
 * Holds two numeric identifiers and parcels them as two doubles, id then presetId;
 * MultiTypeParcelCreator kind 0 must read them back in that order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class PresetUsed(val id: Double, val presetId: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(id)
        dest.writeDouble(presetId)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresetUsed> = MultiTypeParcelCreator<PresetUsed>(0) as
                Parcelable.Creator<PresetUsed>
    }
}
