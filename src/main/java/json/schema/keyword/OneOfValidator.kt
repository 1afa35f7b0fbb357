/*
 * Validates oneOf by choosing which branch to walk with the shared traversal. When
 * validateBranches and useDiscriminator are set and the instance object carries the discriminator
 * property, a cached DiscriminatorIndex maps that property's value straight to one branch.
 * Otherwise branches are tried in order with standalone validators from validatorFactory and the
 * first accepted one is walked; with validateBranches off every branch is walked. The result is
 * always false; failures surface as traversal errors or thrown exceptions.
 */
package json.schema.keyword

import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.configuration2.SchemaLruCache as LruCache
import app.schema.traversal.DiscriminatorMismatch as DiscriminatorError
import app.schema2.SchemaTraversal
import app.schema.TraversalContext as ValidationContext
import app.schema.BranchValidatorFactory as PluginKey
import io.sentry.config.a_2
import json.pointer.DiscriminatorIndex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import loaders.CacheLoader

/**
 * OneOf validator with smart discriminator caching and detailed error reporting.
 */
internal class OneOfValidator(
    val validatorFactory: PluginKey,
    val cache: LruCache<String, DiscriminatorIndex>,
    val handler: (ValidationContext, SchemaTraversal, JsonElement) -> Unit,
    val factory: (ValidationContext) -> SchemaTraversal

) : KeywordValidator {

    override fun validate(ctx: ValidationContext, traversal: SchemaTraversal, sub: JsonObject, unevalued: LinkedHashMap<String, JsonElement>): Boolean {
        val p = ctx.schemaPathPointer
        val sch = ctx.rootSchema
        val sync = ctx.validateBranches
        val inst = ctx.instance

        val oneOf = b_2.w(sub, "oneOf") ?: return false
        val disc = b_2.B(sub, "discriminator")

        // Strategy 1: Try discriminator with caching
        if (sync && ctx.useDiscriminator && disc != null && inst is JsonObject) {
            val discProp = disc["propertyName"]?.jsonPrimitive?.contentOrNull

            // A blank or absent propertyName, or an instance lacking it, falls through to
            // sequential checking.
            if (discProp != null && discProp.isNotBlank() && discProp in inst) {
                // Without a string $id the root schema's hashCode stands in, so the key is e.g.
                // "root:#/properties/pet".
                val schemaId = b_2.y("\$id", sch)?.jsonPrimitive?.contentOrNull ?: sch.hashCode().toString()
                val cacheKey = "$schemaId:$p"
                val loader: () -> DiscriminatorIndex = CacheLoader(this, ctx, oneOf, discProp, traversal, 3)
                // On a miss the index is built once by CacheLoader and stored, so later instances
                // at the same schema path reuse it.
                val discIdx = if (cache.map.containsKey(cacheKey)) {
                    cache.get(cacheKey)!!
                } else {
                    loader.invoke().also { cache.put(cacheKey, it) }
                }

                // JsonElement.toString keeps JSON quoting, so a string value cat is looked up as
                // "\"cat\"".
                val discVal = inst[discProp]?.toString()
                val branchIdx = discIdx.indices[discVal]

                // No branch for the value either throws an IllegalStateException or, when
                // failOnDiscriminatorMismatch is off, records a DiscriminatorError listing the
                // expected values.
                if (branchIdx == null) {
                    val expectedValues = discIdx.expectedValues.joinToString()
                    val actualValue = inst[discProp]
                    if (ctx.failOnDiscriminatorMismatch) {
                        error("${ctx.instancePathPointer}/$discProp does not match any required discriminated properties, expected one of [$expectedValues], got $actualValue")
                    } else {
                        val error = DiscriminatorError(ctx.instancePathPointer, discProp, discIdx.expectedValues, actualValue)
                        traversal.errors.add(error)
                        return false
                    }
                }

                a_2.s("✓ Selected schema at index $branchIdx")
                // Only the selected branch is walked; the others are never evaluated.
                branch(ctx, traversal, oneOf, branchIdx)
                return false
            }
            a_2.s("Discriminator not used: propertyName=$discProp, hasKey=${(discProp ?: "") in inst}")
        }

        // Strategy 2: Fallback to sequential validation
        for ((i, branchSchema) in oneOf.withIndex()) {
            // With validateBranches, the loop stops at the first branch the predicate accepts and
            // later branches are not tried.
            if (sync) {
                val branchPath = "$p/oneOf/$i"
                val predicate = validatorFactory.create(branchPath, branchSchema)
                val matches = try {
                    val actualInstance = inst ?: JsonNull
                    predicate.validate(actualInstance)
                } catch (e: Throwable) {
                    // A throwing predicate counts as a non-match and the next branch is tried.
                    a_2.s("Caught exception during validation : ${e.message}")
                    false
                }
                if (matches) { branch(ctx, traversal, oneOf, i); return false }
            } else {
                // Without validateBranches every branch is walked with the shared traversal.
                branch(ctx, traversal, oneOf, i)
            }
        }
        return false
    }

    /**
     * index must lie within oneOf; the schema path gains "/oneOf/index" while the instance stays
     * unchanged.
     */
    fun branch(ctx: ValidationContext, traversal: SchemaTraversal, oneOf: JsonArray, index: Int) {
        val schElement = oneOf[index]
        val oneOfCtx = ctx.copy(schema = schElement, schemaPathPointer = "${ctx.schemaPathPointer}/oneOf/$index")
        handler.invoke(oneOfCtx, traversal, schElement)
    }
}
