/*
 * Keeps in memory the generations the app has loaded, by id, so a screen opening one can show it
 * before asking the server again.
 */
package generations

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The loaded generations by id; one instance for the whole app. */
class GenerationsStore {
    private val details = MutableStateFlow<Map<String, GenerationDetail>>(emptyMap())

    /** The generation [generationId] if it was loaded, else null. */
    operator fun get(generationId: String): GenerationDetail? = details.value[generationId]

    /** Keeps [detail], replacing an earlier copy of the same generation. */
    fun put(detail: GenerationDetail) {
        details.update { it + (detail.generationId to detail) }
    }

    /** Forgets the generation [generationId]. */
    fun remove(generationId: String) {
        details.update { it - generationId }
    }
}
