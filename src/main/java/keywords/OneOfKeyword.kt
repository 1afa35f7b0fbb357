/*
 * Applies a oneOf keyword in one of three ways. When data is evaluated, discriminators are enabled
 * and the data is an object carrying the discriminator property, a value-to-branch index is built
 * once per schema and path, cached, and used either to walk only the named branch or to report a
 * mismatch. Otherwise, with data evaluated, branches are trial-validated in order through the
 * registry and the first that passes is walked by the validator; without data evaluation every
 * branch is walked. Every return path yields false.
 */
package keywords

import app.blueprint.store.PollingTask
import app.json.pointer.DiscriminatorIndex
import app.presets.LruCache
import app.schema.traversal.DiscriminatorMismatch
import app.schema.traversal.TraversalContext
import app.schema.traversal.TraversalResult
import app.schema.traversal.ValidatorAdapter
import app.support2.ObjectWrapper
import app.videosource.ReferenceDispatcher
import com.launchdarkly.sdk.android.q0_2
import indexed.CollectionsUtil
import heap.hex.StringChecks
import kotlinx.serialization.json.JsonArray
import json.codec.items
import json.codec.asString
import kotlinx.serialization.json.JsonElement
import json.codec.JsonNodes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import jsonutil.CloseableUtils
import textutil.AdapterHelpers
import java.util.LinkedHashMap

/**
 * registry resolves per-branch validators for trial matching, cache keeps discriminator indexes
 * across calls, and validator walks whichever branch is chosen.
 */
class OneOfKeyword(
    val registry: ObjectWrapper,
    val cache: LruCache,
    val validator: ValidatorAdapter,
    val evaluator: ReferenceDispatcher
) : SchemaKeyword {

    override fun apply(
        ctx: TraversalContext,
        result: TraversalResult,
        schema: JsonObject,
        map: LinkedHashMap<String, JsonElement>
    ): Boolean {
        val schemaPath = ctx.schemaPath
        val root = ctx.root
        val evaluateData = ctx.evaluateData
        val data = ctx.data
        val oneOf = CloseableUtils.getArray(schema, "oneOf")
        if (oneOf == null) return false // ← EARLY RETURN 1: oneOf not found

        val discriminator = CloseableUtils.getObject(schema, "discriminator")
        // All four conditions must hold; if any fails, including data that is not a JSON object,
        // the discriminator is ignored and the normal path below runs.
        if (evaluateData &&
            ctx.enableDiscriminator &&
            discriminator != null &&
            data is JsonObject
        ) {

            // Extract the discriminator propertyName
            val propertyNameNode = discriminator["propertyName"] as JsonElement?
            val propertyNameValue = propertyNameNode?.let { JsonNodes.classify(it) }
            val propertyName = if (propertyNameValue != null && propertyNameValue !is JsonNull) {
                propertyNameValue.asString()
            } else null

            // A blank name, or one absent from the data, falls to the else branch, which only
            // reports and then continues to the normal path.
            if (propertyName != null && !StringChecks.isBlankOrEmpty(propertyName) && data.containsKey(propertyName)) {
                // Get cache key
                val idNode = CloseableUtils.getNode("\$id", root)
                val idString = if (idNode != null && JsonNodes.classify(idNode) !is JsonNull) {
                    JsonNodes.classify(idNode).asString()
                } else null
                // Without a $id on the root, the root's hashCode stands in for its identity;
                // JsonObject hashing is content-based, so structurally equal roots share cache
                // entries.
                val schemaId = idString ?: root.hashCode().toString()
                // Keying on both identity and schemaPath keeps two oneOf keywords inside one
                // schema from sharing an index.
                val cacheKey = AdapterHelpers.joinPath(schemaId, ":", schemaPath)

                val index = run {
                    val idx = if (cache.entries.containsKey(cacheKey)) {
                        cache.get(cacheKey) as DiscriminatorIndex
                    } else {
                        // Built only on a cache miss; later calls with the same key reuse it, so
                        // the index reflects the oneOf array as first seen under that key.
                        val createdIdx = PollingTask(
                            this,
                            ctx,
                            oneOf,
                            propertyName,
                            result,
                            2
                        ).invoke() as DiscriminatorIndex
                        cache.put(cacheKey, createdIdx)
                        createdIdx
                    }
                    idx
                }

                // Look for matching discriminator value
                val discriminatorNode = data[propertyName] as JsonElement?
                val discriminatorValue = discriminatorNode?.toString()
                // The lookup uses the element's JSON text, not its content: a string property cat
                // is looked up as "cat" with quotes, and the number 2 as 2.
                val integer = index.valueToIndex[discriminatorValue]

                if (integer != null) {

                    q0_2.i("✓ Selected schema at index $integer")
                    // Validate only the matched branch
                    validateBranch(ctx, result, oneOf, integer)
                    // Only the indexed branch is walked; the other branches are neither tested nor
                    // traversed.
                    return false  // ← EARLY RETURN 2: discriminator matched successfully
                } else {
                    // Discriminator mismatch
                    val options = index.options
                    val actual = data[propertyName] as JsonElement?
                    if (ctx.strictDiscriminator) {
                        throw IllegalStateException(
                            "${ctx.objectPath}/$propertyName does not match any required discriminated properties, expected one of [${
                                CollectionsUtil.joinToString(
                                    options
                                )
                            }], got $actual"
                        )
                    } else {
                        val discrMismatch = DiscriminatorMismatch(ctx.objectPath, propertyName, options, actual)
                        result.issues.add(discrMismatch)
                        return false  // ← EARLY RETURN 3: discriminator mismatch, but continue without error
                    }
                }
            } else {
                // Discriminator not applicable (no property or check failed)
                q0_2.i(
                    "Discriminator not used: propertyName=$propertyName, hasKey=${
                        data?.containsKey(
                            propertyName ?: ""
                        ) == true
                    }"
                )
            }
        }

        // *** NORMAL PATH: Try each branch until one validates, or traverse every branch when data is not evaluated ***
        for ((position, branch) in oneOf.items.withIndex()) {
            var matched = false
            if (evaluateData) {
                val branchPath = schemaPath + "/oneOf/" + position
                val branchValidator = registry.resolveSchema(branchPath, branch as JsonElement)
                // Any throwable from the trial validation counts as no match, so a failing branch
                // is passed over rather than stopping the loop.
                matched = try {
                    branchValidator.validateSchema(data ?: JsonNull)
                } catch (th: Throwable) {
                    q0_2.i("Caught exception during validation : ${th.message}")
                    false
                }
                // The first passing branch wins and later branches are not tried, so data matching
                // several branches is walked only against the earliest.
                if (matched) {
                    validateBranch(ctx, result, oneOf, position)
                    return false  // ← EARLY RETURN 4: found matching branch
                }
            } else {
                // Without data evaluation there is nothing to choose by, so every branch is
                // traversed.
                validateBranch(ctx, result, oneOf, position)
            }
        }

        // Reached when no branch matched or after all branches were traversed; no issue is added
        // here when nothing matched.
        return false
    }

    /**
     * Keeps the caller's data and object path, changing only schema and schemaPath; for example
     * index 1 under #/x gives #/x/oneOf/1.
     */
    fun validateBranch(ctx: TraversalContext, result: TraversalResult, oneOf: JsonArray, index: Int) {
        val branch = oneOf.items[index] as JsonElement
        val branchCtx = ctx.copy(
            schema = branch,
            schemaPath = ctx.schemaPath + "/oneOf/" + index
        )
        validator.invoke(branchCtx, result, branch)
    }
}
