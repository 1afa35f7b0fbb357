/*
 * The holder a screen helper keeps its screen state in. A view model is given one and reads,
 * writes and marks loading through it; the concrete holder says which state it keeps.
 */
package app.statehost

/**
 * A screen-state holder with a loading mark that a view model can set and clear around work.
 */
interface StateDelegate {
    /** Marks the screen as loading. */
    fun startLoading()

    /** Clears the loading mark. */
    fun stopLoading()
}
