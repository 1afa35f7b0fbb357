/*
 * Writes each emitted list of generations into a screen state, and the integer mode picks which
 * view model and state shape get it. Mode 0 works on ProfileViewModel's startDestination, and its
 * result is always plain ProfileUiState content. Any other mode goes to updateDetail, which writes
 * to a ContentState through the stateHolder. In both paths keepExisting chooses between merging
 * the new list into the stored generations and replacing them. The cache or repository update is
 * launched on the view model's scope so it does not hold up the state write.
 */
package app.navigation5

import androidx.lifecycle.viewModelScope
import app.coroutines.launchSafely
import app.editor.action.ItemComparator
import app.generation2.Generation
import app.generation5.ContentState
import app.generation5.GarviNiaViewModel
import app.navigation.NavigationViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 requires viewModel to be a ProfileViewModel and any other mode a
 * GarviNiaViewModel; a mismatch throws ClassCastException at the cast.
 */
public class GenerationsCollector(
    private val viewModel: NavigationViewModel,
    private val keepExisting: Boolean,
    private val mode: Int,
) : FlowCollector<List<Generation>> {
    override suspend fun emit(value: List<Generation>) {
        // The mode is fixed at construction, so one collector instance always takes the same
        // branch for every emission.
        when (mode) {
            0 -> {
                val vm = viewModel as ProfileViewModel
                val tracker = vm.generationsState
                // Any emission clears the tracker's paused flag before the state is checked, even
                // when no state gets written.
                tracker.paused.set(false)
                launchSafely(vm.viewModelScope, vm.coroutineContextProvider) { vm.imageCache.preload(value) }
                val holder = vm.startDestination
                // Accepts the content directly or unwraps it from a LoadingState; any other state
                // gives null and the emission is dropped. Because plain content is written back, a
                // LoadingState is replaced, which ends the loading display.
                val newValue = holder.value as? ProfileUiState ?: (holder.value as? LoadingState)?.data
                if (newValue != null) {
                    tracker.updateVisibleKeys(value.map(Generation::id))
                    // Example: stored {A, B} and emitted [B, C] give {A, B, C} when keepExisting
                    // is true, with duplicates collapsed by equality. When it is false the result
                    // is just {B, C}.
                    val finalSet = if (keepExisting) {
                        newValue.fetchedGenerations.orEmpty().toMutableSet().apply { addAll(value) }
                    } else {
                        value.toSet()
                    }
                    // The sorted list is turned back into a set, and Kotlin's toSet keeps the
                    // iteration order. A successful emission also clears any earlier hasApiError.
                    holder.value = newValue.copy(
                        fetchedGenerations = finalSet.sortedWith(ItemComparator(14)).toSet(),
                        hasApiError = false,
                    )
                }
            }
            else -> updateDetail(value)
        }
    }

    /**
     * Public, so it can be called directly with a list, but it still needs viewModel to be a
     * GarviNiaViewModel.
     */
    public suspend fun updateDetail(value: List<Generation>) {
        val vm = viewModel as GarviNiaViewModel
        launchSafely(vm.viewModelScope, vm.coroutineContextProvider) { vm.updateGenerations(value) }

        vm.featureFlags.updateVisibleKeys(value.map(Generation::id))

        // Only a content state (shown directly or inside a wrapping state) gets the new generations
        vm.stateHolder.updateContent<ContentState> { content ->
            val generations = if (keepExisting) {
                // Set plus list gives a set union here, and unlike mode 0 the result is not
                // sorted.
                content.fetchedGenerations.orEmpty() + value
            } else {
                value.toSet()
            }
            content.copy(fetchedGenerations = generations)
        }
    }
}
