/*
 * A GenerationState holding an optional smoothing flag and an optional strength. Each is written
 * as 0 when it is null, and otherwise as a 1 flag followed by the value.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

data class UpscaleRefiner(
    val isSmooth: Boolean?,
    val strength: Strength?
) : GenerationState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // For example, isSmooth = false writes 1 and then 0, while null writes a single 0.
        if (isSmooth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSmooth) 1 else 0)
        }

        if (strength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Strength is stored by its constant's name string, not by its ordinal.
            dest.writeString(strength.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpscaleRefiner> = ImageVariationParcelCreator(1)
    }
}
