/*
 * Defines the V1_5 singleton ModelVersion: it parcels as one int, compares equal by type alone,
 * and builds its serializer lazily and only once.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
object V15Version : ModelVersion() {

    /**
     * A StateParcelCreator with kind 18; the unchecked cast affects only the declared type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<V15Version> = StateParcelCreator<V15Version>(18) as Parcelable.Creator<V15Version>

    /**
     * ModelSerializerSupplier(3) may run more than once under concurrent first access, but every caller
     * gets the first value stored.
     */
    private val serializerLazy32: Lazy<*> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ModelSerializerSupplier(3))

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<V15Version> {
        return serializerLazy32.value as KSerializer<V15Version>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only the type is checked, because the object holds no state.
        if (other !is V15Version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -853683763
    }

    override fun toString(): String {
        return "V1_5"
    }

    /**
     * Writes the single int 1 as the whole payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
