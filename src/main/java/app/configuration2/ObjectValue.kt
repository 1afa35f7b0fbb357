/*
 * A configuration form field value holding a JSON object as a map of raw values.
 */
package app.configuration2

/** One object value of a form field; entries are kept raw, not wrapped as Values. */
data class ObjectValue(val value: Map<String, Any?>) : Value()
