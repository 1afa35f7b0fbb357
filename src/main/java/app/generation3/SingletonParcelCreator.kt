/*
 * Reads back a data-free singleton of this package (such as Original) whose parcel form is one
 * placeholder int: the int is consumed and the shared instance is returned.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** The [Parcelable.Creator] of the singleton [instance], which writes a single int. */
class SingletonParcelCreator<T : Any>(private val instance: T) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        // The int only moves the parcel past what the object wrote.
        parcel.readInt()
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
}
