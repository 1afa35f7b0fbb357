/*
 * One variation of a generated image (an upscale or other transform of it): its id, url, status
 * and transform type, then its size. It parcels in that order, which TypeParcelCreator's kind 20
 * reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A variation of a generated image, as the generated-image mapper builds it. [status] is the
 * variation job's status ([Pending] while it runs); [transformType] is the kind of transform
 * ([Original], an upscale, ...), null when the server names none. [width] and [height] are the
 * variation image's size in pixels, each null when the server leaves it out.
 */
data class JobInput(
    val id: String,
    val imageUrl: String?,
    val status: ParcelableSubject,
    val transformType: GenerationState?,
    val width: Int?,
    val height: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeParcelable(status, flags)
        dest.writeParcelable(transformType, flags)
        // Each size is a presence int, then the value when there is one.
        if (width == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(width) }
        if (height == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(height) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobInput> = TypeParcelCreator(20)
    }
}
