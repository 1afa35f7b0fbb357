/*
 * The state type of the generate screen: the screen shows either its content or that content
 * under a loading overlay.
 */
package app.generation

import app.navigation.StateParcelable

/**
 * A state of the generate screen, kept in the view model's saved state holder: a [ContentState]
 * or a [Loading] that carries one.
 */
sealed interface StateSource : StateParcelable

/** The content shown under the loading overlay; the generate screen reads it as data. */
val Loading.data: ContentState get() = content
