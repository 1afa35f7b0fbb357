/*
 * A stateless singleton StringItem that is parcelled through the editor's ParcelCreator. It writes
 * only a constant int, and its equality depends on type alone.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object StyleRaytraced : StringItem(), Parcelable {

    @JvmField
    val CREATOR = ParcelCreator<StyleRaytraced>(29)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleRaytraced) return false
        return true
    }

    /**
     * Because every instance is equal, a constant hash keeps equals and hashCode consistent.
     */
    override fun hashCode(): Int = -522979775

    override fun toString(): String = "Raytraced"
}
