/*
 * Wraps one ParcelableBase value as a parcelable option and writes it as a nested Parcelable;
 * ModelCreator2 kind 23 reads it back through readParcelable and throws at !! if it comes back
 * null.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class UnknownOutput(val outputType: ParcelableBase) : ParcelableOption() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun toString(): String {
        return "Unknown(outputType=$outputType)"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(outputType, flags)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownOutput> = ModelCreator2<UnknownOutput>(23) as
                Parcelable.Creator<UnknownOutput>
    }
}
