/*
 * Reads the uploads picker's "image in use" dialog state back from a parcel.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.coroutines2.ImageInUseDialogState
import app.ui3.UiText

/**
 * The CREATOR of [ImageInUseDialogState]. The state writes its title and body as Serializable
 * values and then its dismiss label as an Int, so they are read back in that order.
 */
class ImageInUseDialogStateCreator : Parcelable.Creator<ImageInUseDialogState> {

  override fun createFromParcel(parcel: Parcel): ImageInUseDialogState = ImageInUseDialogState(
    parcel.readSerializable() as UiText,
    parcel.readSerializable() as UiText,
    parcel.readInt()
  )

  override fun newArray(size: Int): Array<ImageInUseDialogState?> = arrayOfNulls<ImageInUseDialogState?>(size)
}
