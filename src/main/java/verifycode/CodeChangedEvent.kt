/*
 * Code-field event that carries the current text of the code. Two events are equal exactly when
 * their code strings are equal, and the hash follows that string.
 */
package verifycode

import com.google.crypto.tink.shaded.protobuf.v0_2

class CodeChangedEvent(val code: String) : CodeFieldEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CodeChangedEvent) {
            return false
        }
        return code == other.code
    }

    override fun toString(): String {
        return v0_2.k("CodeChanged(code=", code, ")")
    }

    override fun hashCode() = code.hashCode()
}
