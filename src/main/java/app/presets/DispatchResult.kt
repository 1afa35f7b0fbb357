/*
 * Pairs an PrireRoState with an untyped, possibly null, interception result.
 */
package app.presets

data class DispatchResult(val state: PrireRoState, val interceptionResult: Any?)
