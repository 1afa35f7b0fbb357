/*
 * Small helpers over kotlinx.serialization JSON trees that the schema registry, the schema
 * resolver and traversal, the cost modifiers and the keyword validators share: an element as an
 * object, an object or array member, a member of any element, and conversion between JSON trees
 * and plain values.
 */
package android.support.v4.media.session

import java.io.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

/**
 * JSON tree helpers; formerly c, B, G, l, w and y of the companion of [b_2], whose callers keep
 * the short names.
 */
object JsonTreeHelpers {
    /** [element] as a JSON object, or null when it is anything else (the cost modifiers' parse). */
    @JvmStatic
    fun c(element: JsonElement): JsonObject? = element as? JsonObject

    /** The member [key] of [obj] when it is a JSON object, else null (a modifier's "rounding"). */
    @JvmStatic
    fun B(obj: JsonObject, key: String): JsonObject? = obj[key] as? JsonObject

    /**
     * Converts a JSON tree into plain Java values. Strings stay strings, other primitives try
     * Boolean, Int, Long and Double in that order, objects become LinkedHashMaps that keep key
     * order, and arrays become ArrayLists. For example 42 gives Int 42, 5000000000 does not
     * fit Int and gives Long, 1.5 gives Double, and a literal that fits none of them gives
     * null.
     */
    @JvmStatic
    fun G(element: JsonElement): Serializable? = when (element) {
        // JsonNull is itself a JsonPrimitive, so it is matched first and maps to null before
        // the primitive branch can see it.
        JsonNull -> null
        is JsonPrimitive ->
            if (element.isString) element.content
            else element.booleanOrNull ?: element.intOrNull ?: element.longOrNull ?: element.doubleOrNull
        is JsonObject -> element.mapValuesTo(LinkedHashMap<String, Serializable?>(element.size)) { (_, value) ->
            G(value)
        }
        is JsonArray -> element.mapTo(ArrayList<Serializable?>(element.size)) { G(it) }
    }

    /**
     * Converts plain values into a JSON tree. Null, strings, numbers and booleans become
     * primitives, maps become objects, lists become arrays recursively, and anything else
     * becomes a string of its toString. For example, a map of "a" to 1 and 2 to "x" gives
     * {"a":1}, and a Set, which is not a List, becomes one string.
     */
    @JvmStatic
    fun l(value: Any?): JsonElement {
        if (value == null) {
            return JsonNull
        }
        if (value is String) {
            return JsonPrimitive(value)
        }
        if (value is Number) {
            return JsonPrimitive(value)
        }
        if (value is Boolean) {
            return JsonPrimitive(value)
        }
        if (value is Map<*, *>) {
            return buildJsonObject {
                for ((key, entryValue) in value) {
                    if (key is String) {
                        put(key, l(entryValue))
                    }
                }
            }
        }
        if (value is List<*>) {
            return buildJsonArray {
                for (item in value) {
                    add(l(item))
                }
            }
        }
        return JsonPrimitive(value.toString())
    }

    /**
     * Returns the member under name only when it is an array; otherwise gives null.
     */
    @JvmStatic
    fun w(obj: JsonObject, name: String): JsonArray? = obj[name] as? JsonArray

    /**
     * Looks up selector as a key of an object; an element that is not an object, or a missing
     * key, gives null.
     */
    @JvmStatic
    fun y(
        selector: String,
        element: JsonElement,
    ): JsonElement? {
        return (element as? JsonObject)?.get(selector)
    }
}
