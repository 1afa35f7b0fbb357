/*
 * The parcel creator of this package's two payloads that write their own parcels: TagPayload and
 * NorvevelMetadataPayload.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of the payload of kind [kind]: 3 a [TagPayload], 4 a [NorvevelMetadataPayload].
 * Formerly kinds 3 and 4 of [PlanCreator], with the same numbering.
 */
class PayloadParcelCreator(
    val kind: Int,
) : Parcelable.Creator<Any> {
    /** Reads the fields in the order the payload's writeToParcel wrote them. */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            3 -> {
                val action = parcel.readString()
                val url = parcel.readString()!!
                return TagPayload(action, url)
            }

            4 -> {
                // Nullable ints are preceded by a presence int. A 0 means null and no value
                // follows; otherwise the next int is the value.
                val activeText: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                val description = parcel.readString()
                val intent: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                // Argument order differs from read order: description is read second but passed
                // last.
                return NorvevelMetadataPayload(activeText, intent, description)
            }

            // Only the payloads above are built here.
            else -> throw IllegalArgumentException("no payload of kind $kind")
        }
    }

    /** An array of the kind's payload type. */
    override fun newArray(size: Int): Array<out Any?> {
        when (kind) {
            3 -> {
                return arrayOfNulls<TagPayload>(size)
            }

            4 -> {
                return arrayOfNulls<NorvevelMetadataPayload>(size)
            }

            else -> throw IllegalArgumentException("no payload of kind $kind")
        }
    }
}
