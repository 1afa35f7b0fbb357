/*
 * The Parcelable.Creator of the image step's upload states without an upload yet: HasDefaults
 * (with default images to pick from) and NoDefaults. The kind picks which state a parcel is read
 * back into.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.imagestep.HasDefaults
import app.imagestep.NoDefaults

/**
 * Reads back the upload state that [kind] selects (2 for HasDefaults, 3 for NoDefaults); formerly
 * those kinds of [TypeParcelCreator]. Values are read in the order each state's writeToParcel wrote
 * them; the label and the default image ids are always written, so they are read as non-null.
 */
class UploadContentParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        2 -> HasDefaults(parcel.readString()!!,parcel.createStringArrayList()!!,parcel.readString(),parcel.readParcelable(HasDefaults::class.java.classLoader),parcel.readInt() != 0)
        else -> NoDefaults(parcel.readString()!!,parcel.readParcelable(NoDefaults::class.java.classLoader),parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        2 -> arrayOfNulls<HasDefaults>(size)
        else -> arrayOfNulls<NoDefaults>(size)
    }
}
