/*
 * Wraps a single string as a JsonValue node.
 */
package app.model

data class StringValue(val value: String) : JsonValue()
