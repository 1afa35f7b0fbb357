/*
 * Follows the changes made to one generation, wherever in the app they were made.
 */
package generationusecases

import generations.GenerationChange
import generations.GenerationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** Reads the changes [repository] publishes. */
class GenerationObserver(private val repository: GenerationsRepository) {
    /**
     * Every change made to any generation from now on (a deletion, a visibility change), for the
     * screens that list generations and reload on each.
     */
    val statusChannel: Flow<GenerationChange> get() = repository.changes

    /** The changes made to the generation [generationId] from now on. */
    fun changesOf(generationId: String): Flow<GenerationChange> =
        repository.changes.filter { it.generationId == generationId }
}
