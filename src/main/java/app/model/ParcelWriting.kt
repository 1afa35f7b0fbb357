/*
 * Parcel writing helper for the payloads of this package: a presence flag followed by its
 * double value (moved here unchanged from Utils.kt, so that it builds without Utils' other helpers).
 */
package app.model

import android.os.Parcel

/**
 * Writes the int before the double, so a reader must take them in the same order;
 * GenerationSettingsPayload passes flag 1 to mark contrast as present.
 */
fun writeIntAndDouble(parcel: Parcel, flag: Int, value: Double) {
    parcel.writeInt(flag)
    parcel.writeDouble(value)
}
