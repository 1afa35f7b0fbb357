/*
 * Picks the larger of two doubles; combineNumeric uses it for lower-bound keywords.
 */
package jsonschema.combine

val MaxOfDouble: (Double, Double) -> Double = ::maxOf
