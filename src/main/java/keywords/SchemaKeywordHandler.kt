/*
 * Implements six schema keywords in one class, chosen by kind: 0 additionalProperties, 1 anyOf, 2
 * if/then/else, 3 patternProperties, 4 $ref, and any other value unevaluatedProperties. The
 * property keywords work on map, the object's still-unclaimed properties: patternProperties
 * removes the names it matches, additionalProperties validates what is left and records those
 * names in result.pendingReferences, and unevaluatedProperties skips names recorded there.
 * Matching keywords trial-validate subschemas through an ObjectWrapper before walking chosen
 * branches through a ValidatorAdapter. The roles of target and evaluator swap between kinds, so
 * each kind casts them differently.
 */
package keywords

import app.analytics.TextUtils2
import app.schema.traversal.RefCycleDetected
import app.schema.traversal.RefResolutionFailed
import app.schema.traversal.ResolutionFailure
import app.schema.traversal.TraversalContext
import app.schema.traversal.TraversalResult
import app.schema.traversal.ValidatorAdapter
import app.support2.ObjectWrapper
import app.videosource.ReferenceDispatcher
import com.launchdarkly.sdk.android.q0_2
import heap.hex.PatternMatcher
import heap.hex.StringChecks
import kotlinx.serialization.json.JsonArray
import json.codec.items
import json.codec.asString
import kotlinx.serialization.json.JsonElement
import json.codec.JsonNodes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import jsonutil.CloseableUtils
import textutil.AdapterHelpers
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * kind selects the keyword; a target or evaluator of the wrong type for that kind fails with a
 * cast error on first use.
 */
