/*
 * Applies oneOf by choosing subschemas and traversing them through invoker into the shared
 * TraversalResult. When a discriminator is usable, the branch is looked up in a DiscriminatorIndex
 * that is cached in DiscriminatorCache per root and schema location. Otherwise each branch is
 * validated in array order through SchemaRegistry and the first one that passes is traversed. When
 * data is not being evaluated, every branch is traversed. All paths return false.
 */
package schema.keyword

import app.core3.DiscriminatorCache
import app.schema.DiscriminatorMismatch
import app.schema.TraversalContext
import app.schema.TraversalResult
import app.shared.SchemaRegistry
import app.ui.compose2.MultiCaseAction
import app.util.CommonUtils
import common.Logger2
import common.StringUtils
import json.pointer.DiscriminatorIndex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class OneOfKeyword(
    val validatorFactory: SchemaRegistry,
    val cache: DiscriminatorCache,
    val invoker: (TraversalContext, TraversalResult, JsonElement) -> Unit,
    val subschemaResolver: (TraversalContext) -> TraversalResult
) : Keyword {
    override fun evaluate(
        ctx: TraversalContext,
        result: TraversalResult,
        schema: JsonObject,
        propertiesMap: LinkedHashMap<String, JsonElement>
    ): Boolean {
        val basePath = ctx.schemaPath
        val root = ctx.root
        val evaluateData = ctx.evaluateData
        val data = ctx.data
        val oneOfArray = CommonUtils.getJsonArray(schema, "oneOf")
        if (oneOfArray != null) {
            val discriminator = CommonUtils.getJsonObject(schema, "discriminator")
            // All four conditions are needed; if any is missing, or the property check below
            // fails, control falls through to sequential validation.
            if (evaluateData && ctx.enableDiscriminator && discriminator != null && data is JsonObject) {
                val propertyName = discriminator["propertyName"]?.jsonPrimitive?.contentOrNull
                if (propertyName != null && !StringUtils.isBlank(propertyName) && data.containsKey(propertyName)) {
                    // The cache key combines the root's $id, or its hashCode when $id is absent,
                    // with the oneOf location, e.g. $id "pet" at /components gives
                    // "pet:/components".
                    val baseId =
                        CommonUtils.getJsonElement("\$id", root)
                            ?.jsonPrimitive?.contentOrNull
                            ?: root.hashCode().toString()
                    val cacheKey = "$baseId:$basePath"
                    // Index of discriminator values, built once per schema location
                    val indexBuilder: () -> Any? = MultiCaseAction(this, ctx, oneOfArray, propertyName, result, 3)
                    // The builder runs only on a cache miss, so later evaluations at the same key
                    // reuse the stored index.
                    val cached =
                        if (cache.map.containsKey(cacheKey)) {
                            cache.get(cacheKey)
                        } else {
                            indexBuilder().also { cache.put(cacheKey, it) }
                        }
                    val index = cached as DiscriminatorIndex
                    // The lookup key is the value's JSON text from toString, so a string keeps its
                    // quotes: {"type":"cat"} is looked up as "\"cat\"", while the number 1 is
                    // looked up as "1".
                    val discriminatorValue = data[propertyName]?.toString()
                    val selectedIndex = discriminatorValue?.let { index.indexByValue[it] }
                    if (selectedIndex != null) {
                        Logger2.log("✓ Selected schema at index $selectedIndex")
                        applyBranch(ctx, result, oneOfArray, selectedIndex)
                        return false
                    }
                    // An unmatched value throws in strict mode; otherwise a DiscriminatorMismatch
                    // is recorded and no branch is traversed. Either way, sequential validation is
                    // skipped.
                    if (ctx.strictDiscriminator) {
                        val availableValues = index.expectedValues
                        val propertyValue = data[propertyName]
                        throw IllegalStateException(
                            "${ctx.objectPath}/$propertyName does not match any required discriminated properties, expected one of [${availableValues.joinToString()}], got $propertyValue"
                        )
                    }
                    result.issues.add(
                        DiscriminatorMismatch(
                            ctx.objectPath,
                            propertyName,
                            index.expectedValues,
                            data[propertyName]
                        )
                    )
                    return false
                }
                // Reached when propertyName is missing, blank or not a key of the data; the loop
                // below then tries each branch.
                Logger2.log("Discriminator not used: propertyName=$propertyName, hasKey=${data.containsKey(propertyName ?: "")}")
            }
            // Branches are tried in order and the first that validates wins, so a later branch
            // that also matches is never traversed; a validator that throws counts as not
            // matching.
            for ((i, subschemaJson) in oneOfArray.withIndex()) {
                val subschema = subschemaJson
                if (evaluateData) {
                    // Validators are registered per branch location, e.g. "/x/oneOf/2", so each
                    // branch gets its own validator.
                    val validator = validatorFactory.getOrCreateSchema("$basePath/oneOf/$i", subschema)
                    val ok =
                        try {
                            validator.validate(data ?: JsonNull)
                        } catch (e: Throwable) {
                            Logger2.log("Caught exception during validation : ${e.message}")
                            false
                        }
                    if (ok) {
                        applyBranch(ctx, result, oneOfArray, i)
                        return false
                    }
                } else {
                    // Without data evaluation there is no early return, so every branch adds to
                    // result.
                    applyBranch(ctx, result, oneOfArray, i)
                }
            }
        }
        return false
    }

    /**
     * Traverses one branch with schemaPath extended by /oneOf/index; index must lie within
     * oneOfArray.
     */
    fun applyBranch(
        ctx: TraversalContext,
        result: TraversalResult,
        oneOfArray: JsonArray,
        index: Int
    ) {
        invoker(
            ctx.copy(
                schema = oneOfArray[index],
                schemaPath = "${ctx.schemaPath}/oneOf/$index"
            ),
            result,
            oneOfArray[index]
        )
    }
}
