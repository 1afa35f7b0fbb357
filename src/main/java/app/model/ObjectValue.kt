/*
 * Wraps a map of string keys to untyped values as an object node of the JsonValue hierarchy.
 */
package app.model

data class ObjectValue(val value: Map<String, Any?>) : JsonValue()
