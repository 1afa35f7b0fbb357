/*
 * Parcelable state made of a prompt, two maps of String to Serializable, and an error code.
 * Equality and hashing cover all four fields, and the maps compare by content rather than by
 * identity. writeToParcel writes prompt first, then each map as a count followed by key/value
 * pairs, and errorCode last. The CREATOR must read these back in exactly that order.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator
import java.io.Serializable

public class GenerationErrorState(
    public open val prompt: String,
    public open val generationRequest: MutableMap<String, Serializable>,
    public open val metadata: MutableMap<String, Serializable>,
    public open val errorCode: String,
) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GenerationErrorState) {
            return false
        }
        if (this.prompt != other.prompt) {
            return false
        }
        if (this.generationRequest != other.generationRequest) {
            return false
        }
        if (this.metadata != other.metadata) {
            return false
        }
        if (this.errorCode != other.errorCode) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier chain: ((prompt*31 + generationRequest)*31 + metadata)*31 +
        // errorCode.
        return 31 * (
            31 * (this.prompt.hashCode() * 31 + this.generationRequest.hashCode()) + this.metadata.hashCode()
        ) + this.errorCode.hashCode()
    }

    public override fun toString(): String {
        return "GenerationErrorState(prompt=" + this.prompt + ", generationRequest=" + this.generationRequest + ", metadata=" + this.metadata + ", errorCode=" + this.errorCode + ")"
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.prompt)
        val iterator: MutableIterator<*> = this.generationRequest.entries.iterator()
        // The size is written before the entries so the reader knows how many pairs follow. An
        // empty map writes only 0 and no pairs.
        parcel.writeInt(this.generationRequest.size)
        while (iterator.hasNext()) {
            val next: MutableMap.MutableEntry<*, *> = iterator.next() as MutableMap.MutableEntry<*, *>
            // Each key goes out as a string and each value through Java serialization. Entries
            // follow the map's iteration order.
            parcel.writeString(next.key as String?)
            parcel.writeSerializable(next.value as Serializable)
        }
        val iterator2: MutableIterator<*> = this.metadata.entries.iterator()
        // metadata uses the same count-then-pairs layout as generationRequest, directly after it.
        parcel.writeInt(this.metadata.size)
        while (iterator2.hasNext()) {
            val next2: MutableMap.MutableEntry<*, *> = iterator2.next() as MutableMap.MutableEntry<*, *>
            parcel.writeString(next2.key as String?)
            parcel.writeSerializable(next2.value as Serializable)
        }
        // errorCode is written last, after both maps.
        parcel.writeString(this.errorCode)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GenerationErrorState> = DisplayItemCreator(9)
    }
}
