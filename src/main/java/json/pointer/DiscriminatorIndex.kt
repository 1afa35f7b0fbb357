/*
 * Holds a property name, an ordered value-to-index map and an options list.
 */
package json.pointer

internal data class DiscriminatorIndex(
    val propertyName: String,
    val valueToIndex: LinkedHashMap<Any?, Any?>,
    val options: ArrayList<Any?>
) {

}
