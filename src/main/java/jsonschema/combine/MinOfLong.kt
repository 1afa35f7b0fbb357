/*
 * Picks the smaller of two longs; combineNumeric uses it for upper-bound keywords.
 */
package jsonschema.combine

val MinOfLong: (Long, Long) -> Long = ::minOf
