/*
 * Captures a failed generation's prompt, its request and metadata maps and the error code, and
 * flattens them into a Parcel for the companion CREATOR.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.GenerationStateParcelCreator as ParcelCreator
import java.io.Serializable

/**
 * Parameters captured at the time of a generation error.
 */
public data class GenerationErrorState(
    val prompt: String,
    val generationRequest: Map<String, Serializable>,
    val metadata: Map<String, Serializable>,
    val errorCode: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prompt)
        // Each map is written as its entry count followed by key and value pairs, so a two-entry
        // map writes 2, key, value, key, value, and an empty map writes only 0.
        dest.writeInt(generationRequest.size)
        for ((key, value) in generationRequest) {
            dest.writeString(key)
            dest.writeSerializable(value)
        }
        dest.writeInt(metadata.size)
        for ((key, value) in metadata) {
            dest.writeString(key)
            dest.writeSerializable(value)
        }
        dest.writeString(errorCode)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GenerationErrorState> = ParcelCreator(6)
    }
}
