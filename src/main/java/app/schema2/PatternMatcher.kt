/*
 * A compiled patternProperties pattern: the regular expression a JSON schema gives as a property
 * name pattern, kept with its source text.
 */
package app.schema2

/**
 * The pattern [source], compiled once. As JSON Schema asks of patternProperties, the pattern is
 * not anchored: a name matches when the expression is found anywhere in it.
 */
class PatternMatcher(val source: String) {

    private val regex = Regex(source)

    /** Whether the pattern occurs in [name]. */
    fun matches(name: String): Boolean = regex.containsMatchIn(name)

    override fun toString(): String = source
}
