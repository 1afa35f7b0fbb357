/*
 * The incompatibility of a choice that needs a paid plan: one serializable object whose parcel
 * form is one marker int, like BaseModel.
 */
package app.model3

import android.os.Parcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A choice that only a paid plan may use. */
@Serializable
@SerialName("ai.leonardo.generate.domain.models.Incompatibility.Paid")
object IncompatibilityPaid : Incompatibility() {
    /** Kind 16 of SwitchingParcelCreator reads the marker int and hands back this object. */
    @JvmField val CREATOR = SwitchingParcelCreator(16)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = this === other || other is IncompatibilityPaid

    /** The hash of the serial name, constant as equals treats every instance as equal. */
    override fun hashCode(): Int = 1168429390

    override fun toString(): String = "Paid"

    // Only a marker is written; the creator hands back the single instance.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
