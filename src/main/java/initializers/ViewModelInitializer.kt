/*
 * The initializer the singleton module hands to LazyFactory when it builds the generation screen's
 * view model (kind 26): on first read it gives the flow of that view model's generations, grouped
 * by date, as the view model's state holds them.
 */
package initializers

import app.genai.ui.GenerateStateDelegate
import app.generation.viewmodel.GenerationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Computes a lazily built value for [viewModel]; [kind] is the merged initializer's selector, and
 * 26 (the generation view model's generations) is the one the graph builds. Any other kind is an
 * error, as the merged class's switch gives for a kind it lacks.
 */
class ViewModelInitializer(
    @JvmField val kind: Int,
    @JvmField val viewModel: Any?,
) : () -> Flow<*> {
    override fun invoke(): Flow<*> = when (kind) {
        // The generations the view model's state holds (written by its fetch and grouping), each
        // distinct grouping once; the state delegate is read when the flow is first built.
        26 -> ((viewModel as GenerationViewModel).delegate as GenerateStateDelegate).state
            .map { it.generationsByDate }
            .distinctUntilChanged()
        else -> throw IllegalStateException("unknown initializer kind $kind")
    }
}
