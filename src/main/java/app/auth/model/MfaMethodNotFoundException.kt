/*
 * Error type carrying only a message. Two instances are equal when their exact class and message
 * match, and the hash comes from the message alone.
 */
package app.auth.model

public class MfaMethodNotFoundException(message: String?) : ImagePickerEntry(message) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || other::class != MfaMethodNotFoundException::class) return false

        other as MfaMethodNotFoundException

        if (this.message != other.message) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        var hashCode: kotlin.Int = message?.hashCode() ?: 0
        return hashCode
    }

    public override fun toString(): String = "MfaMethodNotFoundException(${ "message=$message" })"
}
