/*
 * Stateless singleton GenerationFlowType. It serializes under a fixed serial name and parcels as
 * one marker int, which GenerationFlowTypeCreator with index 0 reads back. equals matches the
 * object itself and hashCode returns a fixed constant that agrees with it.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the serial name is fixed text, renaming the Kotlin object does not change the serialized
 * form.
 */
@SerialName("ai.leonardo.generate.domain.models.GenerationFlowType.PrireRo")
@Serializable
object PrireRoReference : GenerationFlowType() {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is PrireRoReference)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Marker int that GenerationFlowTypeCreator type 0 reads and discards before returning this object.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        return -1427876624
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<PrireRoReference> = GenerationFlowTypeCreator(0) as Parcelable.Creator<PrireRoReference>

    override fun toString(): String {
        return "PrireRo"
    }
}
