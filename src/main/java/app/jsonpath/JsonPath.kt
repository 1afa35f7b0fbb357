/*
 * Looks up a value inside a kotlinx.serialization JSON tree by a JSON pointer path such as
 * "/request/parameters/width", as the token cost modifiers do with their schema paths.
 */
package app.jsonpath

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Returns the element that [path] (a JSON pointer: "" is the whole tree, "/a/0/b" steps through an
 * object key, an array index and a key; "~1" stands for "/" and "~0" for "~") points at inside
 * [element], or null when a step finds no such key or index.
 */
fun getElementAtPath(element: JsonElement, path: String): JsonElement? {
    if (path.isEmpty()) return element
    var current: JsonElement = element
    for (rawToken in path.removePrefix("/").split('/')) {
        val token = rawToken.replace("~1", "/").replace("~0", "~")
        current = when (current) {
            is JsonObject -> current[token] ?: return null
            is JsonArray -> current.getOrNull(token.toIntOrNull() ?: return null) ?: return null
            else -> return null
        }
    }
    return current
}
