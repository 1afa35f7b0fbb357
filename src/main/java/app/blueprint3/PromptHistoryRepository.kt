package app.blueprint3

import app.analytics.DataStoreRepository
import app.common2.Wrapper
import app.coroutines.runSuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Persists per-blueprint-node prompt history through [DataStoreRepository].
 *
 * Storage format: JSON-serialized `Map<String, List<String>>` where the key is
 * `"${surfaceId}/${nodeId}"` and the value is a list of prompt strings, most-recent first.
 * Capped at [MAX_PROMPTS_PER_KEY] entries per key.
 */
class PromptHistoryRepository(
    private val dataStoreRepository: DataStoreRepository,
    datasource: Wrapper,
    applicationIoScope: CoroutineScope,
) {

    /**
     * Stored shape is a map from "surfaceId/nodeId" to its prompt list, so every node's history
     * lives under one DataStore string.
     */
    private val serializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    init {
        applicationIoScope.launch {
            datasource.startWithModel(this@PromptHistoryRepository)
        }
    }

    // region public API

    /**
     * Returns the prompt history for [surfaceId] and [nodeId], most-recent entry first.
     */
    suspend fun loadHistory(
        surfaceId: String,
        nodeId: String,
    ): List<String> {
        // Each load decodes the whole stored map, even though only one entry is returned.
        val map = readHistory()
        return map["$surfaceId/$nodeId"] ?: emptyList()
    }

    /**
     * Adds [prompt] to the front of the history for [surfaceId] and [nodeId], keeping the
     * [MAX_PROMPTS_PER_KEY] most recent entries.
     */
    suspend fun addPrompt(
        prompt: String,
        surfaceId: String,
        nodeId: String,
    ) {
        // Prompts are stored trimmed, and blank input is ignored, so whitespace-only text never
        // reaches history.
        val trimmed = prompt.trim()
        if (trimmed.isEmpty()) return
        val current = loadHistory(surfaceId, nodeId)
        // Moves an existing copy to the front instead of duplicating it, then caps the list. With
        // [b, a, c, d, e], adding "a" gives [a, b, c, d, e]; adding "f" gives [f, b, a, c, d].
        val updated = (listOf(trimmed) + current.filter { it != trimmed }).take(MAX_PROMPTS_PER_KEY)
        persistHistory(updated, surfaceId, nodeId)
    }

    /**
     * Removes [prompt] from the history for [surfaceId] and [nodeId].
     */
    suspend fun removePrompt(
        prompt: String,
        surfaceId: String,
        nodeId: String,
    ) {
        val current = loadHistory(surfaceId, nodeId)
        // Matches exactly, with no trimming, so the caller must pass the prompt as it was stored.
        val updated = current.filter {
            it != prompt
        }
        persistHistory(updated, surfaceId, nodeId)
    }

    // endregion public API

    // region internal helpers

    /**
     * Reads the full stored history map.
     */
    private suspend fun readHistory(): Map<String, List<String>> = runSuspendBlock {
        val json = dataStoreRepository.getString("blueprint_prompt_history")
        // A missing or empty value reads as no history rather than a decode failure.
        if (json.isNullOrEmpty()) emptyMap() else Json.decodeFromString(serializer, json)
    }

    /**
     * Rewrites the full JSON map with new [prompts] for the given keys; an empty list removes the entry.
     */
    private suspend fun persistHistory(
        prompts: List<String>,
        surfaceId: String,
        nodeId: String,
    ) {
        val key = "$surfaceId/$nodeId"
        // Re-reads the full map so that entries for other surface/node keys are kept when this one
        // is rewritten.
        val full = readHistory()
        // An empty list drops the key instead of storing an empty array.
        val updated = if (prompts.isEmpty()) full - key else full + (key to prompts)
        if (updated.isEmpty()) {
            dataStoreRepository.clearBoolean("blueprint_prompt_history")
        } else {
            val json = Json.encodeToString(serializer, updated)
            dataStoreRepository.setString(
                key = "blueprint_prompt_history",
                value = json,
            )
        }
    }

    // endregion internal helpers

    private companion object {
        /**
         * Maximum number of prompts stored per blueprint+node key.
         */
        const val MAX_PROMPTS_PER_KEY = 5
    }
}
