/*
 * An identity error that counts as equal only to another instance of exactly this class with the
 * same message; its hash comes from the message alone.
 */
package app.identity2

class LimitExceededException(message: String?) : IdentityException(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, not just an instance of it.
        if (other == null || other::class != LimitExceededException::class) return false
        other as LimitExceededException
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int =
        message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("message=${message}")
        append(")")
    }

}
