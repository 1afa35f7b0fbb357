/*
 * Groups a property name, an ordered value-to-index map with nullable keys, and options.
 */
package app.json.pointer

internal data class DiscriminatorIndex(
    val propertyName: String,
    val valueToIndex: LinkedHashMap<String?, Int>,
    val options: ArrayList<Any?>
)
