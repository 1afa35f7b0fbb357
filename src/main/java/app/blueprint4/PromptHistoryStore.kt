/*
 * PromptHistoryStore keeps up to five recent prompts per "category/itemId" pair. All pairs live in
 * one JSON map stored as a string under a single data store key. Each change reads and decodes the
 * whole map, edits one entry and writes it back. Construction registers the store with
 * sessionRepository.clearOnSignOut.
 */
package app.blueprint4

import app.engagement.DataStoreRepository
import extensions.launchSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import session.SessionRepository
import util.withBackgroundContext

private const val KEY = "blueprint_prompt_history"
private const val MAX_HISTORY_SIZE = 5

class PromptHistoryStore(
    private val dataStore: DataStoreRepository,
    sessionRepository: SessionRepository,
    applicationIoScope: CoroutineScope
) {

    /**
     * The map's key is the combined "category/itemId", and its value is the prompt list, oldest
     * first.
     */
    private val historySerializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    init {
        // This is launched in the IO scope so the constructor itself never suspends.
        applicationIoScope.launchSafely(null) {
            sessionRepository.clearOnSignOut(this@PromptHistoryStore)
        }
    }

    // History entries are stored under the key "category/itemId".
    suspend fun getHistory(category: String, itemId: String): List<String> {
        val history = withBackgroundContext {
            dataStore.getString(KEY)?.let { Json.decodeFromString(historySerializer, it) } ?: emptyMap()
        }
        return history["$category/$itemId"] ?: emptyList()
    }

        suspend fun savePrompt(s: String, category: String, itemId: String) {
        val trimmed = s.trim()
        // Blank or whitespace-only prompts are ignored.
        if (trimmed.isEmpty()) return

        val newEntry = listOf(trimmed)
        val currentHistory = getHistory(category, itemId)
        val filtered = currentHistory.filter { it != trimmed }
        // The existing copy is moved to the end, then only the newest five are kept. For example,
        // saving " c " onto [a,b,c,d,e] gives [a,b,d,e,c]. Saving "f" onto [a,b,c,d,e] gives
        // [b,c,d,e,f].
        val newHistory = (filtered + newEntry).takeLast(MAX_HISTORY_SIZE)

        saveHistory(newHistory, category, itemId)
    }

    suspend fun removePrompt(prompt: String, category: String, itemId: String) {
        // This matches the exact string with no trimming.
        val remaining = getHistory(category, itemId).filter { it != prompt }
        saveHistory(remaining, category, itemId)
    }

        suspend fun saveHistory(prompts: List<String>, category: String, itemId: String) {
        val combinedKey = "$category/$itemId"
        // An empty list deletes the pair's entry rather than storing an empty list.
        val updated = if (prompts.isEmpty()) {
            withBackgroundContext {
                dataStore.getString(KEY)?.let { Json.decodeFromString(historySerializer, it) } ?: emptyMap()
            } - combinedKey
        } else {
            withBackgroundContext {
                dataStore.getString(KEY)?.let { Json.decodeFromString(historySerializer, it) } ?: emptyMap()
            } + (combinedKey to prompts)
        }
        // When no pairs remain, the whole key is removed, so reads fall back to an empty map.
        if (updated.isEmpty()) {
            dataStore.remove(KEY)
        } else {
            val encoded = Json.encodeToString(historySerializer, updated)
            dataStore.putString(KEY, encoded)
        }
    }
}
