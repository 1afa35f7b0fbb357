/*
 * Runs one of two actions against the feed state in a saved-state holder, chosen by variant, and
 * returns whether a feed state was found. Each call locks the shared mutex and reads the current
 * value. It accepts either a bare FeedState or one wrapped as a NavigationRoute destination. Any
 * other value returns false and does nothing else.
 */
package app.home2

import app.nav.NavigationRoute
import app.state3.SavedStateFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConditionalUpdateEffect(
    private val mutex: Mutex,
    private val state: SavedStateFlowHolder,
    private val viewModel: BlueprintsViewModel,
    private val owner: ActionSerializer,
    private val variant: Int
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Variant 0 needs owner to be a DeviceAction and any other variant needs a SelectAction. The
     * casts throw ClassCastException otherwise, but only after a feed state has been found.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean = when (variant) {
        0 -> {
            val deviceInfo = viewModel.deviceInfo
            mutex.withLock {
                val value = state.getCurrentValue()
                // The feed state is either current or wrapped in a navigation route
                val found: Pair<FeedState, Boolean>? = when (value) {
                    is FeedState -> Pair(value, false)
                    is NavigationRoute -> (value.destination as? FeedState)?.let { Pair(it, true) }
                    else -> null
                }
                val current = found?.first
                if (current != null) {
                    // The reload runs only when the key matches, yet the result stays true because
                    // a feed state was found.
                    if (deviceInfo.matches((owner as DeviceAction).key)) {
                        viewModel.reloadSection(current.content, deviceInfo.token, true)
                    }
                    true
                } else {
                    false
                }
            }
        }

        else -> mutex.withLock {
            val value = state.getCurrentValue()
            // The feed state is either current or wrapped in a navigation route
            val found: Pair<FeedState, Boolean>? = when (value) {
                is FeedState -> Pair(value, false)
                is NavigationRoute -> (value.destination as? FeedState)?.let { Pair(it, true) }
                else -> null
            }
            val current = found?.first
            if (current != null) {
                viewModel.navigate(OpenItemAction((owner as SelectAction).item.id))
                true
            } else {
                false
            }
        }
    }
}
