/*
 * Applies one of six object or composition keywords, chosen by kind, and writes into a shared
 * TraversalResult. handler and invoker are typed Any and cast per kind: each is a traversal
 * callback, a SchemaRegistry, an Api, or a function that returns a separate TraversalResult for a
 * subschema, which is stored in dynamicTraversalResults under that subschema's schema path.
 * patternProperties removes the names it matches from the shared propertiesMap, and
 * additionalProperties records the names it visits in resolvedPaths, which unevaluatedProperties
 * then skips. Only $ref ever returns true, on a detected cycle or on a failed resolution; in
 * strict mode, reportError throws instead.
 */
package schema.keyword

import api.Api
import app.schema.RefCycleDetected
import app.schema.RefResolutionFailure
import app.schema.ResolutionFailure
import app.schema.TraversalContext
import app.schema.TraversalResult
import app.shared.SchemaRegistry
import app.util.CommonUtils
import common.Logger2
import common.PatternKey
import common.StringUtils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

// kind: 0 additionalProperties, 1 anyOf, 2 if/then/else, 3 patternProperties, 4 $ref, else unevaluatedProperties
class SchemaKeyword(
    val handler: Any,
    val invoker: Any,
    val kind: Int
) : Keyword {
    /**
     * Casts are checked only when a branch reaches them, e.g. kind 1 with a handler that is not a
     * SchemaRegistry fails at the first anyOf element, and only when data is evaluated.
     */
    @Suppress("UNCHECKED_CAST")
    override fun evaluate(
        ctx: TraversalContext,
        result: TraversalResult,
        schema: JsonObject,
        propertiesMap: LinkedHashMap<String, JsonElement>
    ): Boolean {
        when (kind) {
            0 -> {
                val traversalResult =
                    result
            val basePath = ctx.schemaPath
            val objectPath = ctx.objectPath
            // Visits only the names still in propertiesMap, that is, those that keywords sharing
            // the map earlier did not remove; each name is traversed with its own value as data.
            if (schema.containsKey("additionalProperties")) {
                val additionalPropertiesSchema = schema["additionalProperties"]
                if (additionalPropertiesSchema != null) {
                    for ((propertyName, propertyValue) in propertiesMap) {
                        val propertyPath = "$objectPath/$propertyName"
                        val resolvedPaths = traversalResult.resolvedPaths
                        // The set for objectPath is created on first use and collects every
                        // visited name, which lets unevaluatedProperties skip the same names.
                        val resolvedForPath = resolvedPaths.getOrPut(objectPath) { mutableSetOf() }
                        resolvedForPath.add(propertyName)
                        (handler as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                            schema = additionalPropertiesSchema,
                            data = propertyValue,
                            schemaPath = basePath + "/additionalProperties",
                            objectPath = propertyPath
                        ), traversalResult, additionalPropertiesSchema)
                    }
                    // The dynamic result is computed once for the additionalProperties schema
                    // itself, not per property, and also when propertiesMap is empty; a later put
                    // under the same path replaces it.
                    val schemaPath = basePath + "/additionalProperties"
                    val dynamicResult = invoker as (TraversalContext) -> TraversalResult
                    val sub = dynamicResult((ctx).withSchema(schemaPath, additionalPropertiesSchema))
                    traversalResult.dynamicTraversalResults.put(schemaPath, sub)
                }
            }
            return false
            }
            1 -> {
                val traversalResult =
                    result
                val applySubschema = invoker as (TraversalContext, TraversalResult, JsonElement) -> Unit
            val basePath = ctx.schemaPath
            val anyOfArray = CommonUtils.getJsonArray(schema, "anyOf")
            if (anyOfArray != null) {
                for ((i, subschemaJson) in anyOfArray.withIndex()) {
                    val subschema = subschemaJson
                    // Unlike oneOf, every passing branch is traversed, e.g. anyOf [A, B] with data
                    // matching both applies A and then B; a validator that throws counts as
                    // failing, and without data evaluation every branch is applied.
                    if (ctx.evaluateData) {
                        // Validators are registered per branch location, e.g. "/x/anyOf/1", and
                        // validate ctx.data, or JsonNull when it is null.
                        val validator = (handler as SchemaRegistry).getOrCreateSchema(
                            basePath + "/anyOf/" + i,
                            subschema
                        )
                        val ok =
                            try {
                                validator.validate(ctx.data ?: JsonNull)
                            } catch (e: Throwable) {
                                Logger2.log("Caught exception during validation : ${e.message}")
                                false
                            }
                        if (ok) {
                            applySubschema((ctx).copy(
                                schema = subschema,
                                schemaPath = basePath + "/anyOf/" + i
                            ), traversalResult, subschema)
                        }
                    } else {
                        applySubschema((ctx).copy(
                            schema = subschema,
                            schemaPath = basePath + "/anyOf/" + i
                        ), traversalResult, subschema)
                    }
                }
            }
            return false
            }
            2 -> {
                val traversalResult =
                    result
            val basePath = ctx.schemaPath
            val ifSchema = schema["if"]
            if (ifSchema != null) {
                val chosen =
                    if (ctx.evaluateData) {
                        val validator = (handler as SchemaRegistry).getOrCreateSchema(
                            "$basePath/if",
                            ifSchema
                        )
                        val ok = try {
                            validator.validate(ctx.data ?: JsonNull)
                        } catch (e: Throwable) {
                            Logger2.log("Caught exception during validation : ${e.message}")
                            false
                        }
                        // A passing if selects then, and a failing or throwing if selects else;
                        // without data evaluation both are traversed. A missing then or else is
                        // skipped by continue, and with no if neither branch runs.
                        if (ok) listOf("then") else listOf("else")
                    } else {
                        listOf("then", "else")
                    }
                for (key in chosen) {
                    val branchSchema = schema[key] ?: continue
                    (invoker as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                        schema = branchSchema,
                        schemaPath = "$basePath/$key"
                    ), traversalResult, branchSchema)
                }
            }
            return false
            }
            4 -> {
                val traversalResult =
                    result
            val basePath = ctx.schemaPath
            // A ref stays in visitedRefs from when it is added until its resolved schema has been
            // traversed, so meeting the same ref while it is still present is reported as
            // RefCycleDetected and returns true instead of recursing.
            val strictRef = ctx.strictRefResolution
            val visited = ctx.visitedRefs
            val ref = schema["\$ref"]?.jsonPrimitive?.contentOrNull
            if (ref != null && !StringUtils.isBlank(ref)) {
                if (visited.contains(ref)) {
                    reportError(traversalResult, strictRef, RefCycleDetected(basePath, ref))
                    return true
                }
                // The ref is removed again on both the success path and the failure path, so using
                // the same ref after this one finishes does not count as a cycle.
                visited.add(ref)
                (handler as Api).resolveRef(ref, ctx.root)?.let { resolved ->
                    (invoker as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                        schema = resolved,
                        schemaPath = "$ref#"
                    ), traversalResult, resolved)
                    // The resolved schema is traversed at schemaPath set to the ref text plus "#",
                    // e.g. "#/defs/a" becomes "#/defs/a#", rather than below basePath.
                    visited.remove(ref)
                    return false
                }
                // resolveRef gave null: the ref is released first, then RefResolutionFailure is
                // reported, which throws in strict mode.
                visited.remove(ref)
                reportError(traversalResult, strictRef, RefResolutionFailure(basePath, ref))
                // A reference that could not be followed still counts as handled
                return true
            }
            // A missing or blank $ref does nothing.
            return false
            }
            3 -> {
                val traversalResult =
                    result
            val objectPath = ctx.objectPath
            val basePath = ctx.schemaPath
            val patternPropsSchema = CommonUtils.getJsonObject(schema, "patternProperties")
            if (patternPropsSchema != null) {
                // Collects the names matched by any pattern, so that they can be removed once
                // after the loop.
                val matchedByAnyPattern = mutableSetOf<String>()
                for ((key, childJson) in patternPropsSchema) {
                    val child = childJson
                    // PatternKey objects are shared in traversalResult.patterns by pattern text,
                    // so the same pattern string seen again reuses one key.
                    val patternKey = traversalResult.patterns.getOrPut(key) { PatternKey(key) }
                    // The pattern schema is registered and its dynamic result is computed for
                    // every pattern, even when no property matches it.
                    traversalResult.addPatternSchema(objectPath, basePath, patternKey, child)
                    val schemaPath = "$basePath/patternProperties/$key"
                    val dynamicResult = invoker as (TraversalContext) -> TraversalResult
                    val sub = dynamicResult((ctx).withSchema(schemaPath, child))
                    traversalResult.dynamicTraversalResults.put(schemaPath, sub)
                    // Matching runs against propertiesMap as earlier keywords left it, so a name
                    // such as "x_1" under the patterns "^x" and "_1$" is traversed once for each
                    // pattern.
                    val matchedProps = propertiesMap.keys.filter { propertyName ->
                        patternKey.matches(propertyName)
                    }
                    for (propertyName in matchedProps) {
                        val propertyPath = "$objectPath/$propertyName"
                        traversalResult.addDeclaredProperty(
                            "$basePath/patternProperties/$key",
                            objectPath,
                            propertyName
                        )
                        // Removing the property keeps additionalProperties from visiting it. It is
                        // removed after all patterns ran, so every matching pattern applies.
                        matchedByAnyPattern.add(propertyName)
                        (handler as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                            schema = child,
                            data = (ctx.data)?.let { data -> CommonUtils.getJsonElement(propertyName, data) },
                            schemaPath = "$basePath/patternProperties/$key",
                            objectPath = propertyPath
                        ), traversalResult, child)
                    }
                }
                // Unmatched names stay in propertiesMap for additionalProperties and
                // unevaluatedProperties.
                propertiesMap.keys.removeAll(matchedByAnyPattern)
            }
            return false
            }
            else -> {
                val traversalResult =
                    result
            val basePath = ctx.schemaPath
            val objectPath = ctx.objectPath
            if (schema.containsKey("unevaluatedProperties")) {
                val unevaluatedSchema = schema["unevaluatedProperties"]
                if (unevaluatedSchema != null) {
                    for ((propertyName, propertyValue) in propertiesMap) {
                        // Names that additionalProperties recorded for this objectPath are
                        // skipped, so if it ran earlier on the same map, every remaining name is
                        // skipped here.
                        if (traversalResult.resolvedPaths[objectPath]?.contains(propertyName) == true) continue
                        val propertyPath = "$objectPath/$propertyName"
                        (handler as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                            schema = unevaluatedSchema,
                            data = propertyValue,
                            schemaPath = basePath + "/unevaluatedProperties",
                            objectPath = propertyPath
                        ), traversalResult, unevaluatedSchema)
                    }
                    // As with additionalProperties, one dynamic result is stored for the schema
                    // itself, independent of how many properties were visited.
                    val schemaPath = basePath + "/unevaluatedProperties"
                    val dynamicResult = invoker as (TraversalContext) -> TraversalResult
                    val sub = dynamicResult((ctx).withSchema(schemaPath, unevaluatedSchema))
                    traversalResult.dynamicTraversalResults.put(schemaPath, sub)
                }
            }
            return false
            }
        }
    }

    companion object {
        /**
         * In strict mode every failure throws IllegalStateException with a message built from its
         * type, so nothing is recorded; otherwise the failure is appended to result.issues and
         * traversal continues.
         */
        fun reportError(result: TraversalResult, strict: Boolean, error: ResolutionFailure) {
            if (strict) {
                when (error) {
                    is RefCycleDetected -> throw IllegalStateException(
                        "Detected ${error.ref} cycle at ${error.path}"
                    )
                    is RefResolutionFailure -> throw IllegalStateException(
                        "Can't get schema ${error.ref}"
                    )
                    else -> throw IllegalStateException(error.message)
                }
            }

            result.issues.add(error)
        }
    }
}
