/*
 * The state and navigation helpers the subscription view model calls: a typed update of its saved
 * UI state that applies only while the state is of the asked type, a read of the current state,
 * and navigation by side effect.
 */
package app.subscription

import app.coroutines2.ViewModelStateHolder
import app.navigation.EventListener
import app.navigation.NavigationViewModel
import app.navigation.StateParcelable

/**
 * Replaces the state with [block]'s result when the current state is an [S], atomically, and
 * returns the new state; returns null and leaves the state alone when it is of another type.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified S> ViewModelStateHolder<*>.update(
    crossinline block: (S) -> StateParcelable,
): StateParcelable? {
    var result: StateParcelable? = null
    (this as ViewModelStateHolder<StateParcelable>).update { current: StateParcelable ->
        // The update may run again on contention, so the result is set on every run.
        if (current is S) block(current).also { result = it } else current.also { result = null }
    }
    return result
}

/** The state now held. */
internal fun ViewModelStateHolder<*>.currentState(): StateParcelable = value()

/** Sends [navigation] to the screen's navigation handler. */
internal fun NavigationViewModel.performNavigation(navigation: EventListener) = navigate(navigation)
