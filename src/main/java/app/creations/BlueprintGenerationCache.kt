/*
 * Remembers which blueprint made which generation: the blueprint-details fetch stores the blueprint
 * id it found for a generation, so later checks need not ask the API again.
 */
package app.creations

import java.util.concurrent.ConcurrentHashMap

/**
 * The generation-to-blueprint ids known in this process (generation id to the blueprint's
 * akUUID). Fetchers on other coroutines write to it, so the map is a concurrent one.
 */
class BlueprintGenerationCache {

    private val blueprintIds = ConcurrentHashMap<String, String>()

    /** Stores each generation id's blueprint id, replacing any stored before. */
    fun putAll(mappings: Map<String, String>) {
        blueprintIds.putAll(mappings)
    }

    /** The blueprint id stored for [generationId], or null when none is known. */
    fun getBlueprintId(generationId: String): String? = blueprintIds[generationId]
}
