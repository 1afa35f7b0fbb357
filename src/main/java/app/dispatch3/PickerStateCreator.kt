/*
 * Rebuilds every picker state class from a Parcel, with the integer type given at construction
 * choosing which class to read. Each branch must read fields in the order the matching writer
 * emits them. PickerContentState.CREATOR is type 0, and type 1 reuses it to rebuild the content
 * wrapped in LoadingWithContent. newArray returns an array typed to the same class.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DialogState
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.domain.models.UploadedImageDomain
import app.domain.models.UploadedVideoDomain
import app.tokens.ui.UiText
import app.dispatch3.ImageItemState as UploadedImageItem
import app.dispatch3.ParcelableItem as UploadedMediaState
import app.dispatch3.ParcelableState as UploadedMediaItem
import app.dispatch3.VideoItemState as UploadedVideoItem

/**
 * Shared [Parcelable.Creator] of the picker states; [type] picks the class that is read
 * and the array that is created.
 */
class PickerStateCreator(private val type: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // Each nullable dialog is preceded by an int flag, with 0 meaning null, matching
                // PickerContentState.writeToParcel.
                val deleteDialogState = if (parcel.readInt() == 0)
                    null
                else
                    DeleteUploadDialogState.CREATOR.createFromParcel(parcel)
                val imageInUseDialogState = if (parcel.readInt() != 0)
                    ImageInUseDialogState.CREATOR.createFromParcel(parcel)
                else
                    null
                // The media state must be present; a null read throws here.
                val uploadedMediaState = parcel.readParcelable<UploadedMediaState>(
                    PickerContentState::class.java.classLoader)!!
                val showVideoPickerUpgradeBadge = parcel.readInt() != 0
                // The upsell dialog is written with writeParcelable and no flag, so it may come
                // back null.
                val upsellDialogState = parcel.readParcelable<DialogState>(
                    PickerContentState::class.java.classLoader)
                val launchVideoGallery = parcel.readInt() != 0
                val launchVideoCamera = parcel.readInt() != 0
                return PickerContentState(
                    deleteDialogState,
                    imageInUseDialogState,
                    uploadedMediaState,
                    showVideoPickerUpgradeBadge,
                    upsellDialogState,
                    launchVideoGallery,
                    launchVideoCamera,
                )
            }
            1 -> {
                // Reads a whole PickerContentState through its CREATOR and wraps it.
                return LoadingWithContent(PickerContentState.CREATOR.createFromParcel(parcel))
            }
            2 -> {
                // A count prefix comes before that many items, each of which must be non-null. A
                // negative count makes the ArrayList constructor throw.
                val count = parcel.readInt()
                val items = ArrayList<UploadedMediaItem>(count)
                repeat(count) {
                    items.add(parcel.readParcelable<UploadedMediaItem>(ContentState::class.java.classLoader)!!)
                }
                return ContentState(items)
            }
            3 -> {
                // The item payload is followed by an int flag, where any nonzero value means true.
                val image = parcel.readParcelable<UploadedImageDomain>(UploadedImageItem::class.java.classLoader)!!
                return UploadedImageItem(image, parcel.readInt() != 0)
            }
            4 -> {
                // One int is read and dropped so the read position moves past it, then the
                // singleton is returned.
                parcel.readInt()
                return SeeMore
            }
            5 -> {
                val video = parcel.readParcelable<UploadedVideoDomain>(UploadedVideoItem::class.java.classLoader)!!
                return UploadedVideoItem(video, parcel.readInt() != 0)
            }
            6 -> {
                // The text is a serialized UiText, and any other object fails the cast.
                return EmptyState(parcel.readSerializable() as UiText)
            }
            7 -> {
                return ErrorState(parcel.readSerializable() as UiText)
            }
            else -> {
                // Every unlisted type reads as LoadingState, consuming one int as SeeMore does.
                parcel.readInt()
                return LoadingState
            }
        }
    }

    /**
     * Gives Android an array typed to the class this type reads, with the same fallback to
     * LoadingState.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<PickerContentState>(size)
            1 -> arrayOfNulls<LoadingWithContent>(size)
            2 -> arrayOfNulls<ContentState>(size)
            3 -> arrayOfNulls<UploadedImageItem>(size)
            4 -> arrayOfNulls<SeeMore>(size)
            5 -> arrayOfNulls<UploadedVideoItem>(size)
            6 -> arrayOfNulls<EmptyState>(size)
            7 -> arrayOfNulls<ErrorState>(size)
            else -> arrayOfNulls<LoadingState>(size)
        }
    }
}
