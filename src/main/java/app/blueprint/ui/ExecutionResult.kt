/*
 * Holds an execution id and a pending flag, compared by value. It is parcelled as a string
 * followed by an int, 1 for pending and 0 otherwise.
 */
package app.blueprint.ui

import android.os.Parcel
import android.os.Parcelable

class ExecutionResult(val executionId: String, val isPending: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExecutionResult) {
            return false
        }
        if (executionId != other.executionId) {
            return false
        }
        return isPending == other.isPending
    }

    override fun hashCode(): Int {
        return executionId.hashCode() * 31 + isPending.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        // The printed prefix is Result, not the class name, so a log search for ExecutionResult
        // will not match this output.
        stringBuilder.append("Result(executionId=")
        stringBuilder.append(executionId)
        stringBuilder.append(", isPending=")
        stringBuilder.append(isPending)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }

    /**
     * StepParcelCreator reads this back in branch 1. It also reads it inline inside Content in
     * branch 0, where a leading int of 0 stands for no result.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(executionId)
        dest.writeInt(if (isPending) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExecutionResult> = StepParcelCreator(1)
    }
}
