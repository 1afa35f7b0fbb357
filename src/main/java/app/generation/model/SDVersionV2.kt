/*
 * A stateless SDVersion singleton that prints as V2, with constant equality and hash, and with
 * shared helpers for Parcel and serializer support.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDVersionV2 : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDVersionV2> = PickerParcelCreator(23)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(7))

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any instance of this type compares equal, which matches the constant hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDVersionV2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1094082520
    }

    /**
     * The type argument of this cast is unchecked; racing first calls may each run the supplier
     * under PUBLICATION, but only one result is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDVersionV2> {
        return cachedSerializer.value as KSerializer<SDVersionV2>
    }

    override fun toString(): String {
        return "V2"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
