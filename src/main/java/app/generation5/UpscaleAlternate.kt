/*
 * A stateless WeightedResult kept as one object; equality accepts any UpscaleAlternate and the
 * hash is a fixed constant, which agree because only this instance exists.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object UpscaleAlternate : WeightedResult() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.generation5.UpscaleAlternate) return false
        return true
    }
    
    override fun hashCode(): Int {
        return 2075957002
    }
    
    override fun toString(): String {
        return "UpscaleAlternate"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int is written, so the ModelCreator reader for kind 12 must consume exactly one
        // int, or every later field in the enclosing parcel shifts.
        dest.writeInt(1)
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<UpscaleAlternate> = ModelCreator<UpscaleAlternate>(12) as
            Parcelable.Creator<UpscaleAlternate>
}
