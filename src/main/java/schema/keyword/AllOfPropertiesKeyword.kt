/*
 * Applies either allOf or properties, chosen by kind, by passing each subschema to the invoker
 * callback with a copied TraversalContext whose schemaPath points at that subschema; for
 * properties, data and objectPath point at the named child as well. Both branches write into the
 * caller's TraversalResult and return false. For properties, each declared name is removed from
 * the shared propertiesMap, so keywords that read the same map afterwards, such as
 * additionalProperties, only see undeclared names.
 */
package schema.keyword

import app.schema.TraversalContext
import app.schema.TraversalResult
import app.util.CommonUtils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// kind: 0 allOf, else properties
class AllOfPropertiesKeyword(
    val invoker: Any,
    val kind: Int
) : Keyword {
    /**
     * invoker is typed Any and cast at each call, so an invoker that is not a three-argument
     * function fails with ClassCastException only when the first subschema is applied.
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
            val allOfArray = CommonUtils.getJsonArray(schema, "allOf")
            if (allOfArray != null) {
                // The index becomes part of schemaPath, e.g. the second element under /a is
                // traversed at /a/allOf/1; a missing or empty allOf applies nothing.
                for ((i, subschemaJson) in allOfArray.withIndex()) {
                    val subschema = subschemaJson
                    (invoker as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                        schema = subschema,
                        schemaPath = ctx.schemaPath + "/allOf/" + i
                    ), traversalResult, subschema)
                }
            }
            return false
            }
            else -> {
                val traversalResult =
                    result
            val basePath = ctx.schemaPath
            val objectPath = ctx.objectPath
            val propertiesSchema = CommonUtils.getJsonObject(schema, "properties")
            if (propertiesSchema != null) {
                for ((propertyName, propertyValue) in propertiesSchema) {
                    val propertySchema = propertyValue
                    val propertyPath = "$objectPath/$propertyName"
                    // The declaration is recorded before the data is looked at, so it happens even
                    // when the data lacks the property; when ctx.data is null the child is
                    // traversed with null data.
                    traversalResult.addDeclaredProperty("$basePath/properties/$propertyName", objectPath, propertyName)
                    propertiesMap.remove(propertyName)
                    (invoker as (TraversalContext, TraversalResult, JsonElement) -> Unit)((ctx).copy(
                        schema = propertySchema,
                        data = (ctx.data)?.let { data -> CommonUtils.getJsonElement(propertyName, data) },
                        schemaPath = "$basePath/properties/$propertyName",
                        objectPath = propertyPath
                    ), traversalResult, propertySchema)
                }
            }
            return false
            }
        }
    }
}
