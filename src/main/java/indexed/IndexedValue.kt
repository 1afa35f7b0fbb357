/*
 * Pairs a value of any type with an integer index.
 */
package indexed

data class IndexedValue(val index: Int, val value: Any?)
