/*
 * Writes values into an Android Parcel as length-prefixed fields, and replaces or removes Guidance
 * items matched by id. Each field writer returns early on null; otherwise it calls
 * writeFieldHeader, writes the value, then calls finishField, which seeks back and fills in the
 * length. The array and list writers also patch a size int for each element in the same way.
 */
package app.support2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.model3.Guidance
import operation.ResponseDeserializer

/**
 * When kind is 13, hashCode and toString both come from the simple class name, so every instance
 * of one subclass hashes alike.
 */
abstract class SharedUtilities(val kind: Int) : ResponseDeserializer {
    override fun hashCode(): Int = when (kind) {
        13 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (kind) {
        13 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        fun writeBundleField(parcel: Parcel, field: Int, value: Bundle?) {
            // A null value writes nothing, not even a header, so the field is simply absent from
            // the parcel.
            val v = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            parcel.writeBundle(v)
            finishField(parcel, fieldPos)
        }

        fun writeBinderField(parcel: Parcel, field: Int, binder: IBinder?) {
            val b = binder ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            parcel.writeStrongBinder(b)
            finishField(parcel, fieldPos)
        }

        fun writeParcelableField(parcel: Parcel, field: Int, value: Parcelable?, flags: Int) {
            val v = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            v.writeToParcel(parcel, flags)
            finishField(parcel, fieldPos)
        }

        fun writeStringField(parcel: Parcel, field: Int, value: String?) {
            val v = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            parcel.writeString(v)
            finishField(parcel, fieldPos)
        }

        fun writeParcelableArrayField(parcel: Parcel, field: Int, value: Array<out Parcelable?>?, flags: Int) {
            val arr = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            val arrSize = arr.size
            // The element count comes first; each element then gets one int that is 0 for null, or
            // otherwise its byte size.
            parcel.writeInt(arrSize)
            for (i in 0 until arrSize) {
                val current = arr[i]
                if (current == null) {
                    parcel.writeInt(0)
                } else {
                    // before is where the marker int goes; writing 1 reserves that slot, and after
                    // marks where the element's bytes begin.
                    val before = parcel.dataPosition()
                    parcel.writeInt(1)
                    val after = parcel.dataPosition()
                    current.writeToParcel(parcel, flags)
                    val now = parcel.dataPosition()
                    // This seeks back to overwrite the marker with the element's size. If the
                    // marker sits at 40 and the element writes 24 bytes, after is 44 and now is
                    // 68, so 24 replaces the 1 and the position returns to 68.
                    parcel.setDataPosition(before)
                    parcel.writeInt(now - after)
                    parcel.setDataPosition(now)
                }
            }
            finishField(parcel, fieldPos)
        }

        fun writeParcelableListField(parcel: Parcel, field: Int, value: List<*>?) {
            val list = value ?: return
            val fieldPos = writeFieldHeader(parcel, field)
            val n = list.size
            parcel.writeInt(n)
            for (i in 0 until n) {
                // Any non-Parcelable element throws ClassCastException, and every element is
                // written with flags 0.
                val current = list[i] as Parcelable?
                if (current == null) {
                    parcel.writeInt(0)
                } else {
                    val before = parcel.dataPosition()
                    parcel.writeInt(1)
                    val after = parcel.dataPosition()
                    current.writeToParcel(parcel, 0)
                    val now = parcel.dataPosition()
                    parcel.setDataPosition(before)
                    parcel.writeInt(now - after)
                    parcel.setDataPosition(now)
                }
            }
            finishField(parcel, fieldPos)
        }

        // Writes a field header with a placeholder length and returns the position after it
        /**
         * Opens a field whose size is written when it closes (callers pass the object header id
         * 20293) and returns the position that [endSizedField] needs.
         */
        fun beginSizedField(parcel: Parcel, field: Int): Int = writeFieldHeader(parcel, field)

        /** Closes a field opened by [beginSizedField], writing its size. */
        fun endSizedField(parcel: Parcel, start: Int) = finishField(parcel, start)

        fun writeFieldHeader(parcel: Parcel, field: Int): Int {
            // ORing with -0x10000 sets all upper 16 bits of the header int and keeps the field id
            // in the low 16 bits.
            parcel.writeInt(field or -0x10000)
            // This writes a zero placeholder for the length; the position just past it is what
            // finishField expects.
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // Fills in the length of the field whose data starts at fieldPos
        fun finishField(parcel: Parcel, fieldPos: Int) {
            val now = parcel.dataPosition()
            // The length slot sits 4 bytes before fieldPos. With fieldPos 8 and the write position
            // at 20, this stores 12 at offset 4 and then restores the position to 20.
            parcel.setDataPosition(fieldPos - 4)
            parcel.writeInt(now - fieldPos)
            parcel.setDataPosition(now)
        }

        fun replaceGuidance(collection: Collection<*>, editedGuidance: Guidance): Collection<*> {
            // Items match by id, not by equality, and a null or non-Guidance element reached
            // before a match throws. With no match, the same collection instance is returned.
            val existing = collection.firstOrNull {
                (it as Guidance).id == editedGuidance.id
            } as Guidance? ?: return collection
            // A match produces a mutable copy, so the input collection stays unchanged.
            val list = collection.toMutableList()
            list.set(list.indexOf(existing), editedGuidance)
            return list
        }

        fun removeGuidance(collection: Collection<*>, guidanceToRemove: Guidance): Collection<*> {
            val existing = collection.firstOrNull {
                (it as Guidance).id == guidanceToRemove.id
            } as Guidance? ?: return collection
            // This removes only the first element equal to the match and returns a new list.
            return collection - existing
        }

    }
}
