/*
 * Action handed to the omni model handler whatever the selected model; without a handler the
 * reducer keeps the state and only normalizes it.
 */
package app.omni.ui

import app.util3.ComposeHelpers

/** Lets the omni model handler act on the whole state, skipping its model check. */
internal data object DelegateToHandler : ComposeHelpers(21)
