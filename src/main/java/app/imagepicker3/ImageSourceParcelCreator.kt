/*
 * Rebuilds ImageSourceContent from a parcel: a required snackbar state first, then a flag.
 */
package app.imagepicker3

import android.os.Parcel
import android.os.Parcelable
import app.ui5.SnackbarState

public class ImageSourceParcelCreator : Parcelable.Creator<ImageSourceContent> {
  /**
   * Reads must follow the write order. A nonzero int becomes the Boolean constructor argument, and
   * a null snackbar throws.
   */
  public override fun createFromParcel(parcel: Parcel): ImageSourceContent = ImageSourceContent(parcel.readParcelable<SnackbarState>(ImageSourceContent::class.java.classLoader)!!, parcel.readInt() != 0)

  public override fun newArray(size: Int): Array<out ImageSourceContent?> = arrayOfNulls<ImageSourceContent>(size)
}
