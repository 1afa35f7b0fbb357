/*
 * Picks the larger of two longs; combineNumeric uses it for lower-bound keywords.
 */
package jsonschema.combine

val MaxOfLong: (Long, Long) -> Long = ::maxOf
