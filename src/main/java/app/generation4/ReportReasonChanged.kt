package app.generation4

/**
 * A UI event that carries the chosen report reason text. Equality and hash depend only on reason,
 * and toString prints it under the class name.
 */
class ReportReasonChanged(val reason: String) : UiEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportReasonChanged) {
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return com.google.crypto.tink.shaded.protobuf.v0_2.k("ReportReasonChanged(reason=", reason, ")")
    }
}
