/*
 * A stateless SDVersion singleton that prints as SDXL_Lightning, with constant equality and hash,
 * and with shared helpers for parceling and serialization.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDXLLightningVersion : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDXLLightningVersion> = PickerParcelCreator(21)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(5))

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true for any instance of this type, so it agrees with the constant hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDXLLightningVersion) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1046334252
    }

    /**
     * The type argument of this cast is unchecked; PUBLICATION permits the supplier to run more
     * than once on concurrent first use, but stores one result.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDXLLightningVersion> {
        return cachedSerializer.value as KSerializer<SDXLLightningVersion>
    }

    override fun toString(): String {
        return "SDXL_Lightning"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
