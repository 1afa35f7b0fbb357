/*
 * Rebuilds parceled objects for the CREATOR fields: kind 0 yields Content, and any other kind
 * yields Loading.
 */
package app.account.delete

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.model2.ParcelableItem

class ContentCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // Reads fields in the order Content.writeToParcel writes them; a null item hits
                // the !! and throws.
                return Content(parcel.readParcelable<ParcelableItem>(Content::class.java.classLoader)!!,
                    (parcel.readInt() != 0), (parcel.readInt() != 0),
                    parcel.readParcelable<SnackbarState>(Content::class.java.classLoader))
            }
        }

        // Loading writes only its Content's fields, so one Content is read and wrapped.
        return Loading(Content.CREATOR.createFromParcel(parcel))
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> {
                return arrayOfNulls<Content>(size) as Array<Any?>
            }
        }

        return arrayOfNulls<Loading>(size) as Array<Any?>
    }
}
