/*
 * Represents a content-safety outcome as one stateless object that parcels to a single int;
 * ModelCreator2 kind 21 reads that int back and returns this same object, so equality by type
 * still holds after unparcelling.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object ContentSafety : ParcelableOption() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.generation5.ContentSafety) return false
        return true
    }
    
    override fun hashCode(): Int {
        return -1903371800
    }
    
    override fun toString(): String {
        return "ContentSafety"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value is ignored on read, but the int must be written so later fields in an
        // enclosing parcel stay aligned.
        dest.writeInt(1)
    }
    
    @JvmField
    val CREATOR: Parcelable.Creator<ContentSafety> = ModelCreator2<ContentSafety>(21) as
            Parcelable.Creator<ContentSafety>
}
