/*
 * The model and preset a generation ran with, by id. It parcels as three strings, which
 * TypeParcelCreator's kind 17 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** A generation's model reference: its own [id], the model's [modelUid] and the preset's [presetUid]. */
data class ModelConfig(
    val id: String?,
    val modelUid: String?,
    val presetUid: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(modelUid)
        dest.writeString(presetUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelConfig> = TypeParcelCreator(17)
    }
}
