/*
 * Result variant that carries a possibly null PrireRoState on success.
 */
package app.presets

data class Success(val value: PrireRoState?) : OutcomeResult()
