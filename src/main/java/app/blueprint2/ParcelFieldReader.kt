/*
 * Outlined safe-parcel reading helpers that the compiled parcel creators share: object headers,
 * field sizes and typed field values, in the layout of Play services' SafeParcelReader, which
 * reads them.
 */
package app.blueprint2

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/**
 * The shared reading helpers. Several names stand for one step, as the outlined callers named
 * them: the object-header readers return the position where the object ends, and the finishers
 * check that reading stopped exactly there.
 */
object ParcelFieldReader {

    /** Reads an object header; returns the position where the object ends. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)

    /** Same as [readHeader]. */
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int = readHeader(parcel)

    /** Same as [readHeader]. */
    @JvmStatic
    fun beginHeader(parcel: Parcel): Int = readHeader(parcel)

    /** Same as [readHeader]. */
    @JvmStatic
    fun validateHeader(parcel: Parcel): Int = readHeader(parcel)

    /** Checks that reading stopped at [end], the object's end. */
    @JvmStatic
    fun finish(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)

    /** Same as [finish]. */
    @JvmStatic
    fun finishHeader(parcel: Parcel, end: Int) = finish(parcel, end)

    /** Same as [finish]. */
    @JvmStatic
    fun assertRead(parcel: Parcel, end: Int) = finish(parcel, end)

    /** Same as [finish]. */
    @JvmStatic
    fun checkEnd(parcel: Parcel, end: Int) = finish(parcel, end)

    /** Same as [finish]. */
    @JvmStatic
    fun checkAtEnd(parcel: Parcel, end: Int) = finish(parcel, end)

    /** Payload size of the field whose header is [header]. */
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)

    /** Same as [readSize]. */
    @JvmStatic
    fun readFieldSize(parcel: Parcel, header: Int): Int = readSize(parcel, header)

    /** Reads the field's size and fails unless it is [expected] bytes. */
    @JvmStatic
    fun checkFieldSize(parcel: Parcel, header: Int, expected: Int) = checkSize(parcel, readSize(parcel, header), expected)

    /** Fails unless a field's [size] is [expected] bytes. */
    @JvmStatic
    fun checkSize(parcel: Parcel, size: Int, expected: Int) {
        if (size != expected) {
            throw SafeParcelReader.ParseException(
                "Expected size $expected got $size (0x${Integer.toHexString(size)})", parcel)
        }
    }

    /** Same as [checkSize]. */
    @JvmStatic
    fun validateSize(parcel: Parcel, size: Int, expected: Int) = checkSize(parcel, size, expected)

    /** Skips a field this reader does not know. */
    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)

    /** Same as [skipField]. */
    @JvmStatic
    fun skipUnknown(parcel: Parcel, header: Int) = skipField(parcel, header)

    /** Same as [skipField]. */
    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) = skipField(parcel, header)

    /** A string field; null when written as null. */
    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)

    /** Same as [readString]. */
    @JvmStatic
    fun readStringField(parcel: Parcel, header: Int): String? = readString(parcel, header)

    /** An int field. */
    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)

    /** Same as [readInt]. */
    @JvmStatic
    fun readIntField(parcel: Parcel, header: Int): Int = readInt(parcel, header)

    /** A nullable int field. */
    @JvmStatic
    fun readIntegerField(parcel: Parcel, header: Int): Int? = SafeParcelReader.readIntegerObject(parcel, header)

    /** A boolean field. */
    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean = SafeParcelReader.readBoolean(parcel, header)

    /** Same as [readBoolean]. */
    @JvmStatic
    fun readBooleanField(parcel: Parcel, header: Int): Boolean = readBoolean(parcel, header)

    /** A long field. */
    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long = SafeParcelReader.readLong(parcel, header)

    /** Same as [readLong]. */
    @JvmStatic
    fun readLongField(parcel: Parcel, header: Int): Long = readLong(parcel, header)

    /** A byte array field. */
    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? = SafeParcelReader.createByteArray(parcel, header)

    /** Same as [readByteArray]. */
    @JvmStatic
    fun readByteArrayField(parcel: Parcel, header: Int): ByteArray? = readByteArray(parcel, header)

    /** A binder field. */
    @JvmStatic
    fun readBinder(parcel: Parcel, header: Int): IBinder? = SafeParcelReader.readIBinder(parcel, header)

    /** A bundle field. */
    @JvmStatic
    fun readBundle(parcel: Parcel, header: Int): Bundle? = SafeParcelReader.createBundle(parcel, header)

    /** A parcelable field read with [creator]. */
    @JvmStatic
    fun <T : Parcelable> readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        SafeParcelReader.createParcelable(parcel, header, creator)

    /** Same as [readParcelable]. */
    @JvmStatic
    fun <T : Parcelable> readParcelableField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        readParcelable(parcel, header, creator)

    /** An array field of parcelables read with [creator]. */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        SafeParcelReader.createTypedArray(parcel, header, creator)

    /** A list field of parcelables read with [creator]. */
    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        SafeParcelReader.createTypedList(parcel, header, creator)

    /** Same as [readTypedList]. */
    @JvmStatic
    fun <T> readParcelableList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        readTypedList(parcel, header, creator)

    /** Same as [readTypedList]. */
    @JvmStatic
    fun <T> createTypedListField(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        readTypedList(parcel, header, creator)
}
