/*
 * Message-only error that equals another only when the exact class and the message both match, so
 * a subclass instance never equals it.
 */
package app.auth.model

public class SoftwareTokenMfaNotFoundException(message: String?) : ImagePickerEntry(message) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || other::class != SoftwareTokenMfaNotFoundException::class) return false

        other as SoftwareTokenMfaNotFoundException

        if (this.message != other.message) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null message gives hash 0, so instances that are equal always hash alike.
        var hashCode: kotlin.Int = message?.hashCode() ?: 0
        return hashCode
    }

    public override fun toString(): String = "SoftwareTokenMfaNotFoundException(${ "message=$message" })"
}
