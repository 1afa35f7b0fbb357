/*
 * Reaching the video picker's state when it sits inside a container state, under the names
 * VideoPickerViewModel uses: the nested state, and the container with a new nested state.
 */
package app.video.picker

import app.navigation.ContainedState
import app.navigation.ContainerState
import app.navigation.StateParcelable

/** The nested screen's state this container holds, or null while there is none. */
internal fun ContainerState.inner(): StateParcelable? = contained()

/** This container with [state] as its nested state. */
internal fun ContainerState.withInner(state: ContainedState): StateParcelable = replaceContained(state)
