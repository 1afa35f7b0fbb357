/*
 * Marks a screen state that can sit inside a ContainerState.
 */
package app.navigation

/** A screen state that a [ContainerState] can hold. */
interface ContainedState : StateParcelable
