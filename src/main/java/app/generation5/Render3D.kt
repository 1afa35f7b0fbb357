/*
 * A stateless rendering option kept as one object; it writes one int, which ModelCreator2 kind 0
 * reads and drops before returning this instance.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object Render3D : ParcelableHolder() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Render3D) return false
        return true
    }
    
    override fun hashCode(): Int {
        // The fixed hash agrees with equals, because this is the only Render3D instance.
        return 570675631
    }
    
    override fun toString(): String {
        return "Render3D"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<Render3D> = ModelCreator2<Render3D>(0) as Parcelable.Creator<Render3D>
}
