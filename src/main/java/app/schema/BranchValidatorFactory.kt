/*
 * Checks an instance against one subschema of a registered JSON schema, as the traversal's anyOf,
 * oneOf and if stages do before they walk a branch: create gives a validator for the subschema
 * found at a schema path, and its validate says whether the instance satisfies every assertion
 * keyword of that subschema (JSON Schema 2020-12: type, const, enum, the number, string, array and
 * object keywords, allOf/anyOf/oneOf/not, if/then/else and $ref). Annotation keywords ("default",
 * "title", the "ui:" and "leo:" ones ...) assert nothing and are skipped.
 */
package app.schema

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlin.math.abs
import kotlin.math.floor

/**
 * Builds [BranchValidator]s that resolve "$ref" through [refResolver], so a branch can point into
 * its own document or any registered schema.
 */
class BranchValidatorFactory(val refResolver: SchemaRefResolver) {

    /**
     * A validator for [schema], the subschema found at [schemaPath] ("https://.../meta#/anyOf/0"):
     * the part of the path before "#" names the registered document that local refs ("#/...")
     * point into; without one, they point into [schema] itself.
     */
    fun create(schemaPath: String, schema: JsonElement): BranchValidator {
        val documentId = schemaPath.substringBefore('#')
        val document = refResolver.registry.schemasById[documentId] ?: schema
        return BranchValidator(schema, document, refResolver)
    }
}

/**
 * Validates instances against [schema], whose local refs resolve against [document].
 */
