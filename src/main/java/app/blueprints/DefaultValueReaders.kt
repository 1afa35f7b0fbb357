/*
 * Reads an input's default values from the blueprint's UI metadata, where they arrive as raw JSON:
 * the default strings of a text or image input, and the default videos of a video input.
 */
package app.blueprints

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The string items of these default values: each string of an array, or the value itself when it
 * is a single string. Anything else (numbers, objects, null) gives no item.
 */
fun JsonElement?.extractStringItems(): List<String> = when (this) {
    is JsonArray -> mapNotNull { item -> (item as? JsonPrimitive)?.takeIf { it.isString }?.content }
    is JsonPrimitive -> if (isString) listOf(content) else emptyList()
    else -> emptyList()
}

/**
 * The default videos in these default values, one per array item, each read as a
 * [DefaultVideoUrls] (its video and thumbnail URLs); an item that is not a whole pair gives null.
 */
fun JsonElement?.extractVideoUrlPairs(): List<DefaultVideoUrls?> {
    val items = this as? JsonArray ?: return emptyList()
    return items.map { item ->
        runCatching { Json.decodeFromJsonElement(DefaultVideoUrlsSerializer, item) }.getOrNull()
    }
}
