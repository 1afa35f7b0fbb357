/*
 * Rewrites the step's saved UI state in place: the preset options view model changes its Content
 * whether the state holds that Content itself or a loading route wrapping it.
 */
package app.flow7

import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import app.state3.SavedStateFlowHolder
import kotlinx.coroutines.flow.update

/**
 * Replaces the held [T] with [transform]'s result: a [T] held directly is replaced, a route whose
 * destination is a [T] keeps its kind and gets the new destination (as Loading.withDestination
 * does), and any other value is left unchanged. The write retries against a racing writer, as
 * [SavedStateFlowHolder.setCurrentValue] does.
 */
inline fun <reified T : NavigationParcelable> SavedStateFlowHolder.reduce(crossinline transform: (T) -> T) {
    stateFlow.update { current ->
        when {
            current is T -> transform(current)
            current is NavigationRoute && current.destination is T ->
                current.withDestination(transform(current.destination as T) as app.nav.NavigationTarget)
            else -> current
        }
    }
}
