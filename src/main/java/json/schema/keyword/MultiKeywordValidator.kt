/*
 * Applies one of several object and composition keywords to a schema node, chosen by kind: 0
 * additionalProperties, 1 anyOf, 2 if/then/else, 3 patternProperties, 4 $ref, and any other value
 * unevaluatedProperties. Each case builds a child ValidationContext with extended schema and
 * instance path pointers and hands it to a callback held in dependency or handler, so the
 * recursion lives in caller-supplied functions. State is shared through the SchemaTraversal
 * (evaluated-property sets, sub-results, pattern cache, errors) and through the unevalued map,
 * which patternProperties shrinks before any later pass over the same map reads it. The result is
 * true only when a $ref problem was recorded.
 */
package json.schema.keyword

import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.schema.SchemaRefResolver as StateHolder
import app.schema.traversal.RefCycleDetected as RecursiveRefError
import app.schema.traversal.RefResolutionFailed as RefResolutionFailure
import app.schema.traversal.ResolutionFailure as ResolutionError
import app.schema2.SchemaTraversal
import app.schema.TraversalContext as ValidationContext
import app.schema2.PatternMatcher
import app.schema.BranchValidatorFactory as PluginKey
import io.sentry.config.a_2
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Validators for additionalProperties, anyOf, if/then/else, patternProperties, `$ref` and
 * unevaluatedProperties, selected by [kind].
 */
