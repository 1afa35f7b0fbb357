/*
 * Code-field event that carries the code being confirmed. It acts as a value type: equality and
 * hash depend only on the code string, so equal codes give equal events.
 */
package verifycode

import com.google.crypto.tink.shaded.protobuf.v0_2

class CodeConfirmationEvent(val code: String) : CodeFieldEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CodeConfirmationEvent) {
            return false
        }
        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return v0_2.k("CodeConfirmation(code=", code, ")")
    }
}
