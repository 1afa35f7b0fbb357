/*
 * A stateless SDVersion singleton that prints as V1_5, whose equality and hash never vary, and
 * which uses shared helpers for Parcel and serializer support.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object SDVersionV15 : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<SDVersionV15> = PickerParcelCreator(22)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(6))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SDVersionV15) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -853683763
    }

    /**
     * The generic part of this cast is unchecked; the PUBLICATION lazy may call its supplier more
     * than once when threads race, but keeps one value.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SDVersionV15> {
        return cachedSerializer.value as KSerializer<SDVersionV15>
    }

    override fun toString(): String {
        return "V1_5"
    }

    /**
     * Only a constant 1 is written, as there are no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
