/*
 * A stateless option kept as one object; ModelCreator2 kind 1 reads back its single written int,
 * drops it and returns this same instance, so identity holds after unparcelling.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object SketchBW : ParcelableHolder() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.generation5.SketchBW) return false
        return true
    }
    
    override fun hashCode(): Int {
        // The constant hash is consistent with equals, because only one SketchBW exists.
        return -1194381271
    }
    
    override fun toString(): String {
        return "SketchBW"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<SketchBW> = ModelCreator2<SketchBW>(1) as Parcelable.Creator<SketchBW>
}