class SchemaKeywordHandler(val target: Any?, val evaluator: Any, val kind: Int) :
    SchemaKeyword {
    companion object {
        @JvmStatic
        fun addError(result: TraversalResult, evaluateData: Boolean, failure: ResolutionFailure) {
            if (evaluateData) {
                if (failure is RefCycleDetected) {
                    throw IllegalStateException(TextUtils2.concat("Detected ", failure.ref, " cycle at ", failure.path))
                } else if (failure is RefResolutionFailed) {
                    throw IllegalStateException("Can't get schema ".plus(failure.ref))
                } else {
                    throw IllegalStateException(failure.message)
                }
            } else {
                result.issues.add(failure)
            }
        }
    }

    override fun apply(
        ctx: TraversalContext,
        result: TraversalResult,
        schema: JsonObject,
        map: LinkedHashMap<String, JsonElement>
    ): Boolean {
        when (kind) {
            0 -> {
                val schemaPath = ctx.schemaPath
                val objectPath = ctx.objectPath
                // A key holding JSON null still yields a non-null JsonNull element, so only a
                // missing key skips this block.
                if (schema.containsKey("additionalProperties")) {
                    val additional = schema["additionalProperties"] as JsonElement?
                    if (additional != null) {
                        for ((key, value) in map) {
                            // Each name handled here is added to the set for this object path,
                            // created on first use, so the unevaluatedProperties handler later
                            // treats it as evaluated.
                            val pending = result.pendingReferences
                            var evaluated: Any? = pending[objectPath]
                            if (evaluated == null) {
                                evaluated = LinkedHashSet<Any?>()
                                pending.put(objectPath, evaluated)
                            }
                            (evaluated as MutableSet<Any?>).add(key)
                            (target as ValidatorAdapter?)!!.invoke(
                                ctx.copy(
                                    schema = additional,
                                    data = value,
                                    schemaPath = schemaPath + "/additionalProperties",
                                    objectPath = AdapterHelpers.joinPath(objectPath, "/", key)
                                ), result, additional
                            )
                        }
                        // This runs even when map is empty, so the dispatcher's result for the
                        // subschema is always stored under its path.
                        val additionalPath = schemaPath + "/additionalProperties"
                        val nested =
                            (evaluator as ReferenceDispatcher?)!!.invoke(ctx.enterSchema(additionalPath, additional!!)) as TraversalResult
                        result.dynamicTraversalResults.put(additionalPath, nested)
                    }
                }
                return false
            }

            1 -> {
                val validator: ValidatorAdapter = evaluator as ValidatorAdapter
                val schemaPath = ctx.schemaPath
                val anyOf: JsonArray? = CloseableUtils.getArray(schema, "anyOf")
                if (anyOf != null) {
                    var index = 0
                    for (item in anyOf.items) {
                        val branch = item as JsonElement
                        // Every branch is trial-validated on its own and each one that passes is
                        // walked, unlike oneOf, which stops at the first.
                        if (ctx.evaluateData) {
                            val matched: Boolean
                            val objectSchema = (target as ObjectWrapper?)!!.resolveSchema(
                                schemaPath + "/anyOf/" + index,
                                branch
                            )
                            val data = ctx.data
                            matched = try {
                                // Absent data is validated as JsonNull.
                                objectSchema.validateSchema(data ?: JsonNull)
                            } catch (th: Throwable) {
                                q0_2.i("Caught exception during validation : " + th.message)
                                // A throwing branch counts as not matching and the loop moves on
                                // to the next.
                                false
                            }
                            if (matched) {
                                validator.invoke(
                                    ctx.copy(
                                        schema = branch,
                                        schemaPath = schemaPath + "/anyOf/" + index
                                    ), result, branch
                                )
                            }
                        } else {
                            // Without data evaluation all branches are walked.
                            validator.invoke(
                                ctx.copy(
                                    schema = branch,
                                    schemaPath = schemaPath + "/anyOf/" + index
                                ), result, branch
                            )
                        }
                        index++
                    }
                }
                return false
            }

            2 -> {
                val schemaPath = ctx.schemaPath
                val ifNode = schema["if"] as JsonElement?
                if (ifNode != null) {
                    // Without data evaluation both then and else are walked; with it, only the one
                    // the if result selects.
                    var branches: List<String> = listOf("then", "else")
                    if (ctx.evaluateData) {
                        val objectSchema = (target as ObjectWrapper?)!!.resolveSchema(
                            schemaPath + "/if",
                            ifNode
                        )
                        val data = ctx.data
                        // An exception while testing if is treated as a failed condition, so the
                        // else branch runs.
                        val matched = try {
                            objectSchema.validateSchema(data ?: JsonNull)
                        } catch (th: Throwable) {
                            q0_2.i("Caught exception during validation : " + th.message)
                            false
                        }
                        branches =
                            if (matched) listOf("then") else listOf("else")
                    }
                    for (nodeName in branches) {
                        // A missing then or else is skipped; the if subschema itself is only
                        // trial-validated, never walked by the evaluator.
                        val branch = schema[nodeName] as JsonElement?
                        if (branch != null) {
                            (evaluator as ValidatorAdapter?)!!.invoke(
                                ctx.copy(
                                    schema = branch,
                                    schemaPath = AdapterHelpers.joinPath(
                                        schemaPath,
                                        "/",
                                        nodeName
                                    )
                                ), result, branch
                            )
                        }
                    }
                }
                return false
            }

            3 -> {
                val objectPath = ctx.objectPath
                val schemaPath = ctx.schemaPath
                val patterns = CloseableUtils.getObject(schema, "patternProperties")
                if (patterns != null) {
                    val matchedNames = HashSet<String>()
                    for ((key, value) in patterns) {
                        val matchers = result.patternsByPattern
                        // Matchers are shared per pattern text in result.patternsByPattern, so a
                        // pattern used at several places is built once per result.
                        var cached = matchers[key]
                        if (cached == null) {
                            cached = PatternMatcher(key)
                            matchers.put(key, cached)
                        }
                        val matcher = cached as PatternMatcher
                        result.addPatternSchema(objectPath, schemaPath, matcher, value)
                        val patternPath = TextUtils2.appendThree(StringBuilder(), schemaPath, "/patternProperties/", key)
                        val nested = (evaluator as ReferenceDispatcher?)!!.invoke(ctx.enterSchema(patternPath, value)) as TraversalResult
                        result.dynamicTraversalResults.put(patternPath, nested)
                        val arrayList = ArrayList<String>()
                        // Only names still in map are tested, so properties removed from it
                        // earlier are not matched here.
                        for (name in map.keys) {
                            if (matcher.matches(name)) {
                                arrayList.add(name)
                            }
                        }
                        for (key2 in arrayList) {
                            result.addDeclaredProperty(
                                AdapterHelpers.joinPath(
                                    schemaPath,
                                    "/patternProperties/",
                                    key
                                ), objectPath, key2
                            )
                            // The name is removed after all patterns ran, so a later pattern
                            // that also matches it validates it too. The additionalProperties
                            // handler no longer sees it.
                            matchedNames.add(key2)
                            val data = ctx.data
                            val propertyData = if (data != null) CloseableUtils.getNode(key2, data) else null
                            (target as ValidatorAdapter?)!!.invoke(
                                ctx.copy(
                                    schema = value,
                                    data = propertyData,
                                    schemaPath = AdapterHelpers.joinPath(
                                        schemaPath,
                                        "/patternProperties/",
                                        key
                                    ),
                                    objectPath = AdapterHelpers.joinPath(objectPath, "/", key2)
                                ), result, value
                            )
                        }
                    }
                    // For example, with patterns ^a and ^ab the name abc is validated against both
                    // subschemas and then removed once here.
                    map.keys.removeAll(matchedNames)
                }
                return false
            }

            4 -> {
                val schemaPath: String = ctx.schemaPath
                val strict = ctx.strictRefResolution
                val visited = ctx.visitedRefs
                val ref = schema["\$ref"] as JsonElement?
                var refValue: String? = null
                if (ref != null) {
                    val primitive: JsonPrimitive = JsonNodes.classify(ref)
                    // A value that classifies as JsonNull has no string form and is treated as
                    // no $ref.
                    if (primitive !is JsonNull) {
                        refValue = primitive.asString()
                    }
                }
                if (refValue != null && !StringChecks.isBlankOrEmpty(refValue)) {
                    // visited holds only the chain of refs being followed: a ref is added before
                    // descending and removed afterwards, so A to B to A is a cycle while the same
                    // ref reached from two sibling branches is not.
                    if (visited.contains(refValue)) {
                        addError(result, strict, RefCycleDetected(schemaPath, refValue))
                    } else {
                        visited.add(refValue)
                        // The ref is resolved against the root; a resolved schema is walked with
                        // schemaPath reset to the ref followed by #, so #/$defs/a becomes
                        // #/$defs/a#.
                        val registry = (target as ObjectWrapper?)!!.resolveRef(refValue, ctx.root)
                        if (registry != null) {
                            (evaluator as ValidatorAdapter?)!!.invoke(
                                ctx.copy(
                                    schema = registry,
                                    schemaPath = "$refValue#"
                                ), result, registry
                            )
                            visited.remove(refValue)
                            // false after a successful resolution and walk.
                            return false
                        }
                        visited.remove(refValue)
                        addError(result, strict, RefResolutionFailed(schemaPath, refValue))
                    }
                    // true when a non-blank ref was a cycle or could not be resolved and addError
                    // did not throw.
                    return true
                }
                // An absent $ref, one that classifies as JsonNull, or a blank string returns
                // false.
                return false
            }

            else -> {
                val objectPath = ctx.objectPath
                val schemaPath = ctx.schemaPath
                if (schema.containsKey("unevaluatedProperties")) {
                    val unevaluated = schema["unevaluatedProperties"] as JsonElement?
                    if (unevaluated != null) {
                        for ((key, value) in map) {
                            // Names recorded by the additionalProperties handler for this object
                            // path are skipped; with no set for the path, every remaining name is
                            // validated.
                            val evaluated = result.pendingReferences.get(objectPath) as Set<*>?
                            if (evaluated == null || !evaluated.contains(key)) {
                                (target as ValidatorAdapter?)!!.invoke(
                                    ctx.copy(
                                        schema = unevaluated,
                                        data = value,
                                        schemaPath = schemaPath + "/unevaluatedProperties",
                                        objectPath = AdapterHelpers.joinPath(objectPath, "/", key)
                                    ), result, unevaluated
                                )
                            }
                        }
                        // As with additionalProperties, the dispatcher result is stored under the
                        // path even when no property was validated.
                        val unevaluatedPath = schemaPath + "/unevaluatedProperties"
                        val nested =
                            (evaluator as ReferenceDispatcher?)!!.invoke(ctx.enterSchema(unevaluatedPath, unevaluated!!)) as TraversalResult
                        result.dynamicTraversalResults.put(unevaluatedPath, nested)
                    }
                }
                return false
            }
        }
    }
}
