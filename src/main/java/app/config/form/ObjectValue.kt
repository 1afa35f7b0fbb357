/*
 * Wraps a string-keyed map as the object variant of JsonValue.
 */
package app.config.form

data class ObjectValue(val value: Map<String, Any?>) : JsonValue()
