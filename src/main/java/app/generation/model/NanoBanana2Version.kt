/*
 * A field-less SDVersion singleton whose equality, hash and text name are fixed, with parceling
 * and serialization handed to shared helpers built from an integer.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object NanoBanana2Version : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<NanoBanana2Version> = PickerParcelCreator(16)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(0))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NanoBanana2Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -273751993
    }

    /**
     * The cast of the lazy value is unchecked; PUBLICATION mode lets the supplier run more than
     * once on concurrent first access, but only one result is kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<NanoBanana2Version> {
        return cachedSerializer.value as KSerializer<NanoBanana2Version>
    }

    override fun toString(): String {
        return "NANO_BANANA_2"
    }

    /**
     * Writes only a constant 1, since the object has no fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
