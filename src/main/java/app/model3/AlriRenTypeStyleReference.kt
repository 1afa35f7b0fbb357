/*
 * A data-free singleton control-net type, equal only to instances of itself. It is parcelled as
 * one int and serialized through a lazily built ObjectSerializer from SerializerFactory code 19.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

object AlriRenTypeStyleReference : AlriRenType("StyleTransfer", 0, true) {

    /**
     * The text returned here is not the first AlriRenType constructor argument, so code relying on
     * one cannot use the other.
     */
    override fun toString(): String = "StyleReference"

    @JvmField
    val CREATOR: Parcelable.Creator<AlriRenTypeStyleReference> = ModelParcelCreator(3)

    // Serializer is built on first use
    @JvmField
    val serializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(19))

    /**
     * The cast holds because code 19 builds an ObjectSerializer for exactly this object.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<AlriRenTypeStyleReference> =
        serializer.value as KSerializer<AlriRenTypeStyleReference>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlriRenTypeStyleReference) return false

        return true
    }

    override fun hashCode(): Int = 958315247

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

}
