/*
 * A singleton control-net type that carries no data. Any instance of it is equal to any other, and
 * parcelling writes one int. Its kotlinx serializer comes from SerializerFactory code 18, which
 * builds it on first request.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

object AlriRenTypeStartFrame : AlriRenType("StartFrame", 0, false) {

    override fun toString(): String = "StartFrame"

    @JvmField
    val CREATOR: Parcelable.Creator<AlriRenTypeStartFrame> = ModelParcelCreator(2)

    // Serializer is built on first use
    @JvmField
    val serializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory(18))

    /**
     * Reads the lazy field built with PUBLICATION mode, so racing first calls may each run the
     * factory, but only one result is kept. The cast holds because code 18 yields an
     * ObjectSerializer for this object.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<AlriRenTypeStartFrame> =
        serializer.value as KSerializer<AlriRenTypeStartFrame>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlriRenTypeStartFrame) return false

        return true
    }

    override fun hashCode(): Int = -936413440

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

}
