/*
 * Pairs an untyped state with an optional, possibly null interception result.
 */
package app.core3

public data class DispatchResult(val state: Any, val interceptionResult: Any?)
