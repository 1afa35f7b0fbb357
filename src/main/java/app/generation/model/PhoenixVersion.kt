/*
 * A field-less SDVersion singleton that prints as PHOENIX, with fixed equality and hash, and with
 * parceling and serialization through shared helpers.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ModelVersionParcelCreator as PickerParcelCreator
import kotlinx.serialization.KSerializer

object PhoenixVersion : SDVersion() {

    @JvmField
    val CREATOR: Parcelable.Creator<PhoenixVersion> = PickerParcelCreator(17)

    // Serializer of this object, built on first use.
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ModelVersionSerializerSupplier(1))

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoenixVersion) {
            return false
        }
        return true
    }

    /**
     * A constant hash agrees with equals, which holds for any instance of this type.
     */
    override fun hashCode(): Int {
        return -1977430605
    }

    /**
     * The cast of the lazy value is unchecked; under PUBLICATION the supplier may run more than
     * once on concurrent first use, but one result is kept.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<PhoenixVersion> {
        return cachedSerializer.value as KSerializer<PhoenixVersion>
    }

    override fun toString(): String {
        return "PHOENIX"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
