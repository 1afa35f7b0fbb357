/*
 * A patternProperties key of a JSON schema: the raw pattern and its compiled regular expression.
 */
package app.schema

/**
 * One regular expression of patternProperties. As JSON Schema specifies, the pattern is not
 * anchored: a property name matches when the expression is found anywhere in it.
 */
class PatternKey(private val pattern: String) {
    private val regex by lazy { Regex(pattern) }

    /** Whether [propertyName] matches this pattern. */
    fun matches(propertyName: String): Boolean = regex.containsMatchIn(propertyName)

    /** The pattern as written in the schema. */
    fun raw(): String = pattern

    override fun equals(other: Any?): Boolean = other is PatternKey && other.pattern == pattern

    override fun hashCode(): Int = pattern.hashCode()

    override fun toString(): String = pattern
}
