/*
 * A stateless WeightedResult kept as one object; equality accepts any Unzoom and the hash is a
 * fixed constant, which agree because only this instance exists.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object Unzoom : WeightedResult() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.generation5.Unzoom) return false
        return true
    }
    
    override fun hashCode(): Int {
        return 960897547
    }
    
    override fun toString(): String {
        return "Unzoom"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The one-int payload means the ModelCreator reader for kind 11 must consume exactly one
        // int to keep later fields in place.
        dest.writeInt(1)
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<Unzoom> = ModelCreator<Unzoom>(11) as Parcelable.Creator<Unzoom>
}
