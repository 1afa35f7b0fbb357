/*
 * Names the state holder that a NavigationViewModel exposes as its startDestination: the
 * SavedStateHandle-backed ViewModelStateHolder, of any state type.
 */
package app.navigation3

import app.coroutines2.ViewModelStateHolder

/** The screen state holder of a NavigationViewModel; its state type is left open. */
typealias ScreenState = ViewModelStateHolder<*>
