/*
 * Mirrors Compact as a second stateless ConfigRecord singleton with type-based equality and its
 * own fixed hash; its parcel payload is just the int 1.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.caldaza.ParcelCreator

object Expanded : ConfigRecord(), Parcelable {
    override fun describeContents() = 0
    
    override fun equals(other: Any?) = other is Expanded
    
    override fun hashCode() = 122292894
    
    override fun toString() = "Expanded"
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    
    // Shared creator; the number selects the type it builds.
    @JvmField
    val CREATOR: Parcelable.Creator<Expanded> = ParcelCreator(19)
}
