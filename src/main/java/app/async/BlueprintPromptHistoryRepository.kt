/*
 * Keeps a short prompt history per organization and user as one JSON string in the data store. The
 * string holds a map from "organizationId/userId" keys to prompt lists. Nothing is cached, so
 * every call reads and decodes the whole map. savePrompt and removePrompt go through loadHistory
 * and then persistHistory, which rewrites the whole map.
 */
package app.async

import kotlinx.coroutines.CoroutineDispatcher
import app.analytics.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class BlueprintPromptHistoryRepository(
    private val dataStoreRepository: DataStoreRepository,
    dispatchers: CoroutineDispatcher?,
    applicationIoScope: CoroutineScope,
) {
    /**
     * Encodes the whole stored map: string keys to lists of prompt strings.
     */
    private val serializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    companion object {
        private const val KEY = "blueprint_prompt_history"
        // Caps each key's list; savePrompt keeps only the newest entries.
        private const val MAX_PROMPTS_PER_BLUEPRINT = 5
    }

    init {
        // The result is dropped. Its only lasting effect is that readHistory removes a stored
        // value that cannot be decoded.
        applicationIoScope.launch {
            readHistory()
        }
    }

    suspend fun loadHistory(organizationId: String, userId: String): List<String> {
        // Must match the key built in persistHistory, or saved lists would never be found.
        val key = "$organizationId/$userId"
        val current = readHistory()
        return current[key] ?: emptyList()
    }

    suspend fun savePrompt(prompt: String, organizationId: String, userId: String) {
        val trimmed = prompt.trim()
        if (trimmed.isEmpty()) return

        val current = loadHistory(organizationId, userId)
        // Moves a repeated prompt to the end instead of duplicating it, then keeps the last five.
        // For example, [a,b,c,d,e] plus "c" gives [a,b,d,e,c], and plus "f" gives [b,c,d,e,f].
        val updated = (current.filter { it != trimmed } + listOf(trimmed))
            .takeLast(MAX_PROMPTS_PER_BLUEPRINT)

        persistHistory(updated, organizationId, userId)
    }

    suspend fun removePrompt(prompt: String, organizationId: String, userId: String) {
        val current = loadHistory(organizationId, userId)
        // Matches the exact string without trimming, so a prompt differing only by surrounding
        // spaces stays.
        val updated = current.filter { it != prompt }
        persistHistory(updated, organizationId, userId)
    }

    // An empty prompt list drops the entry; an empty history removes the stored key.
    suspend fun persistHistory(prompts: List<String>, organizationId: String, userId: String) {
        val key = "$organizationId/$userId"
        val current = if (prompts.isEmpty()) {
            readHistory() - key
        } else {
            readHistory() + (key to prompts)
        }

        if (current.isEmpty()) {
            dataStoreRepository.remove(KEY)
            return
        }

        val encoded = Json.encodeToString(serializer, current)
        dataStoreRepository.setString(KEY, encoded)
    }

    private suspend fun readHistory(): Map<String, List<String>> {
        val encoded = dataStoreRepository.getString(KEY).first()
        // A missing or blank value means no history.
        if (encoded.isNullOrBlank()) return emptyMap()

        return runCatching {
            Json.decodeFromString(serializer, encoded)
        }.getOrElse {
            // Undecodable data is deleted, so later reads start from an empty map.
            dataStoreRepository.remove(KEY)
            emptyMap()
        }
    }
}

/** The stored string under [key]; null while none is stored. */
private fun DataStoreRepository.getString(key: String) = observeString(key)

/** Removes the string stored under [key]. */
private suspend fun DataStoreRepository.remove(key: String) = clearString(key)
