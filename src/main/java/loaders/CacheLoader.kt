/*
 * Builds the discriminator index of one oneOf, which OneOfValidator caches per schema path: for
 * each branch, the values its discriminator property allows ("const" or "enum"), each mapped to the
 * branch's index. The same work stands as a case of the merged classes
 * app.polling.PollingCallback and app.ui.compose2.MultiCaseAction, both out of the build.
 */
package loaders

import app.schema.TraversalContext
import app.schema.traversal.InvalidDiscriminatorSubschema
import app.schema.traversal.MissingDiscriminatorProperty
import app.schema2.TraversalResult
import json.pointer.DiscriminatorIndex
import json.schema.keyword.OneOfValidator
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Loads the discriminator index of the oneOf [variants] met at [context] by [validator], whose
 * discriminator is [propertyName]; problems with a branch go to [traversal]'s issues. [kind] is the
 * case of the merged loader the compiled code names: 3, the discriminator index, is the only one
 * built.
 */
internal class CacheLoader(
    val validator: OneOfValidator,
    val context: TraversalContext,
    val variants: JsonArray,
    val propertyName: String,
    val traversal: TraversalResult,
    val kind: Int,
) : () -> DiscriminatorIndex {

    /**
     * Walks each object branch on its own (no instance, no refs seen yet) and reads the schemas
     * that apply to the discriminator property there. A branch that does not reach the property
     * adds a MissingDiscriminatorProperty issue, one whose property gives no "const" or "enum" an
     * InvalidDiscriminatorSubschema issue; neither adds values. Values are keyed by their JSON form
     * ("\"cat\""), as OneOfValidator looks them up; when two branches give the same value, the
     * later one wins.
     */
    override fun invoke(): DiscriminatorIndex {
        val valueToIndex = LinkedHashMap<Any?, Any?>()
        val allowedValues = ArrayList<Any?>()
        variants.forEachIndexed { index, element ->
            val branch = element as? JsonObject ?: return@forEachIndexed
            val schemaPath = context.schemaPath
            val branchContext = context.copy(
                schema = branch,
                data = null,
                schemaPath = "$schemaPath/oneOf/$index",
                objectPath = "",
                visitedRefs = LinkedHashSet(),
            )
            val candidates = validator.factory(branchContext).schemaAt("/$propertyName").properties
            if (candidates.isEmpty()) {
                traversal.issues += MissingDiscriminatorProperty(schemaPath, propertyName)
            } else {
                val values = candidates.values.mapNotNull { it as? JsonObject }.flatMap { candidate ->
                    buildList {
                        candidate["const"]?.let { add(it.jsonPrimitive.content to it.toString()) }
                        (candidate["enum"] as? JsonArray)?.forEach { add(it.jsonPrimitive.content to it.toString()) }
                    }
                }
                if (values.isEmpty()) {
                    traversal.issues += InvalidDiscriminatorSubschema(schemaPath, "property '$propertyName' must declare 'const' or 'enum'")
                }
                values.forEach { (value, json) ->
                    allowedValues += value
                    valueToIndex[json] = index
                }
            }
        }
        return DiscriminatorIndex(propertyName, valueToIndex, allowedValues)
    }
}
