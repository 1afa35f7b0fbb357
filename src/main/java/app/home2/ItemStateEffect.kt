/*
 * Locks the shared mutex, finds the feed state directly or as a NavigationRoute destination, and
 * returns whether one was found. If one is found, variant 0 navigates with an OpenAuthAction
 * carrying null. Any other variant stores a copy with isRefreshing cleared into homeState.
 */
package app.home2

import app.nav.NavigationRoute
import app.state3.SavedStateFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemStateEffect(
    private val mutex: Mutex,
    private val state: SavedStateFlowHolder,
    private val viewModel: BlueprintsViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean = mutex.withLock {
        val value = state.getCurrentValue()
        // The feed state is either current or wrapped in a navigation route
        val found: Pair<FeedState, Boolean>? = when (value) {
            is FeedState -> Pair(value, false)
            is NavigationRoute -> (value.destination as? FeedState)?.let { Pair(it, true) }
            else -> null
        }
        val current = found?.first
        if (current != null) {
            when (variant) {
                0 -> viewModel.navigate(OpenAuthAction(null))
                else -> viewModel.homeState.set(current.copy(isRefreshing = false))
            }
            true
        } else {
            false
        }
    }
}
