/*
 * Declares BaseModel as a single serializable edit operation whose parcel form is one marker int.
 */
package app.model3

import android.os.Parcel
import kotlinx.serialization.Serializable

@Serializable
object BaseModel : Incompatibility() {
    /**
     * Kind 13 selects the SwitchingParcelCreator branch that reads that one int, which keeps
     * writer and reader aligned.
     */
    @JvmField val CREATOR = SwitchingParcelCreator(13)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseModel) return false
        return true
    }

    /**
     * A constant hash agrees with equals, which treats every BaseModel as equal.
     */
    override fun hashCode(): Int = -969543274

    override fun toString(): String = "BaseModel"

    // Only a marker is written; the creator hands back the single instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
