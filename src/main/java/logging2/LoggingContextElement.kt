package logging2

import context.ContextElement
import context.ContextKey

/**
 * A context element that carries logging attributes.
 *
 * @param attributes the logging attributes
 */
public class LoggingContextElement(
    public val attributes: Map<String, Any>,
) : ContextElement(Key) {
    /**
     * Key for [LoggingContextElement] instances.
     */
    public companion object Key : ContextKey<LoggingContextElement>

    /**
     * Equality depends only on attributes. Two elements holding equal maps are equal, and hashCode
     * below agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoggingContextElement) {
            return false
        }
        if (attributes != other.attributes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = attributes.hashCode()

    override fun toString(): String = "LoggingContextElement($attributes)"
}
