/*
 * A stateless SDVersion singleton that prints as SDXL1_0, whose equality and hash are constant,
 * and which relies on shared helpers for Parcel and serializer support.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDXL10Version : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDXL10Version> = PickerParcelCreator(20)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(4))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDXL10Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 579056833
    }

    /**
     * The cast is unchecked in its type argument; concurrent first calls may each run the supplier
     * under PUBLICATION, yet only one result is kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDXL10Version> {
        return cachedSerializer.value as KSerializer<SDXL10Version>
    }

    override fun toString(): String {
        return "SDXL1_0"
    }

    /**
     * Writes only a constant 1, since there is no state to store.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
