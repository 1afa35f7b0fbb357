/*
 * A typed read of the home view model's state holder: the state now held when it is of the asked
 * type, else null (so a loading state does not count as loaded content); and its typed updates,
 * which change the content a loading state carries, and end the load when a page arrives.
 */
package app.home.ui

import app.coroutines2.ViewModelStateHolder

/** The state now held when it is an [S]; null while the state is of another type. */
internal inline fun <reified S> ViewModelStateHolder<*>.stateOf(): S? = value() as? S

/**
 * Replaces the state with what [block] makes of it when the state now held is an [S], atomically.
 * While a load is in progress ([LoadingState]) the block changes the content that state carries
 * and the state stays loading; a state of any other type is left as it is.
 */
internal inline fun <reified S : HomeUiState> ViewModelStateHolder<HomeUiState>.update(
    crossinline block: (S) -> HomeUiState,
) {
    update { current: HomeUiState ->
        when {
            current is S -> block(current)
            current is LoadingState && current.content is S ->
                (block(current.content as S) as? SeasonalBlueprintsContent)?.let { LoadingState(it) } ?: current
            else -> current
        }
    }
}

/**
 * Replaces the state with what [block] makes of the content now shown, atomically, and ends a
 * load in progress: a [LoadingState] becomes the loaded content the block makes of what it
 * carries (the home view model calls this when a feed page arrives).
 */
internal inline fun ViewModelStateHolder<HomeUiState>.updateLoaded(
    crossinline block: (SeasonalBlueprintsContent) -> HomeUiState,
) {
    update { current: HomeUiState ->
        when (current) {
            is SeasonalBlueprintsContent -> block(current)
            is LoadingState -> block(current.content)
        }
    }
}
