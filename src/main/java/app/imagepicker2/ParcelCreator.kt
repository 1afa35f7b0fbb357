/*
 * One Parcelable.Creator serves every parcelable type in this package. Each CREATOR builds it with
 * its own kind and casts it. Each branch must read fields in exactly the order the matching
 * writeToParcel writes them, or later fields come back shifted.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import app.core2.UiText
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.model3.UploadedImageDomain
import app.model3.UploadedVideoDomain

class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Each nullable dialog state comes after a 1/0 presence flag, read with the same layout
        // Content.writeToParcel uses; uploadedMediaState must be non-null.
        0 -> Content(
            parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<DeleteUploadDialogState>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ImageInUseDialogState>().createFromParcel(parcel) },
            parcel.readParcelable<ResultState>(Content::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readParcelable(Content::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        // Loading writes only its content's fields, so reading them back through Content's creator
        // rebuilds the wrapped Content.
        1 -> Loading(Content.CREATOR.createFromParcel(parcel) as Content)
        2 -> {
            val n = parcel.readInt()
            // A count comes first, then that many entries; a null entry throws, as in Content2.CREATOR.
            val entries = (0 until n).map { parcel.readParcelable<Parcelable?>(Content2::class.java.classLoader) }
            Content2(entries.map { it as ClipboardParcelable })
        }
        3 -> Image(parcel.readParcelable<UploadedImageDomain>(Image::class.java.classLoader)!!, parcel.readInt() != 0)
        4 -> {
            // This reads the int SeeMore writes so the parcel position stays in line, then returns
            // the singleton.
            parcel.readInt()
            SeeMore
        }
        5 -> Video(parcel.readParcelable<UploadedVideoDomain>(Video::class.java.classLoader)!!, parcel.readInt() != 0)
        // UiText is read as a Serializable for both Empty and Error.
        6 -> Empty(parcel.readSerializable() as UiText)
        7 -> Error(parcel.readSerializable() as UiText)
        else -> { parcel.readInt(); Loading2 }
    }
    /**
     * Each kind returns a null-filled array of its own type, so kind 3 with size 2 gives a
     * two-slot Image array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<Content>(size)
        1 -> arrayOfNulls<Loading>(size)
        2 -> arrayOfNulls<Content2>(size)
        3 -> arrayOfNulls<Image>(size)
        4 -> arrayOfNulls<SeeMore>(size)
        5 -> arrayOfNulls<Video>(size)
        6 -> arrayOfNulls<Empty>(size)
        7 -> arrayOfNulls<Error>(size)
        else -> arrayOfNulls<Loading2>(size)
    }
}
