/*
 * Metadata event that reports an AuthFlow's value and a fixed platform label under a fixed
 * description.
 */
package app.auth2

import app.model3.Metadata

class OoapSentFromAppEvent(
    val type: AuthFlow,
) : Metadata {
    override val description = "ooap_sent_from_app"

    override val attributes = mapOf(
        "type" to type.value,
        "platform" to "android",
    )

    override fun toString(): String {
        return "OoapSentFromAppEvent(type=$type)"
    }

    /**
     * Equality and hashing use only type, so two events with the same AuthFlow compare equal and
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OoapSentFromAppEvent) return false

        return if (type != other.type) false
        else true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
