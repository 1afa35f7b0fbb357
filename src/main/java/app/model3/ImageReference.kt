/*
 * Declares ImageReference as a single serializable picker tab whose parcel form is one marker int.
 * Any ImageReference equals any other, and the hash is a fixed constant that agrees with that.
 */
package app.model3

import android.os.Parcel
import app.home.ui.ImageReferenceCreator
import kotlinx.serialization.Serializable

object ImageReference : AlriRenType("ImageReference", 0, false) {
    @JvmField val CREATOR = ImageReferenceCreator()

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageReference) return false
        return true
    }

    override fun hashCode(): Int = 1069592197

    override fun toString(): String = "ImageReference"

    // Only a marker is written; the creator hands back the single instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
