/*
 * The two-part holder the DI graph hands to view models: ComponentProvider builds it empty and then
 * sets holder and delegate (a scope or settings binding, and the repository it works through);
 * the account branch of SwitchingProvider builds it from both at once.
 */
package app.state2

/**
 * Holds [holder] and [delegate] as the graph sets them; incomplete until both are set. No caller
 * in the tree reads them back through this class's own methods, so it keeps them only.
 */
class StateReducer() {
    /** The first part: the binding the reducer is kept for (settings or the application scope). */
    var holder: Any? = null

    /** The second part: the repository or holder the reducer works through. */
    var delegate: Any? = null

    /** Builds the reducer with both parts set, as the account view model's branch does. */
    constructor(holder: Any?, delegate: Any?) : this() {
        this.holder = holder
        this.delegate = delegate
    }
}
