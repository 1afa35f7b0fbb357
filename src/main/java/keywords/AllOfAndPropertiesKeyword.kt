/*
 * Handles two schema keywords in one class, picked by kind: 0 walks each allOf subschema against
 * the same data, and any other value walks the properties object. For properties, each declared
 * name is recorded on the result, removed from the map of still-unclaimed properties, and
 * validated against its subschema with the data narrowed to that property and both paths extended.
 * Every subschema goes back through the validator, so nested keywords are handled by recursion
 * there.
 */
package keywords

import app.schema.traversal.TraversalContext
import app.schema.traversal.TraversalResult
import app.schema.traversal.ValidatorAdapter
import kotlinx.serialization.json.JsonArray
import json.codec.items
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import textutil.AdapterHelpers
import jsonutil.CloseableUtils
import java.util.LinkedHashMap

/**
 * validator is cast to ValidatorAdapter at each use, so any other type fails on the first branch
 * or property; kind 0 selects allOf and every other value selects properties.
 */
class AllOfAndPropertiesKeyword(val validator: Any, val kind: Int) : SchemaKeyword {
    override fun apply(
        ctx: TraversalContext,
        result: TraversalResult,
        schema: JsonObject,
        map: LinkedHashMap<String, JsonElement>
    ): Boolean {
        when (kind) {
            0 -> {
                val allOf: JsonArray? = CloseableUtils.getArray(schema, "allOf")
                if (allOf != null) {
                    var index = 0
                    for (item in allOf.items) {
                        val branch = item as JsonElement
                        (validator as ValidatorAdapter?)!!.invoke(
                            ctx.copy(
                                schema = branch,
                                schemaPath = ctx.schemaPath + "/allOf/" + index
                            ), result, branch
                        )
                        // index tracks the branch position so the schema path reads /allOf/0,
                        // /allOf/1 and so on, while the data stays the caller's.
                        index++
                    }
                }
                // Returns false whether or not allOf was present.
                return false
            }

            else -> {
                val objectPath = ctx.objectPath
                val schemaPath = ctx.schemaPath
                val properties = CloseableUtils.getObject(schema, "properties")
                if (properties != null) {
                    for ((key, value) in properties) {
                        result.addDeclaredProperty(
                            AdapterHelpers.joinPath(
                                schemaPath,
                                "/properties/",
                                key
                            ), objectPath, key
                        )
                        // Removing the name keeps it from the additionalProperties and
                        // unevaluatedProperties handlers, which iterate whatever remains in map.
                        map.remove(key)
                        val data = ctx.data
                        // With no data at this level the subschema is still invoked, with null
                        // data, so a declared but absent property is traversed too.
                        val propertyData = if (data != null) CloseableUtils.getNode(key, data) else null
                        (validator as ValidatorAdapter?)!!.invoke(
                            ctx.copy(
                                schema = value,
                                data = propertyData,
                                schemaPath = AdapterHelpers.joinPath(
                                    schemaPath,
                                    "/properties/",
                                    key
                                ),
                                objectPath = AdapterHelpers.joinPath(objectPath, "/", key)
                            ), result, value
                        )
                    }
                }
                // Returns false whether or not properties was present.
                return false
            }
        }
    }
}
