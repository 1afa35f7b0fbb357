/*
 * Reads a generation status (Complete, Failed, FutureStatus, Pending) back from a Parcel.
 * Formerly kinds 6 to 9 of ModelCreator.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable

/**
 * The creator of the generation statuses, [kind] choosing which one (6 Complete, 7 Failed,
 * 8 FutureStatus, 9 Pending); the objects read and drop their one marker int. Formerly kinds 6 to
 * 9 of ModelCreator, with the same numbers.
 */
class GenerationStatusParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
  override fun createFromParcel(source: Parcel): Any = when (kind) {
    6 -> Complete.also { source.readInt() }
    7 -> Failed.also { source.readInt() }
    // A null string throws here.
    8 -> FutureStatus(source.readString()!!)
    9 -> Pending.also { source.readInt() }
    else -> throw IllegalArgumentException("No generation status for kind $kind")
  }

  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    6 -> arrayOfNulls<Complete>(size)
    7 -> arrayOfNulls<Failed>(size)
    8 -> arrayOfNulls<FutureStatus>(size)
    9 -> arrayOfNulls<Pending>(size)
    else -> throw IllegalArgumentException("No generation status for kind $kind")
  }
}
