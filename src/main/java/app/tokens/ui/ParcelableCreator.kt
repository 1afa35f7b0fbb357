/*
 * Rebuilds a TokenInfoState from a Parcel by reading its eleven values one after another and
 * passing them to the constructor in that same order.
 */
package app.tokens.ui

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.TimeoutPolicy
import java.time.ZonedDateTime

internal class ParcelableCreator : Parcelable.Creator<TokenInfoState> {

    override fun createFromParcel(parcel: Parcel): TokenInfoState {
        // Parcel reads are positional, so this sequence must match the write order exactly; one
        // shifted read misaligns every later value.
        val readParcelable = parcel.readParcelable<TimeoutPolicy>(TokenInfoState::class.java.classLoader)
        val mAlerts = parcel.readInt()
        val mTrailing = parcel.readInt()
        val year = parcel.readInt()
        val int = parcel.readInt()
        // Flags travel as ints: any non-zero value becomes true and zero becomes false.
        val mPrice = parcel.readInt() != 0
        val mQty = parcel.readInt() != 0
        // The cast throws if the serialized value is null or is not a ZonedDateTime.
        val mStop = parcel.readSerializable() as ZonedDateTime
        val mStopPrice = parcel.readInt() != 0
        val mTag = parcel.readInt() != 0
        val mExpiry = parcel.readInt() != 0
        return TokenInfoState(readParcelable, mAlerts, mTrailing, year, int, mPrice, mQty, mStop, mStopPrice, mTag, mExpiry)
    }

    override fun newArray(size: Int): Array<TokenInfoState?> = arrayOfNulls(size)
}
