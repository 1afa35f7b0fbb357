/*
 * The minified names under which the lowered parcel creators (FlowLoader, app.parcel4's
 * ParcelCreator) call Play services' SafeParcelReader; callers import it as `k_2`. Each member
 * hands its arguments to the reader method of the same meaning.
 */
package app.parcel3

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** SafeParcelReader under the short member names its lowered callers use. */
object SafeParcelReads {

    /** validateObjectHeader: checks the object header and returns the position where it ends. */
    @JvmStatic
    fun F0(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /** ensureAtEnd: checks that reading stopped exactly at [end]. */
    @JvmStatic
    fun X(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    /** skipUnknownField: skips the field of an unknown id. */
    @JvmStatic
    fun B0(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /** readSize: the byte size of the field. */
    @JvmStatic
    fun s0(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

    /** readBoolean. */
    @JvmStatic
    fun n0(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    /** readInt. */
    @JvmStatic
    fun p0(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    /** readIntegerObject: an Int, or null when the field was written as null. */
    @JvmStatic
    fun q0(parcel: Parcel, header: Int): Int? = SafeParcelReader.readIntegerObject(parcel, header)

    /** readLong. */
    @JvmStatic
    fun r0(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

    /** readIBinder. */
    @JvmStatic
    fun o0(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)

    /** createString. */
    @JvmStatic
    fun K(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    /** createBundle. */
    @JvmStatic
    fun H(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)

    /** createParcelable: one Parcelable read with [creator]. */
    @JvmStatic
    fun <T : Parcelable> J(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /** createTypedArray: an array of values read with [creator]. */
    @JvmStatic
    fun <T> L(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    /** createTypedList: a list of values read with [creator]. */
    @JvmStatic
    fun <T> M(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)
}
