/*
 * A configuration form field value holding one string, the Value variant for JSON strings.
 */
package app.configuration2

/** One string value of a form field; compared and hashed by [value]. */
data class StringValue(val value: String) : Value()
