/*
 * One replacement of a screen state in a compare-and-set update: the state that was read and the
 * state that replaced it, for callers that react to what changed.
 */
package app.state

/** A state transition: [before] is the replaced state, [after] the new one. */
data class StateChange(
    val before: Any?,
    val after: Any?,
)