class BranchValidator(
    val schema: JsonElement,
    val document: JsonElement,
    private val refResolver: SchemaRefResolver,
) {

    /** Whether [instance] satisfies [schema]. */
    fun validate(instance: JsonElement): Boolean = matches(schema, instance, document)

    /**
     * Whether [instance] satisfies [schema], with [root] the document its local refs point into.
     * A boolean schema accepts everything (true) or nothing (false); any other non-object schema
     * accepts everything.
     */
    private fun matches(schema: JsonElement, instance: JsonElement, root: JsonElement): Boolean {
        if (schema is JsonPrimitive) return schema.booleanOrNull ?: true
        if (schema !is JsonObject) return true

        schema["\$ref"]?.let { refElement ->
            val ref = (refElement as? JsonPrimitive)?.contentOrNull
            if (ref != null && ref.isNotBlank()) {
                val (target, targetRoot) = resolve(ref, root) ?: return false
                if (!matches(target, instance, targetRoot)) return false
            }
        }

        schema["type"]?.let { type ->
            val names = when (type) {
                is JsonArray -> type.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                is JsonPrimitive -> listOfNotNull(type.contentOrNull)
                else -> emptyList()
            }
            if (names.isNotEmpty() && names.none { hasType(instance, it) }) return false
        }
        schema["const"]?.let { if (!jsonEquals(it, instance)) return false }
        (schema["enum"] as? JsonArray)?.let { values -> if (values.none { jsonEquals(it, instance) }) return false }

        if (!matchesNumber(schema, instance)) return false
        if (!matchesString(schema, instance)) return false
        if (!matchesArray(schema, instance, root)) return false
        if (!matchesObject(schema, instance, root)) return false

        (schema["allOf"] as? JsonArray)?.let { all -> if (!all.all { matches(it, instance, root) }) return false }
        (schema["anyOf"] as? JsonArray)?.let { any -> if (any.none { matches(it, instance, root) }) return false }
        (schema["oneOf"] as? JsonArray)?.let { one -> if (one.count { matches(it, instance, root) } != 1) return false }
        schema["not"]?.let { if (matches(it, instance, root)) return false }
        schema["if"]?.let { condition ->
            val branch = if (matches(condition, instance, root)) schema["then"] else schema["else"]
            if (branch != null && !matches(branch, instance, root)) return false
        }
        return true
    }

    /**
     * The schema [ref] names and the document its own local refs point into: "#/..." walks
     * [root], "id#/..." walks the registered schema "id", and a plain id is that whole schema.
     */
    private fun resolve(ref: String, root: JsonElement): Pair<JsonElement, JsonElement>? {
        if (ref.startsWith("#")) {
            val target = SchemaRefResolver.resolvePointer(ref, root) ?: return null
            return target to root
        }
        val target = refResolver.resolveRef(ref, root) ?: return null
        val targetRoot = refResolver.registry.schemasById[ref.substringBefore('#')] ?: target
        return target to targetRoot
    }

    /** minimum, maximum, their exclusive forms and multipleOf; a non-number passes them all. */
    private fun matchesNumber(schema: JsonObject, instance: JsonElement): Boolean {
        val value = (instance as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull ?: return true
        schema.number("minimum")?.let { if (value < it) return false }
        schema.number("maximum")?.let { if (value > it) return false }
        schema.number("exclusiveMinimum")?.let { if (value <= it) return false }
        schema.number("exclusiveMaximum")?.let { if (value >= it) return false }
        schema.number("multipleOf")?.let { divisor ->
            val quotient = value / divisor
            if (abs(quotient - Math.rint(quotient)) > 1e-9) return false
        }
        return true
    }

    /** minLength, maxLength (in code points) and pattern (found anywhere); a non-string passes. */
    private fun matchesString(schema: JsonObject, instance: JsonElement): Boolean {
        val text = (instance as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return true
        val length = text.codePointCount(0, text.length)
        schema.integer("minLength")?.let { if (length < it) return false }
        schema.integer("maxLength")?.let { if (length > it) return false }
        (schema["pattern"] as? JsonPrimitive)?.contentOrNull?.let { if (!Regex(it).containsMatchIn(text)) return false }
        return true
    }

    /** prefixItems, items, contains, minItems, maxItems and uniqueItems; a non-array passes. */
    private fun matchesArray(schema: JsonObject, instance: JsonElement, root: JsonElement): Boolean {
        val items = instance as? JsonArray ?: return true
        schema.integer("minItems")?.let { if (items.size < it) return false }
        schema.integer("maxItems")?.let { if (items.size > it) return false }
        val prefix = schema["prefixItems"] as? JsonArray
        prefix?.forEachIndexed { index, itemSchema ->
            if (index < items.size && !matches(itemSchema, items[index], root)) return false
        }
        schema["items"]?.let { itemSchema ->
            for (index in (prefix?.size ?: 0) until items.size) {
                if (!matches(itemSchema, items[index], root)) return false
            }
        }
        schema["contains"]?.let { containsSchema -> if (items.none { matches(containsSchema, it, root) }) return false }
        if ((schema["uniqueItems"] as? JsonPrimitive)?.booleanOrNull == true) {
            for (i in items.indices) for (j in i + 1 until items.size) {
                if (jsonEquals(items[i], items[j])) return false
            }
        }
        return true
    }

    /**
     * required, properties, patternProperties, additionalProperties, propertyNames, minProperties,
     * maxProperties and dependentRequired; a non-object passes.
     */
    private fun matchesObject(schema: JsonObject, instance: JsonElement, root: JsonElement): Boolean {
        val properties = instance as? JsonObject ?: return true
        (schema["required"] as? JsonArray)?.forEach { name ->
            if ((name as? JsonPrimitive)?.contentOrNull !in properties.keys) return false
        }
        schema.integer("minProperties")?.let { if (properties.size < it) return false }
        schema.integer("maxProperties")?.let { if (properties.size > it) return false }
        val declared = schema["properties"] as? JsonObject
        val patterns = (schema["patternProperties"] as? JsonObject)?.mapKeys { Regex(it.key) }
        for ((name, value) in properties) {
            var evaluated = false
            declared?.get(name)?.let { propertySchema ->
                evaluated = true
                if (!matches(propertySchema, value, root)) return false
            }
            patterns?.forEach { (pattern, patternSchema) ->
                if (pattern.containsMatchIn(name)) {
                    evaluated = true
                    if (!matches(patternSchema, value, root)) return false
                }
            }
            if (!evaluated) {
                schema["additionalProperties"]?.let { if (!matches(it, value, root)) return false }
            }
            schema["propertyNames"]?.let { if (!matches(it, JsonPrimitive(name), root)) return false }
        }
        (schema["dependentRequired"] as? JsonObject)?.forEach { (name, needed) ->
            if (name in properties.keys && needed is JsonArray) {
                if (needed.any { (it as? JsonPrimitive)?.contentOrNull !in properties.keys }) return false
            }
        }
        return true
    }

    /** Whether [instance] is of the JSON Schema type [name]; "integer" takes any whole number. */
    private fun hasType(instance: JsonElement, name: String): Boolean =
        when (name) {
            "null" -> instance is JsonNull
            "object" -> instance is JsonObject
            "array" -> instance is JsonArray
            "string" -> instance is JsonPrimitive && instance.isString
            "boolean" -> instance is JsonPrimitive && !instance.isString && instance.booleanOrNull != null
            "number" -> instance is JsonPrimitive && !instance.isString && instance !is JsonNull && instance.doubleOrNull != null
            "integer" -> instance is JsonPrimitive && !instance.isString && instance !is JsonNull &&
                instance.doubleOrNull?.let { it == floor(it) && !it.isInfinite() } == true
            else -> false
        }

    /** JSON equality: numbers compare by value (1 equals 1.0), everything else structurally. */
    private fun jsonEquals(first: JsonElement, second: JsonElement): Boolean {
        if (first is JsonPrimitive && second is JsonPrimitive && !first.isString && !second.isString &&
            first !is JsonNull && second !is JsonNull
        ) {
            val a = first.doubleOrNull
            val b = second.doubleOrNull
            if (a != null && b != null) return a == b
        }
        if (first is JsonArray && second is JsonArray) {
            return first.size == second.size && first.indices.all { jsonEquals(first[it], second[it]) }
        }
        if (first is JsonObject && second is JsonObject) {
            return first.keys == second.keys && first.keys.all { jsonEquals(first.getValue(it), second.getValue(it)) }
        }
        return first == second
    }

    private fun JsonObject.number(key: String): Double? =
        (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull

    private fun JsonObject.integer(key: String): Int? =
        (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull
}
