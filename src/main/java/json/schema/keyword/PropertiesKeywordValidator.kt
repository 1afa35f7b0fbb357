/*
 * Handles allOf (kind 0) and properties (any other kind) by building a child ValidationContext per
 * subschema and passing it to the callback in handler. allOf keeps the instance and only extends
 * the schema path by index, while properties also narrows the instance to the named member and
 * records the key as evaluated, removing it from unevalued so later keyword passes skip it. Both
 * kinds return false.
 */
package json.schema.keyword

import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.schema2.SchemaTraversal
import app.schema.TraversalContext as ValidationContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Validators for allOf and properties, selected by [kind].
 */
internal class PropertiesKeywordValidator(
    val handler: Any,
    val kind: Int
) : KeywordValidator {

    override fun validate(ctx: ValidationContext, traversal: SchemaTraversal, sub: JsonObject, unevalued: LinkedHashMap<String, JsonElement>): Boolean {
        return when (kind) {
            0 -> {
                // allOf
                val callback = handler as (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                val p = ctx.schemaPathPointer
                val allOf = b_2.w(sub, "allOf") ?: return false

                // Every entry runs with no short-circuit; index 2 gives the path "$p/allOf/2".
                for ((i, childSch) in allOf.withIndex()) {
                    callback.invoke(ctx.copy(schema = childSch, schemaPathPointer = "$p/allOf/$i"), traversal, childSch)
                }
                false
            }
            else -> {
                // properties
                val currentInstancePath = ctx.instancePathPointer
                val currentSchemaPath = ctx.schemaPathPointer

                val properties = b_2.B(sub, "properties") ?: return false
                for ((key, subSchema) in properties) {
                    // The key is marked and removed from unevalued even when the instance lacks
                    // it.
                    traversal.markEvaluated(currentSchemaPath + "/properties/" + key, currentInstancePath, key)
                    unevalued.remove(key)
                    // For an array instance only canonical indices select an element: "1" gives
                    // element 1, "01" fails the round-trip check and out-of-range gives null; a
                    // missing member passes a null instance.
                    val value = ctx.instance?.let {
                        when (it) {
                            is JsonObject -> it[key]
                            is JsonArray -> key.toIntOrNull()?.let { n -> if (n.toString() == key) it.getOrNull(n) else null }
                            else -> null
                        }
                    }

                    val newSchemaPath = currentSchemaPath + "/properties/" + key
                    val newInstancePath = currentInstancePath + "/" + key

                    val childCtx = ctx.copy(schema = subSchema, instance = value, schemaPathPointer = newSchemaPath, instancePathPointer = newInstancePath)

                    // handler must be a (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                    // or the cast throws.
                    val callback = handler as (ValidationContext, SchemaTraversal, JsonElement) -> Unit
                    callback.invoke(childCtx, traversal, subSchema)
                }
                false
            }
        }
    }
}
