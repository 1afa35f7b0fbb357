/*
 * A typed read of the home view model's state holder: the state now held when it is of the asked
 * type, else null (so a loading state does not count as loaded content).
 */
package app.home.ui

import app.coroutines2.ViewModelStateHolder

/** The state now held when it is an [S]; null while the state is of another type. */
internal inline fun <reified S> ViewModelStateHolder<*>.stateOf(): S? = value() as? S

/**
 * Replaces the state with what [block] makes of it when the state now held is an [S], atomically;
 * a state of another type (a load in progress, say) is left as it is.
 */
internal inline fun <reified S : HomeUiState> ViewModelStateHolder<HomeUiState>.update(
    crossinline block: (S) -> HomeUiState,
) {
    update { current: HomeUiState -> if (current is S) block(current) else current }
}
