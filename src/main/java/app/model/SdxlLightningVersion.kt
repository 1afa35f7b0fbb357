/*
 * Supplies the SDXL_Lightning singleton ModelVersion, which parcels as a single int marker and
 * hands out one lazily built serializer shared by all callers.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
object SdxlLightningVersion : ModelVersion() {

    /**
     * A StateParcelCreator with kind 17, cast only to fix its static type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<SdxlLightningVersion> =
        StateParcelCreator<SdxlLightningVersion>(17) as Parcelable.Creator<SdxlLightningVersion>

    /**
     * PUBLICATION lets racing first calls each run ModelSerializerSupplier(2), but only the first stored
     * result is kept and returned afterward.
     */
    private val serializerLazy31: Lazy<*> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ModelSerializerSupplier(2))

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SdxlLightningVersion> {
        return serializerLazy31.value as KSerializer<SdxlLightningVersion>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any SdxlLightningVersion counts as equal, since the object has no fields to compare.
        if (other !is SdxlLightningVersion) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1046334252
    }

    override fun toString(): String {
        return "SDXL_Lightning"
    }

    /**
     * Writes just the int 1, with no field data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
