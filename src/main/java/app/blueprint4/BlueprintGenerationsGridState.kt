/*
 * The scroll state of the blueprint generations grid that its screen remembers across
 * configuration changes (rememberBlueprintGenerationsGridState): the staggered grid's own state,
 * handed to the content view, and the scroll back to the top that the screen runs when it shows
 * its first content again.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprint4

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * The blueprint generations grid's scroll state: [staggeredGridState] is the grid's own state.
 */
class BlueprintGenerationsGridState(
    val staggeredGridState: LazyStaggeredGridState = LazyStaggeredGridState(0, 0),
) {
    /** Scrolls the grid back to its first item. */
    suspend fun scrollToTop() {
        staggeredGridState.scrollToItem(0)
    }

    companion object {
        /** Saves and restores the grid's position through the staggered grid state's own saver. */
        val Saver: Saver<BlueprintGenerationsGridState, Any> = Saver(
            save = { state -> with(LazyStaggeredGridState.Saver as Saver<LazyStaggeredGridState, Any>) { save(state.staggeredGridState) } },
            restore = { saved ->
                (LazyStaggeredGridState.Saver as Saver<LazyStaggeredGridState, Any>).restore(saved)
                    ?.let { BlueprintGenerationsGridState(it) }
            },
        )
    }
}

/**
 * Uses rememberSaveable with the state's own Saver, so the grid position survives configuration
 * changes and saved-state restoration.
 */
@Composable
fun rememberBlueprintGenerationsGridState(): BlueprintGenerationsGridState =
    rememberSaveable(saver = BlueprintGenerationsGridState.Saver) {
        BlueprintGenerationsGridState()
    }
