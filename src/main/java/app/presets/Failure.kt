/*
 * Result variant that carries an arbitrary, possibly null, failure value.
 */
package app.presets

data class Failure(val value: Any?) : OutcomeResult()
