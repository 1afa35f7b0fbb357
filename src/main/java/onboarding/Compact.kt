/*
 * Represents a stateless ConfigRecord singleton with type-based equality: any Compact equals any
 * other, the hash is a fixed constant, and parceling writes only the int 1.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.caldaza.ParcelCreator

object Compact : ConfigRecord(), Parcelable {
    override fun describeContents() = 0
    
    override fun equals(other: Any?) = other is Compact
    
    override fun hashCode() = -784135010
    
    override fun toString() = "Compact"
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    
    // Shared creator; the number selects the type it builds.
    @JvmField
    val CREATOR: Parcelable.Creator<Compact> = ParcelCreator(18)
}