internal class MultiKeywordValidator(
    val dependency: Any,
    val handler: Any,
    val kind: Int
) : KeywordValidator {

    /**
     * The roles of dependency and handler depend on kind: for 0, 3 and the default, dependency is
     * the per-property callback and handler the sub-traversal factory; for 1 and 2, dependency is
     * a PluginKey and handler the callback; for 4, dependency is a StateHolder and handler the
     * callback. A mismatched pairing fails with ClassCastException at the cast.
     */
    override fun validate(ctx: ValidationContext, traversal: SchemaTraversal, sub: JsonObject, unevalued: LinkedHashMap<String, JsonElement>): Boolean {
        when (kind) {
            0 -> {
                // additionalProperties
                val p = ctx.schemaPathPointer
                val currentInstancePath = ctx.instancePathPointer
                // A missing keyword returns false before anything is marked, walked or stored.
                if (!sub.containsKey("additionalProperties")) return false
                val additionalPropschema = sub["additionalProperties"] ?: return false

                // Every key still in unevalued is validated against the one additionalProperties
                // schema; keys consumed earlier by properties or patternProperties are no longer
                // in the map.
                for (eachAdditionalProp in unevalued) {
                    val propertyName = eachAdditionalProp.key
                    val propertyValue = eachAdditionalProp.value

                    // Recording the key here is what lets the unevaluatedProperties case at the
                    // same instance path skip it.
                    traversal.evaluatedProperties.getOrPut(currentInstancePath) { mutableSetOf() }.add(propertyName)

                    // Both pointers grow per key, e.g. instance path "/user" and key "age" give
                    // "/user/age".
                    val propertyCtx = ctx.copy(
                        schema = additionalPropschema,
                        instance = propertyValue,
                        schemaPathPointer = "$p/additionalProperties",
                        instancePathPointer = "$currentInstancePath/$propertyName"
                    )
                    (dependency as (ValidationContext, SchemaTraversal, JsonElement) -> Unit).invoke(propertyCtx, traversal, additionalPropschema)
                }

                // One sub-traversal for the keyword schema itself is built and stored under its
                // path even when unevalued was empty.
                val schemaPathPointer = "$p/additionalProperties"
                val subCtx = ctx.subContext(schemaPathPointer, additionalPropschema)
                val subTraversal = (this.handler as (ValidationContext) -> SchemaTraversal).invoke(subCtx)
                traversal.subResults[schemaPathPointer] = subTraversal
            }
            4 -> {
                // $ref
                val p = ctx.schemaPathPointer
                // When r is true, cycles and unresolvable refs throw through recordError instead
                // of being added to traversal.errors.
                val r = ctx.failOnRefError
                val refStack = ctx.refStack

                if (!sub.containsKey("\$ref")) return false
                val ref = sub["\$ref"]?.jsonPrimitive?.contentOrNull ?: return false
                // A blank $ref is treated like an absent one.
                if (ref.isBlank()) return false

                // refStack holds the refs being followed on the current descent, so meeting one
                // again (A to B to A) is a cycle and is reported without resolving it.
                if (ref in refStack) {
                    recordError(traversal, r, RecursiveRefError(p, ref))
                    return true
                }
                // Pushed before resolving and popped on both the failure path and after the nested
                // walk, so the same ref reached through a sibling branch is not taken for a cycle.
                refStack.add(ref)
                val subSch = (dependency as StateHolder).resolve(ref, ctx.rootSchema)
                if (subSch == null) {
                    refStack.remove(ref)
                    recordError(traversal, r, RefResolutionFailure(p, ref))
                    return true
                }
                // Only the schema and schema path change; the instance and instance path stay, so
                // the referenced schema checks the same value.
                val subCtx = ctx.copy(schema = subSch, schemaPathPointer = "$ref#")
                (handler as (ValidationContext, SchemaTraversal, JsonElement) -> Unit).invoke(subCtx, traversal, subSch)
                refStack.remove(ref)
                return false
            }
            1 -> {
                // anyOf
                val callback = handler as (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                val p = ctx.schemaPathPointer
                // A null result here means no anyOf to apply, and the case returns false.
                val anyOf = b_2.w(sub, "anyOf") ?: return false

                for ((i, childElem) in anyOf.withIndex()) {
                    val nextPath = "$p/anyOf/$i"
                    // With validateBranches, each branch is first checked by a standalone
                    // validator from the PluginKey and only accepted branches are walked with the
                    // shared traversal; without it, every branch is walked.
                    if (ctx.validateBranches) {
                        val guard = (this.dependency as PluginKey).create(nextPath, childElem)
                        val isValidForThisBranch = try {
                            // A missing instance is checked as JsonNull.
                            guard.validate(ctx.instance ?: JsonNull)
                        } catch (e: Throwable) {
                            a_2.s("Caught exception during validation : ${e.message}")
                            // Any throwable from the branch check counts as a non-match rather
                            // than ending validation.
                            false
                        }
                        if (isValidForThisBranch) {
                            callback.invoke(ctx.copy(schema = childElem, schemaPathPointer = nextPath), traversal, childElem)
                        }
                    } else {
                        callback.invoke(ctx.copy(schema = childElem, schemaPathPointer = nextPath), traversal, childElem)
                    }
                }
            }
            2 -> {
                // if-then-else
                val p = ctx.schemaPathPointer
                // The list names which of then and else to walk: one of them when validateBranches
                // picks by the if result, both otherwise; without an if key the case returns
                // false.
                val nextPath = when {
                    "if" in sub -> {
                        val cond = sub["if"] ?: return false
                        val keys = listOf("then", "else")
                        if (ctx.validateBranches) {
                            val guard = (this.dependency as PluginKey).create("$p/if", cond)
                            val passed = try {
                                guard.validate(ctx.instance ?: JsonNull)
                            } catch (e: Throwable) {
                                a_2.s("Caught exception during validation : ${e.message}")
                                false
                            }
                            // E.g. an instance the if schema accepts yields ["then"] and else is
                            // never walked.
                            if (passed) listOf("then") else listOf("else")
                        } else {
                            keys
                        }
                    }
                    else -> return false
                }

                for (part in nextPath) {
                    // An absent then or else is skipped, so an if with only then and a failing
                    // condition walks nothing.
                    val subSchemaJsonElement = sub[part] ?: continue
                    (this.handler as (ValidationContext, SchemaTraversal, JsonElement) -> Unit).invoke(ctx.copy(schema = subSchemaJsonElement, schemaPathPointer = "$p/$part"), traversal, subSchemaJsonElement)
                }
            }
            3 -> {
                // patternProperties
                val instancePath = ctx.instancePathPointer
                val schemaPath = ctx.schemaPathPointer
                val patternProperties = b_2.B(sub, "patternProperties") ?: return false
                val matchedKeys = mutableSetOf<String>()
                for ((pattern, subSchema) in patternProperties) {
                    // Regexes are compiled once per pattern string and reused from the traversal's
                    // cache; a malformed pattern throws from the Regex constructor.
                    val matcher2 = traversal.patternCache.getOrPut(pattern) { PatternMatcher(pattern) }
                    traversal.addPatternProperty(instancePath, schemaPath, matcher2, subSchema)

                    val schemaPathPointer = schemaPath + "/" + "patternProperties" + "/" + pattern
                    val subCtx = ctx.subContext(schemaPathPointer, subSchema)
                    // One sub-traversal per pattern is stored under its path whether or not any
                    // key matches.
                    val subTraversal = (this.handler as (ValidationContext) -> SchemaTraversal).invoke(subCtx)
                    traversal.subResults[schemaPathPointer] = subTraversal

                    // containsMatchIn is unanchored, so pattern "id" matches "uuid"; every
                    // pattern sees all unevalued keys, as matches leave the map after the loop.
                    val matchingUnevaluatedLeft = unevalued.keys.filter { matcher2.matches(it) }
                    for (key in matchingUnevaluatedLeft) {
                        val schemaPathPointer = schemaPath + "/" + "patternProperties" + "/" + pattern
                        traversal.markEvaluated(schemaPathPointer, instancePath, key)
                        // Matched keys are removed only after all patterns ran, so a key matching
                        // two patterns is validated under both.
                        matchedKeys.add(key)
                        // The child instance path is the parent path plus "/" and the key.
                        val childCtx = ctx.copy(schema = subSchema, instance = ctx.instance?.let { b_2.y(key, it) }, schemaPathPointer = schemaPathPointer, instancePathPointer = instancePath + "/" + key)
                        val callback = dependency as (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                        callback.invoke(childCtx, traversal, subSchema)
                    }
                }
                unevalued.keys.removeAll(matchedKeys)
            }
            else -> {
                // unevaluated properties
                val instancePath = ctx.instancePathPointer
                val schemaPath = ctx.schemaPathPointer
                if (!sub.containsKey("unevaluatedProperties")) return false
                val unevaledPropsSchema = sub["unevaluatedProperties"] ?: return false

                for (eachPropertyInInstance in unevalued) {
                    val key = eachPropertyInInstance.key

                    // Keys already in evaluatedProperties for this instance path, such as those
                    // the additionalProperties case recorded, are skipped.
                    val isEvaluatedByAnnotations = traversal.evaluatedProperties[instancePath]?.contains(key) ?: false

                    if (!isEvaluatedByAnnotations) {
                        val v = eachPropertyInInstance.value
                        val propertyCtx = ctx.copy(
                            schema = unevaledPropsSchema,
                            instance = v,
                            schemaPathPointer = "$schemaPath/unevaluatedProperties",
                            instancePathPointer = "$instancePath/$key"
                        )
                        val callback = dependency as (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                        callback.invoke(propertyCtx, traversal, unevaledPropsSchema)
                    }
                }
                val schemaPathPointer = schemaPath + "/" + "unevaluatedProperties"
                // As with additionalProperties, the keyword schema gets one stored sub-traversal
                // regardless of how many keys were checked.
                val subCtx = ctx.subContext(schemaPathPointer, unevaledPropsSchema)
                val subTraversal = (this.handler as (ValidationContext) -> SchemaTraversal).invoke(subCtx)
                traversal.subResults[schemaPathPointer] = subTraversal
            }
        }
        // Every case except the $ref error paths ends here with false.
        return false
    }

    companion object {
        // Throws when throwOnError is set, otherwise records the error on the traversal.
        private fun recordError(traversal: SchemaTraversal, throwOnError: Boolean, error: ResolutionError) {
            // With throwOnError the message is built and an IllegalStateException thrown, e.g.
            // "Detected #/defs/a cycle at #/properties/x"; otherwise the else block adds the error
            // and returns before the throw completes.
            throw IllegalStateException(
                if (throwOnError) {
                    when (error) {
                        is RecursiveRefError -> "Detected ${error.ref} cycle at ${error.path}"
                        is RefResolutionFailure -> "Can't get schema ${error.ref}"
                        else -> error.message
                    }
                } else {
                    traversal.errors.add(error)
                    return
                }
            )
        }
    }
}
