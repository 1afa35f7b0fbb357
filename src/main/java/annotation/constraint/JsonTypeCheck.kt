/*
 * Turns the value of a "type" schema keyword into a TypeConstraintCheck that holds the context
 * path and a list of NamedTypeCheck predicates. A string selects one entry from the shared `types`
 * table. An array selects several, after being required to be non-empty, all strings, free of
 * duplicates and all known. Any other JSON shape, or an unknown name, fails with
 * IllegalArgumentException, which `require` also throws.
 */
package annotation.constraint

import core.schema.ConstraintCheck
import core.schema.ConstraintCheckContext
import core.schema.TypeConstraintCheck
import factory.JsonType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

class JsonTypeCheck(name: String) : JsonType(name) {
    override fun parse(schema: JsonElement, context: ConstraintCheckContext): ConstraintCheck {
        // The path is read once and passed to the resulting check, so errors can point back to
        // where this keyword sits in the schema.
        val trace = context.path
        when (schema) {
            is JsonPrimitive -> {
                require(schema.isString) { "${TYPE.name} must be a string if it is not an array" }
                val name = schema.content
                // Names are matched exactly and case-sensitively, so "String" is rejected with the
                // list of known keys.
                val type = types[name]
                    ?: throw IllegalArgumentException("unknown type '$name' (known: ${types.keys})")
                return TypeConstraintCheck(trace, listOf(type))
            }
            is JsonArray -> {
                val elements: List<JsonElement> = schema
                require(!elements.isEmpty()) { "${TYPE.name} must be a non empty array if it is not a string" }
                require(
                    elements.isEmpty()
                            || elements.all { it is JsonPrimitive && it.isString }
                ) { "each ${TYPE.name} element must be a string" }

                // The cast holds because every element was just required to be a string primitive.
                val names = elements.map { (it as JsonPrimitive).content }
                // Duplicates are found by comparing set and list sizes, e.g. ["string","string"]
                // gives 1 against 2 and fails.
                require(names.toSet().size == names.size) { "array must consist of unique values" }

                val unknown = names.filter { !types.keys.contains(it) }
                require(unknown.isEmpty()) { "unknown types $unknown (known: ${types.keys})" }

                // Keeps the array's order, so ["integer","null"] yields the integer check first,
                // then the null check.
                val selected = names.map { types[it] ?: throw IllegalArgumentException("unknown type $it") }

                return TypeConstraintCheck(trace, selected)
            }
            else -> throw IllegalArgumentException("$name must be either array or a string")
        }
    }

    companion object {
        val TYPE: JsonTypeCheck = JsonTypeCheck("type")
        /**
         * Insertion order fixes how known keys are listed in error messages. The number predicates
         * exclude quoted values, so the primitive 3 matches both "number" and "integer", 3.5
         * matches only "number", and "3" matches only "string".
         */
        val types: LinkedHashMap<String, NamedTypeCheck> =
            linkedMapOf(
                "null" to NamedTypeCheck(
                    "null",
                    { it is JsonNull }),
                "string" to NamedTypeCheck(
                    "string",
                    { it is JsonPrimitive && it.isString }),
                "boolean" to NamedTypeCheck(
                    "boolean",
                    { it is JsonPrimitive && !it.isString && it.booleanOrNull != null }),
                "number" to NamedTypeCheck(
                    "number",
                    { it is JsonPrimitive && !it.isString && it.doubleOrNull != null }),
                "integer" to NamedTypeCheck(
                    "integer",
                    { it is JsonPrimitive && !it.isString && it.longOrNull != null }),
                "array" to NamedTypeCheck(
                    "array",
                    { it is JsonArray }),
                "object" to NamedTypeCheck(
                    "object",
                    { it is JsonObject })
            )
    }
}
