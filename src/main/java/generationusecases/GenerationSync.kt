/*
 * Loads one generation for a screen and keeps the app's store of loaded generations in step with
 * the server. R8 merged two use cases into this class; the kind chosen by the DI graph picks one.
 */
package generationusecases

import generations.GenerationDetail
import generations.GenerationsRepository
import generations.GenerationsStore

/**
 * Loads generations from [repository] into [store]. [kind] 0 answers from the store when it
 * holds the generation and asks the server only otherwise; kind 1 always asks the server.
 */
class GenerationSync(
    private val repository: GenerationsRepository,
    private val store: GenerationsStore,
    private val kind: Int,
) {
    /**
     * The generation [generationId], from the store or the server as the kind says; null when
     * the server has none (and the store then forgets it).
     */
    suspend fun load(generationId: String, isUserAuthenticated: Boolean): GenerationDetail? {
        if (kind == 0) store[generationId]?.let { return it }
        val detail = repository.generation(generationId, isUserAuthenticated)
        if (detail != null) store.put(detail) else store.remove(generationId)
        return detail
    }

    /** Drops the generation [generationId] from the store, once it is deleted. */
    fun forget(generationId: String) {
        store.remove(generationId)
    }
}
