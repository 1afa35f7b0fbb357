/*
 * The calls SchemaRegistry makes on the schema traversal result and its per-path nodes, the cost
 * modifiers' common base, the rounding helper and the model config, under the names and receivers
 * its code uses.
 */
package app.configuration2

import app.config.form.ModelCapabilities
import app.config.form.ModelConfig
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

/** The model's content type ([ModelConfig.type]): [ImageContent], [VideoContent] or a future type. */
internal val ModelConfig.kind: ModelType?
    get() = type

/** The model's "ui:metadata" ([ModelConfig.uiMetadata]), which holds its display order. */
internal val ModelConfig.metadata: app.config.form.ConfigurationFormFieldMetadata?
    get() = uiMetadata

/** The model's "leo:model_config" id ([ModelConfig.id]), which the alias table maps to. */
internal val ModelConfig.identifier: String
    get() = id

/** The model's capability flags ([ModelConfig.capabilities]), read by the model tables. */
internal val ModelConfig.profile: ModelCapabilities?
    get() = capabilities

/**
 * Whether the model is listed: its "generate" capability, which hides the model only when it is
 * explicitly false.
 */
internal val ModelCapabilities.visible: Boolean?
    get() = generate

/**
 * Whether the model goes into the pinned list. The tree's other copies of this table-building
 * (app.config.form.ModelSchemaResolver, app.model.PricingCatalog) fill one such list by one
 * capability flag; it is read here as the "omni" flag. Nothing reads the list yet.
 */
internal val ModelCapabilities.pinned: Boolean?
    get() = omni

/** Whether the model goes into the premium image list, read as the "omni" flag like [pinned]; nothing reads the list yet. */
internal val ModelCapabilities.premium: Boolean?
    get() = omni
