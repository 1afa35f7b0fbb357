/*
 * Provides a field-less singleton ModelVersion that parcels as one int, prints as SDXL1_0, and
 * builds its serializer once on first use.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
object Sdxl10Version : ModelVersion() {

    /**
     * A StateParcelCreator with kind 16; the unchecked cast changes only the static type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Sdxl10Version> = StateParcelCreator<Sdxl10Version>(16) as Parcelable.Creator<Sdxl10Version>

    /**
     * In PUBLICATION mode, concurrent first calls may each run ModelSerializerSupplier(1), but every caller
     * then sees the first value stored.
     */
    private val serializerLazy30: Lazy<*> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelSerializerSupplier(1))

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<Sdxl10Version> {
        return serializerLazy30.value as KSerializer<Sdxl10Version>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality depends only on the type, since the object has no state.
        if (other !is Sdxl10Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 579056833
    }

    override fun toString(): String {
        return "SDXL1_0"
    }

    /**
     * Writes only the int 1, as there are no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
