/*
 * Defines the V2 singleton ModelVersion, which writes one int to a Parcel, equals any V2Version,
 * and returns a serializer built once on first request.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
object V2Version : ModelVersion() {

    /**
     * A StateParcelCreator with kind 19; the cast changes only its static type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<V2Version> = StateParcelCreator<V2Version>(19) as Parcelable.Creator<V2Version>

    /**
     * Under PUBLICATION, concurrent first reads may each run ModelSerializerSupplier(4), but the first
     * stored serializer is the one every caller receives.
     */
    private val serializerLazy33: Lazy<*> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ModelSerializerSupplier(4))

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<V2Version> {
        return serializerLazy33.value as KSerializer<V2Version>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality rests on the type alone, since there are no fields.
        if (other !is V2Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1094082520
    }

    override fun toString(): String {
        return "V2"
    }

    /**
     * The payload is just the int 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
