/*
 * An identity error whose equality and hash depend only on the exact class and message, so
 * subclasses never equal it, and whose toString shows the message.
 */
package app.identity2

class ExpiredCodeException(message: String?) : IdentityException(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact class keeps equals symmetric with subclasses.
        if (other == null || other::class != ExpiredCodeException::class) return false
        other as ExpiredCodeException
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int =
        message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("ExpiredCodeException(")
        append("message=${message}")
        append(")")
    }

}
