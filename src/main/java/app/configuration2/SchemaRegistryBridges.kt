/*
 * The calls SchemaRegistry makes on the schema traversal result and its per-path nodes, the cost
 * modifiers' common base and the rounding helper, under the names and receivers its code uses.
 */
package app.configuration2

import app.cost.modifier.RoundingConfig
import app.cost.modifier.RoundingMode2
import app.schema2.SchemaNode
import app.schema2.TraversalResult
import app.util.AppUtils
import json.pointer.JsonPointer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The rounding a base cost modifier carries (its [AppUtils.codec]), or null when it has none. */
internal fun AppUtils.rounding(): RoundingConfig? = codec as RoundingConfig?

/** [TraversalResult.requireProperty] on this result: the keyword [property] of the schemas at [path]. */
internal fun TraversalResult.requireProperty(path: String, property: String): JsonElement =
    TraversalResult.requireProperty(this, path, property)

/** The schemas that apply at [pointer] ([TraversalResult.schemaAt]). */
internal fun TraversalResult.traverse(pointer: JsonPointer) = schemaAt(pointer)

/** The schemas that apply at the object path [path] ([TraversalResult.schemaAt]). */
internal fun TraversalResult.traversePath(path: String) = schemaAt(path)

/** [app.cost.rounding.applyRounding] with this value as the value to round. */
internal fun Double.applyRounding(mode: RoundingMode2): Double =
    app.cost.rounding.applyRounding(this, mode)

/** The node's schemas keyed by the schema path each came from ([SchemaNode.properties]). */
internal val SchemaNode.children: Map<String, JsonElement>
    get() = properties

/** The node's schemas in the order they were added, which the combiner merges into one. */
internal fun SchemaNode.keys(): Collection<JsonElement> = properties.values

/**
 * The keywords the node's object schemas declare ("leo:cost_modifier", "default" ...); a keyword
 * listed here can be read with [requireProperty] from the combined schema.
 */
internal val SchemaNode.annotations: Set<String>
    get() = properties.values.filterIsInstance<JsonObject>().flatMapTo(LinkedHashSet()) { it.keys }
