/*
 * A field-less SDVersion singleton that prints as SDXL0_9, with fixed equality and hash, and with
 * shared helpers for parceling and serialization.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDXL09Version : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDXL09Version> = PickerParcelCreator(19)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(3))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDXL09Version) {
            return false
        }
        return true
    }

    /**
     * A fixed hash is consistent with equals, which is true for any instance of this type.
     */
    override fun hashCode(): Int {
        return 579055881
    }

    /**
     * The cast is unchecked for the type argument; under PUBLICATION the supplier may run several
     * times on racing first use, but one value wins.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDXL09Version> {
        return cachedSerializer.value as KSerializer<SDXL09Version>
    }

    override fun toString(): String {
        return "SDXL0_9"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
