/*
 * Wraps a single string as the text variant of JsonValue.
 */
package app.config.form

data class StringValue(val value: String) : JsonValue()
