/*
 * The kinds of state a screen's saved state holder can keep: a plain screen state, a state that is
 * the screen's content, and a wrapper that holds another screen state and can hand it out and take a
 * changed one back in its place. The preset picker's view model unwraps its own state from such a
 * wrapper before changing it.
 */
package app.screen

import app.navigation.StateParcelable

/** A screen's state, kept in saved state between process deaths. */
interface ScreenState : StateParcelable

/** A screen state that is the screen's shown content (not a loading or error state). */
interface ScreenContent : ScreenState

/** A screen state that wraps another one, such as a dialog or sheet shown over the screen's content. */
interface WrappedScreenState : ScreenState {
    /** The screen state held inside this wrapper. */
    fun unwrap(): ScreenState

    /** This wrapper holding [content] in place of the state it held. */
    fun rewrap(content: ScreenState): ScreenState
}
