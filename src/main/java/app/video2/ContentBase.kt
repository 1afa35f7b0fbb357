/*
 * The root type of the blueprint video step's screen state: a MediaContent (the slot shown), or
 * Loading wrapping one while the step loads.
 */
package app.video2

import app.navigation.StateParcelable

/** The video step's state as the saved-state holder keeps it: MediaContent or Loading. */
abstract class ContentBase : StateParcelable
