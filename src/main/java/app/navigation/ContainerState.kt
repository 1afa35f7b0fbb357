/*
 * A screen state that wraps the state of one nested screen (ContainedState). The view models'
 * update loops look for their own state either at the top or inside such a container, and put the
 * updated state back with replaceContained.
 */
package app.navigation

/** A screen state holding the state of a nested screen. */
interface ContainerState : StateParcelable {
    /** The nested screen's state, or null while there is none. */
    fun contained(): StateParcelable?

    /** This container with [state] as its nested state. */
    fun replaceContained(state: ContainedState): StateParcelable
}
