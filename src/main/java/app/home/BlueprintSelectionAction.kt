/*
 * Handles selection of a home item while holding a mutex. It reads the saved state and accepts a
 * RelatedImagesMapperState either directly or as the parent of a ParcelLink. It then either
 * updates that state's tab or navigates to a generation detail. select returns false without
 * acting when no such state is found, and true otherwise. The mutex is unlocked in finally even if
 * a cast throws.
 */
package app.home

import app.flow6.SavedStateFlowHolder
import app.navigation.ParcelLink
import kotlinx.coroutines.sync.Mutex

class BlueprintSelectionAction(
    private val mutex: Mutex,
    private val savedState: SavedStateFlowHolder,
    private val viewModel: HomeViewModel,
    private val item: Any,
    private val kind: Int,
) {
    suspend fun select(): Boolean {
        val settings = viewModel.settingsProvider
        mutex.lock()
        try {
            val match = when (val current = savedState.getValue()) {
                is RelatedImagesMapperState -> Pair(current, false)
                is ParcelLink -> (current.getParent() as? RelatedImagesMapperState)?.let {
                    Pair(
                        it,
                        true
                    )
                }

                else -> null
            }

            // Returning from inside try still runs finally, so the lock is released on this path
            // too.
            val destination = match?.first
                ?: return false

            // Kind 0 updates the tab state; any other kind opens the generation detail.
            if (kind == 0) {
                val seasonal = item as PageItem2
                if (settings.isVisible(seasonal.id)) {
                    viewModel.updateTabState(destination.tab, settings.threshold, true)
                }
            } else {
                val featured = item as FeaturedCollector
                viewModel.navigate(OpenGarviNiaDestination(featured.generation.id))
            }
            return true
        } finally {
            mutex.unlock()
        }
    }
}
