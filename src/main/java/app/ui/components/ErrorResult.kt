/*
 * Wraps a nullable Throwable as a parcelable result. equals and hashCode follow the throwable, and
 * writeToParcel writes it with writeSerializable.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

class ErrorResult(
    val throwable: Throwable?
) : ParcelableModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult) {
            return false
        }
        // Throwable does not override equals, so this is identity: two errors with the same
        // message are unequal.
        return this.throwable == other.throwable
    }

    override fun hashCode(): Int {
        // A null throwable hashes to 0, which matches equals treating two nulls as equal.
        return this.throwable?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(throwable=" + this.throwable + ")"
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        // Writing the throwable as Serializable means its fields and cause chain must be
        // serializable too.
        dest.writeSerializable(this.throwable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResult> = ParcelCreator(0)
    }
}
