/*
 * Parcelable creator that rebuilds a Content by reading fields in the exact order
 * Content.writeToParcel writes them.
 */
package account.ui

import android.os.Parcel
import android.os.Parcelable

public class ContentCreator : Parcelable.Creator<Content> {
    /**
     * A leading 0 means daysRemaining was null, and then no value follows.
     */
    override fun createFromParcel(source: Parcel): Content = Content(
        daysRemaining = if (source.readInt() == 0) null else source.readInt(),
        isRestoreLoading = source.readInt() != 0,
        snackbarState = source.readParcelable(Content::class.java.classLoader)
    )

    override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
}
