/*
 * A parcel write the generation notes use for a nullable int: a presence flag, then the value.
 */
package app.generation3

import android.os.Parcel

/** Writes [flag] (1 for a present value) and then [value], the pair a creator reads back. */
fun Parcel.writeFlagAndInteger(flag: Int, value: Int) {
    writeInt(flag)
    writeInt(value)
}
