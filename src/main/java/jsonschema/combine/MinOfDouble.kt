/*
 * Picks the smaller of two doubles; combineNumeric uses it for upper-bound keywords.
 */
package jsonschema.combine

val MinOfDouble: (Double, Double) -> Double = ::minOf
