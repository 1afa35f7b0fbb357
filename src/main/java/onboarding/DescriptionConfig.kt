/*
 * Holds a text resource id and an optional highlighted-parts resource id, compared and hashed
 * field by field. Parceling writes textRes and then a presence flag for the optional id, so the
 * reader must consume the same sequence.
 */
package onboarding

import android.os.Parcel
import android.os.Parcelable
import app.caldaza.ParcelCreator

class DescriptionConfig(val textRes: Int, val highlightedPartsRes: Int?) : Parcelable {
    override fun describeContents() = 0
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false
        other as DescriptionConfig
        if (textRes != other.textRes) return false
        if (highlightedPartsRes != other.highlightedPartsRes) return false
        return true
    }
    
    override fun hashCode() = textRes.hashCode() * 31 + (highlightedPartsRes?.hashCode() ?: 0)
    
    override fun toString() = "DescriptionConfig(textRes=$textRes, highlightedPartsRes=$highlightedPartsRes)"
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(textRes)
        // Null is encoded as a single 0, and a value as 1 followed by the id; for example, 42
        // becomes the ints 1, 42.
        if (highlightedPartsRes === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(highlightedPartsRes)
        }
    }
    
    // Shared creator; the number selects the type it builds.
    companion object CREATOR : Parcelable.Creator<DescriptionConfig> by ParcelCreator(17)
}
