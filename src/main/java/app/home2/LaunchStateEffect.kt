/*
 * Under the shared mutex, looks up the feed state, either bare or as a NavigationRoute
 * destination. If it is found, it launches a HomeStateJob in the stored scope and returns true.
 * Otherwise it returns false and launches nothing.
 */
package app.home2

import app.nav.NavigationRoute
import app.continuation.CoroutineUtils
import app.state3.SavedStateFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LaunchStateEffect private constructor(
    private val mutex: Mutex,
    private val state: SavedStateFlowHolder,
    private val scope: CoroutineScope,
    private val owner: ActionSerializer,
    private val viewModel: BlueprintsViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The two public constructors differ only in the order of owner and viewModel. That order
     * selects variant 1 here and variant 0 below.
     */
    constructor(
        mutex: Mutex,
        state: SavedStateFlowHolder,
        scope: CoroutineScope,
        owner: ActionSerializer,
        viewModel: BlueprintsViewModel
    ) : this(mutex, state, scope, owner, viewModel, 1)

    constructor(
        mutex: Mutex,
        state: SavedStateFlowHolder,
        scope: CoroutineScope,
        viewModel: BlueprintsViewModel,
        owner: ActionSerializer
    ) : this(mutex, state, scope, owner, viewModel, 0)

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
            // Variant 0 passes viewModel before owner to HomeStateJob and variant 1 passes owner
            // first, mirroring the argument order of the constructor that set it.
            when (variant) {
                0 -> CoroutineUtils.launch(scope, null, HomeStateJob(viewModel, owner, current, null))
                else -> CoroutineUtils.launch(scope, null, HomeStateJob(owner, viewModel, current, null))
            }
            true
        } else {
            false
        }
    }
}
