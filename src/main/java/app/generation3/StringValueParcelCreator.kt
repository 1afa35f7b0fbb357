/*
 * Reads back a value of this package whose parcel form is one string (such as Future, an unknown
 * note type, or FutureVersion, an unknown photoReal version): the string is read and [build] makes
 * the value from it.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** The [Parcelable.Creator] of a [type] written as a single string, rebuilt by [build]. */
class StringValueParcelCreator<T : Any>(
    private val type: Class<T>,
    private val build: (String?) -> T,
) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = build(parcel.readString())

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
