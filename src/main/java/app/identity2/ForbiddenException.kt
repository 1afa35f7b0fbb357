/*
 * An identity error whose equality compares the exact class and the message; two instances with
 * null messages are equal and both hash to 0.
 */
package app.identity2

class ForbiddenException(message: String?) : IdentityException(message) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != ForbiddenException::class) return false
        other as ForbiddenException
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int =
        message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("ForbiddenException(")
        append("message=${message}")
        append(")")
    }

}
