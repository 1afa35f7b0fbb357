/*
 * One variation of a generated image (an upscale or other transform of it): its id, url, status
 * and transform type. It parcels in that order, which TypeParcelCreator's kind 20 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A variation of a generated image, as the generated-image mapper builds it. [status] is the
 * variation job's status ([Pending] while it runs); [transformType] is the kind of transform
 * ([Original], an upscale, ...), null when the server names none.
 */
data class JobInput(
    val id: String,
    val imageUrl: String?,
    val status: ParcelableSubject,
    val transformType: GenerationState?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeParcelable(status, flags)
        dest.writeParcelable(transformType, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobInput> = TypeParcelCreator(20)
    }
}
