/*
 * Exception that carries only a message and compares by value: two instances of this exact class
 * are equal when their messages match, including when both are null.
 */
package app.identity2

public class SoftwareTokenMfaNotFoundException(
    message: kotlin.String?,
) : IdentityException(message) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        other as SoftwareTokenMfaNotFoundException

        if (this.message != other.message) return false

        return true
    }

    /**
     * A null message hashes to 0, which agrees with equals treating two null messages as equal.
     */
    override fun hashCode(): kotlin.Int = this.message?.hashCode() ?: 0

    override fun toString(): kotlin.String = buildString {
        append("SoftwareTokenMfaNotFoundException(")
        append("message=$message")
        append(")")
    }
}
