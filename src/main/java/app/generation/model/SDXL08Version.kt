/*
 * A field-less SDVersion singleton that prints as SDXL0_8, with fixed equality and hash, and with
 * parceling and serialization done by shared helpers.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDXL08Version : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDXL08Version> = PickerParcelCreator(18)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(2))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDXL08Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 579055880
    }

    /**
     * This cast is unchecked in its type argument; PUBLICATION allows the supplier to run more
     * than once on concurrent first access, keeping one result.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDXL08Version> {
        return cachedSerializer.value as KSerializer<SDXL08Version>
    }

    override fun toString(): String {
        return "SDXL0_8"
    }

    /**
     * Writes just a constant 1 because the object carries no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
