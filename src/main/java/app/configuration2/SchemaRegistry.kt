/*
 * Builds a configuration layer over a set of JSON schemas: it finds the meta-schema, resolves it
 * against a request built from a ConfigurationInput, and answers questions about the resolved
 * tree. It computes token costs, default parameters, per-field form values and model lookups.
 * Resolved schemas, combined parameter schemas and the model lookup tables are cached in instance
 * state, so answers depend on earlier calls. Model tables are rebuilt only when the feature labels
 * or the available item ids change. Schemas must be registered with the resolver at construction,
 * before any validate call.
 */
package app.configuration2

import app.config.form.ModelConfig
import ai.leonardo.graphql.SDVersion
import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.cost.modifier.ActiveModifier
import app.cost.modifier.CostTracker
import app.cost.modifier.FixedCostModifier
import app.cost.modifier.MegapixelCostModifier
import app.cost.modifier.RoundingConfig
import app.cost.modifier.RoundingMode2
import app.cost.modifier.ScaleMode
import app.cost.modifier.ScaleModeComparator
import app.cost.modifier.TokenCostModifiers
import app.cost.modifier.UnsupportedTokenCostModifier
import app.cost.rounding.roundHalfAway
import app.cost.rounding.applyRounding
import app.coroutines.MediaSourceViewModel
import app.config.form.ConfigurationFieldOption as ConfigurationFormFieldMetadata
import app.config.form.ConfigurationFormFieldDimensionsModifier as ErrorCode
import app.config.form.SizeOption as PickerTab
import app.generate.ui.CombineOptions
import app.generate.ui.DictionaryEntry
import app.generate.ui.KeywordDictionaries
import app.configuration2.SchemaLruCache as LruCache
import app.schema.JsonSchemaResolver
import app.schema2.SchemaTraversal
import io.sentry.config.a_2
import json.pointer.JsonPointer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import tls.adapter.ComparatorUtils
import kotlin.jvm.internal.Ref
import kotlin.math.pow

/**
 * Holds mutable caches with no synchronization, so one instance is meant to be used from one
 * caller at a time.
 */
class SchemaRegistry(
    private val schemas: List<JsonElement>,
    private val resolverFactory: JsonSchemaResolver,
    private val flagsProvider: MediaSourceViewModel,
) {
    /**
     * The companion's combine strategies are reused for every schema combination in
     * getDefaultParameters and resolveProperty.
     */
    private val combineSettings: CombineOptions = combineOptions

    /**
     * Set lazily by findMetaSchema and resolveSchema; it stays null until a schema with the
     * expected $id is found, and it is never reset once set.
     */
    private var metaSchema: JsonElement? = null
    /**
     * The meta-schema validated with a null instance; refreshCaches reads model definitions from
     * it and computes it only once.
     */
    private var metaSchemaResolved: SchemaTraversal? = null
    /**
     * Keyed by the whole ConfigurationInput, holding at most 20 entries, so equal inputs share one
     * validated traversal.
     */
    private val resolvedSchemaCache = LruCache<ConfigurationInput, SchemaTraversal>(20)
    /**
     * Keyed by the hashCode of a node's child list, so two different paths whose children hash
     * equally get the same combined schema.
     */
    private val parametersCache = LruCache<Int, Any>(50)

    /**
     * Each table below is paired with the hash of labels plus item ids it was built from;
     * refreshCaches always writes all of them together, and only modelsById's hash is checked for
     * staleness.
     */
    private var modelsById: Pair<Int, Map<String, ModelConfig>>? = null
    private var modelsOfType: Pair<Int, List<ModelConfig>>? = null
    private var modelsOfOtherType: Pair<Int, List<ModelConfig>>? = null
    private var premiumModels: Pair<Int, List<ModelConfig>>? = null
    var flaggedModels: Pair<Int, List<ModelConfig>>? = null
        private set
    private var metadataIdByName: Pair<Int, Map<String, String>>? = null
    private var aliasToMetadataId: Pair<Int, Map<String, String>>? = null
    private var orderByModelName: Pair<Int, Map<String, Int>>? = null

    /**
     * Registration must come first because resolveSchema and refreshCaches validate against the
     * registry.
     */
    init {
        resolverFactory.registry.registerSchemas(schemas)
    }

    /**
     * Registers one lookup key for a model: aliasMap maps the key to the model's metadata id and
     * metadataIdMap maps it to the model name; a later call with the same key overwrites the
     * earlier one.
     */
    fun addAlias(
        alias: String?,
        targetModelId: String,
        originalName: String,
        metadataIdMap: MutableMap<String, String>,
        aliasMap: MutableMap<String, String>,
    ) {
        // Null or blank keys are ignored, so an absent gen_motion_model_enum adds nothing.
        if (alias.isNullOrBlank()) return
        aliasMap[alias] = targetModelId
        metadataIdMap[alias] = originalName
    }

    /**
     * Returns 0 when no meta-schema resolves. Otherwise it builds a CostTracker from the base cost
     * under /request/model and applies every schema cost modifier. The order is: scale modifiers,
     * baseMinimum floor, additive modifiers, precision rounding, minimum floor, then a final
     * rounding mode. The result is truncated to Int.
     */
    fun computeTokenCost(input: ConfigurationInput): Int {
        val schema = resolveSchema(input) ?: return 0
        val requestJson = buildRequestObject(input)

        // A missing or non-object leo:cost_config is a hard error rather than a zero cost.
        val costConfig =
            b_2.c(schema.requireProperty("/request/model", "leo:cost_config"))
                ?: error("leo:cost_config must be an object")

        val tokens =
            b_2.B(costConfig, "tokens")
                ?: error("Token cost configuration missing 'tokens' entry")

        val rounding =
            TokenCostModifiers.parseRounding(
                b_2.B(tokens, "rounding"),
                RoundingMode2.CEIL,
            )

        // Any type other than "per_megapixel", including null, is treated as a fixed cost.
        val type = tokens["type"]?.jsonPrimitive?.contentOrNull

        val amount = tokens["amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val quantityFactor = tokens["quantityFactor"]?.jsonPrimitive?.doubleOrNull
        val baseMinimum = tokens["baseMinimum"]?.jsonPrimitive?.doubleOrNull
        val minimum = tokens["minimum"]?.jsonPrimitive?.doubleOrNull

        val baseModifier =
            when (type) {
                "per_megapixel" -> MegapixelCostModifier(amount, quantityFactor, baseMinimum, minimum, rounding)
                "fixed" -> FixedCostModifier(amount, rounding)
                else -> FixedCostModifier(amount, rounding)
            }

        // For a fixed cost the amount is the total. For per-megapixel the total is
        // quantity^quantityFactor × amount × width × height / 1,000,000, with width and height
        // defaulting to 1024 and quantity to 1. For example, amount 0.5, 1024×1024, quantity 4 and
        // factor 0.5 give 2 × 524288 / 1e6 = 1.048576.
        val baseTotal =
            when (baseModifier) {
                is FixedCostModifier -> baseModifier.amount
                is MegapixelCostModifier -> {
                    val width =
                        a_2.d(requestJson, "/request/parameters/width") ?: 1024.0
                    val height =
                        a_2.d(requestJson, "/request/parameters/height") ?: 1024.0
                    val quantity =
                        a_2.d(requestJson, "/request/parameters/quantity") ?: 1.0
                    val quantityFactor = baseModifier.quantityFactor ?: 1.0
                    // Despite its name this is amount times pixel count; the division by a million
                    // happens below.
                    val megapixels = baseModifier.amount * width * height
                    val scaledQuantity = quantity.pow(quantityFactor)
                    scaledQuantity * megapixels / 1_000_000.0
                }
                else -> throw NoWhenBranchMatchedException()
            }

        // Repeats the same parameter lookups only to build a readable label; the values are the
        // same ones used for baseTotal.
        val label =
            when (baseModifier) {
                is FixedCostModifier -> "fixed base"
                is MegapixelCostModifier -> {
                    val width = a_2.d(requestJson, "/request/parameters/width") ?: 1024.0
                    val height = a_2.d(requestJson, "/request/parameters/height") ?: 1024.0
                    val quantity = a_2.d(requestJson, "/request/parameters/quantity") ?: 1.0
                    val quantityFactor = baseModifier.quantityFactor ?: 1.0
                    "per_megapixel base (amount=${baseModifier.amount} w=$width h=$height qty=$quantity quantityFactor=$quantityFactor)"
                }
                else -> throw NoWhenBranchMatchedException()
            }

        // From here on costTracker.total is the running cost that every modifier and floor reads
        // and rewrites.
        val costTracker = CostTracker(baseTotal, label, null)

        // Collects every schema path annotated with leo:cost_modifier and expands each into one or
        // more ActiveModifiers tagged with that path, then orders them with ScaleModeComparator.
        val modifiers =
            schema.schemasByPath
                .filterValues { it.annotations.contains("leo:cost_modifier") }
                .keys
                .flatMap { path ->
                    val defaultValue =
                        b_2.c(schema.requireProperty(path, "leo:cost_modifier"))
                            ?.get("default")

                    val modifiers0 =
                        when (defaultValue) {
                            is JsonArray -> defaultValue.map { TokenCostModifiers.parseModifier(it) }
                            // A path annotated as a cost modifier but lacking a "default" still
                            // yields one entry, so it is passed through applyModifier like any
                            // other.
                            null -> listOf(UnsupportedTokenCostModifier("no default modifier"))
                            else -> listOf(TokenCostModifiers.parseModifier(defaultValue))
                        }

                    modifiers0.map { ActiveModifier(path, it) }
                }.sortedWith(ScaleModeComparator())

        // Shared across all applyModifier calls; a modifier may set a rounding config here, and
        // the last one set wins the final rounding choice below.
        val activeRounding = Ref.ObjectRef<RoundingConfig?>()
        // Only per-megapixel costs carry baseMinimum; for fixed costs this is null and the floor
        // step is skipped.
        val globalMinimum = (baseModifier as? MegapixelCostModifier)?.baseMinimum

        // partition keeps the sorted order inside each group, so scale modifiers run in comparator
        // order before any additive one.
        val (scaleMods, additiveMods) =
            modifiers.partition {
                TokenCostModifiers.kindOf(it.modifier) == ScaleMode.MULTIPLY_FROM_DIMENSIONS
                    || TokenCostModifiers.kindOf(it.modifier) == ScaleMode.MULTIPLY
            }

        // Multiplicative modifiers act on the base cost alone, before any additive amounts are
        // added.
        scaleMods.forEach { TokenCostModifiers.applyModifier(costTracker, requestJson, activeRounding, it) }

        // The baseMinimum floor sits between the two groups, so it applies to the scaled base but
        // not to additive surcharges.
        globalMinimum?.let { min -> costTracker.max("leo:cost_config.baseMinimum", min) }
        additiveMods.forEach { TokenCostModifiers.applyModifier(costTracker, requestJson, activeRounding, it) }

        // Apply rounding from the base modifier config
        val baseRounding = baseModifier.rounding()
        // Precision counts decimal places: precision 2 turns 3.14159 into 314.159, rounds that to
        // 314, and gives 3.14. Negative precision rounds to tens or hundreds: -1 turns 127 into
        // 12.7, rounds to 13, and gives 130.
        baseRounding?.precision?.let { precision ->
            var value = costTracker.total
            // Zero precision leaves the total unchanged here; whole-number rounding is left to the
            // final rounding mode.
            if (precision != 0) {
                value =
                    if (precision > 0) {
                        val m = 10.0.pow(precision.toDouble())
                        (roundHalfAway(value * m)) / m
                    } else {
                        val m = 10.0.pow(kotlin.math.abs(precision).toDouble())
                        roundHalfAway(value / m) * m
                    }
            }
            costTracker.total = value
        }

        (baseModifier as? MegapixelCostModifier)?.minimum?.let { min -> costTracker.max("leo:cost_config.minimum", min) }

        // Priority is a rounding set by a modifier, then the base config's method, then CEIL.
        val roundingMode =
            activeRounding.element?.method
                ?: baseRounding?.method
                ?: RoundingMode2.CEIL

        costTracker.total = costTracker.total.applyRounding(roundingMode)
        // toInt truncates toward zero, so any fraction left by the chosen rounding mode is
        // dropped.
        return costTracker.total.toInt()
    }

    /**
     * Rebuilds every model lookup table from the meta-schema's /request/model children. Models are
     * filtered by feature labels, visibility and the ids offered by flagsProvider. The rebuild is
     * skipped when the combined hash of ids and labels matches the one stored with modelsById.
     */
    fun refreshCaches() {
        val labels = flagsProvider.labels
        val allIds = flagsProvider.imageItems + flagsProvider.videoItems + flagsProvider.sourceItems
        // Adding or removing any item id or label changes this hash and forces a rebuild. Two
        // different states with the same hash would keep the stale tables.
        val currentHash = (allIds + labels).hashCode()

        if (modelsById?.first == currentHash) {
            return
        }

        // The meta-schema is validated without an instance once and then reused, because model
        // definitions do not depend on the request.
        var root = metaSchemaResolved
        if (root == null) {
            val meta = metaSchema ?: findMetaSchema()?.also { metaSchema = it }
            if (meta != null) {
                root = resolverFactory.validate(meta, null)
                metaSchemaResolved = root
            }
        }

        // With no meta-schema every table is still stamped with the current hash, so later calls
        // return quickly with empty results until ids or labels change.
        if (root == null) {
            modelsById = currentHash to emptyMap()
            modelsOfType = currentHash to emptyList()
            modelsOfOtherType = currentHash to emptyList()
            premiumModels = currentHash to emptyList()
            flaggedModels = currentHash to emptyList()
            metadataIdByName = currentHash to emptyMap()
            aliasToMetadataId = currentHash to emptyMap()
            orderByModelName = currentHash to emptyMap()
            return
        }

        // Each child of the resolved /request/model node is one model definition.
        val modelsNode = root.traversePath("/request/model")

        if (modelsNode.children.size == 0) {
            modelsById = currentHash to emptyMap()
            modelsOfType = currentHash to emptyList()
            modelsOfOtherType = currentHash to emptyList()
            premiumModels = currentHash to emptyList()
            flaggedModels = currentHash to emptyList()
            metadataIdByName = currentHash to emptyMap()
            aliasToMetadataId = currentHash to emptyMap()
            orderByModelName = currentHash to emptyMap()
            return
        }

        val idByName = mutableMapOf<String, ModelConfig>()
        val metadataIdByName0 = mutableMapOf<String, String>()
        val aliasToMetadata = mutableMapOf<String, String>()
        val orderByModelName0 = mutableMapOf<String, Int>()
        val flaggedResult = mutableMapOf<String, ModelConfig>()

        // A model is skipped when it lacks leo:model_config, an id in that config, a "const" name,
        // or a parseable config; ui:metadata is optional.
        for (element in modelsNode.children.values) {
            val modelSchema = b_2.c(element) ?: continue
            val metadataObj = b_2.B(modelSchema, "ui:metadata")
            val modelConfig = b_2.B(modelSchema, "leo:model_config") ?: continue
            val metadataIdString = modelConfig["id"]?.jsonPrimitive?.contentOrNull ?: continue
            val modelName = modelSchema["const"]?.jsonPrimitive?.contentOrNull ?: continue

            val metadataFlag = metadataObj?.get("flag")?.jsonPrimitive?.contentOrNull
            val gdmID = modelConfig["gen_motion_model_enum"]?.jsonPrimitive?.contentOrNull

            // A label explicitly false hides the model. A flag absent from labels does not.
            if (metadataFlag != null && labels[metadataFlag] == false) {
                continue
            }

            val config = modelConfig.parseModelConfigFromModelConfig(metadataObj, modelName) ?: continue
            val profile = config.profile
            val contentType = config.kind
            val requestDimensions = config.metadata
            // Display order is recorded only for image models, keyed by metadata id rather than
            // model name.
            if (contentType == ImageContent.INSTANCE) requestDimensions?.order?.let { orderByModelName0[metadataIdString] = it.toInt() }

            // Pinned models are collected before the visibility and id checks, so flaggedModels
            // can hold models absent from modelsById.
            if (profile?.pinned == true) {
                flaggedResult[modelName] = config
            }
            // A model counts as visible unless its profile explicitly sets visible to false; a
            // null profile is visible.
            val alwaysIncluded = profile == null || profile.visible != false

            // Only models whose metadata id appears among the image, video or source items are
            // registered. Each is reachable by its name, its metadata id and, when present, its
            // gen_motion_model_enum value.
            if (alwaysIncluded && allIds.contains(metadataIdString)) {
                idByName[modelName] = config
                addAlias(modelName, metadataIdString, modelName, metadataIdByName0, aliasToMetadata)
                addAlias(metadataIdString, metadataIdString, modelName, metadataIdByName0, aliasToMetadata)
                addAlias(gdmID, metadataIdString, modelName, metadataIdByName0, aliasToMetadata)

                // For this model, an extra fixed identifier is also registered as an alias of its
                // metadata id.
                if (modelName.equals("motion_2.0", ignoreCase = true) ||
                    gdmID.equals(SDVersion.VIDEO2_0.rawValue, ignoreCase = true)
                ) {
                    val resolvedGenModelId = "d39db7fd-3896-4c69-91a4-2ef78163b0ce"
                    addAlias(resolvedGenModelId, metadataIdString, modelName, metadataIdByName0, aliasToMetadata)
                }
            }
        }

        // Premium models are a subset of image models; modelsOfType and modelsOfOtherType split
        // the same registered set by kind.
        modelsById = currentHash to idByName
        modelsOfType = currentHash to idByName.values.filter { it.kind == ImageContent.INSTANCE }
        modelsOfOtherType = currentHash to idByName.values.filter { it.kind == VideoContent.INSTANCE }
        premiumModels = currentHash to idByName.values.filter { it.kind == ImageContent.INSTANCE && it.profile?.premium == true }
        flaggedModels = currentHash to flaggedResult.values.toList()
        metadataIdByName = currentHash to metadataIdByName0
        aliasToMetadataId = currentHash to aliasToMetadata
        orderByModelName = currentHash to orderByModelName0
    }

    /**
     * Returns the subset of the given pointer paths that resolve to a node with at least one child
     * under the schema for this input. With no meta-schema the result is empty.
     */
    fun filterPresentPaths(
        input: ConfigurationInput,
        paths: ArrayList<String>,
    ): Set<String> {
        val schema = resolveSchema(input) ?: return emptySet()

        val presentPaths = mutableSetOf<String>()
        for (path in paths) {
            if (schema.traverse(JsonPointer(path)).children.size > 0) presentPaths += path
        }
        return presentPaths
    }

    /**
     * Returns the memoized meta-schema or scans all schemas in order for the fixed meta-schema
     * $id. Non-object schemas are skipped, and the first match is stored and returned.
     */
    fun findMetaSchema(): JsonElement? {
        metaSchema?.let { return it }
        a_2.s("Total schemas available: ${schemas.size}")
        for (schema in schemas) {
            val schemaObject = b_2.c(schema) ?: continue
            val schemaId = schemaObject["\$id"]?.jsonPrimitive?.contentOrNull
            if (schemaId == "https://leonardo.ai/platform/requests/generate/meta") {
                metaSchema = schemaObject
                return schemaObject
            }
        }
        return null
    }

    /**
     * Combines the schemas under /request, resolves their defaults and returns the "parameters"
     * entries as plain values. A non-null ui:properties.dimensions default then replaces the
     * "dimensions" entry. Empty when no schema resolves or /request has no children.
     */
    fun getDefaultParameters(input: ConfigurationInput): Map<String, Any?> {
        val schema = resolveSchema(input) ?: return emptyMap()
        val requestField = "/request"

        val requestPathNode = schema.traverse(JsonPointer(requestField))
        if (requestPathNode.children.size == 0) return emptyMap()

        // The combined schema is cached by this hash, so repeated calls on the same resolved node
        // skip the combiner.
        val requestParameterHash = requestPathNode.children.values.toList().hashCode()
        val container: JsonElement
        if (parametersCache.map.containsKey(requestParameterHash)) {
            container = parametersCache.get(requestParameterHash) as JsonElement
        } else {
            val combiner = ComparatorUtils.createSchemaCombiner()
            val combined = combiner.combine(requestPathNode.keys().toList(), combineSettings)
            parametersCache.put(requestParameterHash, combined)
            container = combined
        }

        // Each default is kept when its conversion is non-null. It is kept with a null value only
        // when the JSON itself is null, and dropped otherwise. A missing or non-object
        // "parameters" gives an empty map.
        val defaults = (resolverFactory.resolveDefaults(container, container) as? JsonObject)?.get("parameters")?.let { parameters ->
            if (parameters is JsonObject) {
                parameters.entries
                    .mapNotNull { (key, value) ->
                        b_2.G(value)?.let { key to it }
                            ?: value.takeIf { it is JsonNull }
                                ?.let { key to null }
                    }.toMap()
            } else {
                null
            }
        } ?: emptyMap()

        // The default of the top-level ui:properties.dimensions overrides any parameter default
        val containerPropertiesObject = container as? JsonObject
        // Reads the dimensions default nested under the combined schema's ui:properties. Any
        // missing level leaves it null, so the parameter default stays.
        val canonicalDimensionsDefault = containerPropertiesObject?.let { b_2.B(it, "ui:properties") }
            ?.get("dimensions")?.let { b_2.c(it) }
            ?.get("default")?.let { b_2.G(it) }

        // Copied into a mutable map only to apply the override; the returned map is read-only.
        val result = defaults.toMutableMap()
        canonicalDimensionsDefault?.let {
            result["dimensions"] = it
        }

        return result.toMap()
    }

    /**
     * Turns the schema node at field (optionally narrowed by a dotted subField) into form values:
     * defaults, const, visibility, choice options, rules, model config and side effects. An
     * unresolvable schema, an empty node, or a non-object or empty target all return EMPTY.
     */
    fun resolveProperty(
        field: String,
        input: ConfigurationInput,
        subField: String? = null,
    ): ConfigurationFormFieldValues {
        val schema = resolveSchema(input) ?: return ConfigurationFormFieldValues.EMPTY
        val requestPathNode = schema.traversePath(field)
        if (requestPathNode.children.size == 0) return ConfigurationFormFieldValues.EMPTY

        val requestParameterHash = requestPathNode.children.values.toList().hashCode()
        val container: JsonElement
        if (parametersCache.map.containsKey(requestParameterHash)) {
            container = parametersCache.get(requestParameterHash) as JsonElement
        } else {
            val combiner = ComparatorUtils.createSchemaCombiner()
            val combined = combiner.combine(requestPathNode.keys().toList(), combineSettings)
            parametersCache.put(requestParameterHash, combined)
            container = combined
        }

        // subField is a dot-separated path walked from the combined schema, so "a.b" reads
        // container["a"]["b"].
        val schemaElement =
            when {
                subField == null -> container
                // When the container's items carry a $ref, the reference is resolved and only the
                // part after "items." is walked from it. Without a $ref, or if resolution returns
                // null, the full subField including "items" is walked from the container.
                subField.startsWith("items.") -> {
                    val root = container as? JsonObject
                    val itemsObj = root?.get("items")?.let { b_2.c(it) }
                    val refId = itemsObj?.get("\$ref")?.jsonPrimitive?.contentOrNull

                    if (refId == null) {
                        resolvePath(subField, container)
                    } else {
                        val resolved = resolverFactory.loader.resolveRef(refId, null)
                        if (resolved == null) {
                            // Fallback: traverse from container
                            resolvePath(subField, container)
                        } else {
                            val remainingPath = subField.removePrefix("items.")
                            resolvePath(remainingPath, resolved)
                        }
                    }
                }

                else -> resolvePath(subField, container)
            }

        val labels = flagsProvider.labels

        val obj = schemaElement as? JsonObject
        if (obj == null || obj.isEmpty()) return ConfigurationFormFieldValues.EMPTY

        // Hidden when ui:hidden is true or the ui:flag label is explicitly false. A metadata flag
        // can also hide it below, but nothing un-hides it.
        val schemaTypeHidden = obj["ui:hidden"]?.jsonPrimitive?.booleanOrNull == true
        val schemaTypeFlag = obj["ui:flag"]?.jsonPrimitive?.contentOrNull

        // Disabled does not depend on flags; only ui:disabled sets it.
        var isHidden = schemaTypeHidden || (schemaTypeFlag != null && labels[schemaTypeFlag] == false)
        val isDisabled = obj["ui:disabled"]?.jsonPrimitive?.booleanOrNull ?: false

        val constValue = obj["const"]?.let { b_2.G(it).wrapAny() } ?: Undefined
        val default = obj["default"]?.let { b_2.G(it).wrapAny() } ?: Undefined

        val metadataObject = b_2.B(obj, "ui:metadata")
        val metadataFlag = metadataObject?.get("flag")?.jsonPrimitive?.contentOrNull
        if (metadataFlag != null && labels[metadataFlag] == false) isHidden = true

        val metadata = metadataObject.parseMetadata()

        val optionsSchema = b_2.B(obj, "ui:options")
        val itemsObject = b_2.B(obj, "items")
        val enumArray = itemsObject?.let { b_2.w(it, "enum") }
        // Choices come from items.enum when present, which keeps the enum's order and may list
        // values without option entries. Otherwise they come from the keys of ui:options.
        val choiceOrder =
            enumArray?.mapNotNull { it.jsonPrimitive.contentOrNull }
                ?: optionsSchema?.keys?.toList()

        // A choice with no ui:options entry gets an empty entry, so its value is the choice key,
        // its label and texts are empty, and it is shown. Results are sorted by order, with
        // choices lacking order first and ties kept in input order.
        val dimensions = choiceOrder?.map { value ->
            val entry = optionsSchema?.get(value)?.let { b_2.c(it) } ?: JsonObject(emptyMap())
            val flag = entry["flag"]?.jsonPrimitive?.contentOrNull
            // An option is hidden by its own hidden flag or by an explicitly false feature label.
            val hidden = (entry["hidden"]?.jsonPrimitive?.booleanOrNull ?: false) || (flag != null && labels[flag] == false)

            value to ConfigurationFormFieldMetadata(
                value = entry["value"]?.jsonPrimitive?.contentOrNull ?: value,
                label = entry["label"]?.jsonPrimitive?.contentOrNull ?: "",
                order = entry["order"]?.jsonPrimitive?.intOrNull,
                hidden = hidden,
                disabled = entry["disabled"]?.jsonPrimitive?.booleanOrNull ?: false,
                upgradeRequired = entry["upgrade_required"]?.jsonPrimitive?.booleanOrNull ?: false,
                tooltip = entry["tooltip"]?.jsonPrimitive?.contentOrNull ?: "",
                description = entry["description"]?.jsonPrimitive?.contentOrNull ?: "",
                flag = flag,
                group = entry["group"]?.jsonPrimitive?.contentOrNull,
                thumbnailUrl = entry["thumbnail_url"]?.jsonPrimitive?.contentOrNull,
                custom = entry["custom"]?.jsonPrimitive?.booleanOrNull,
                width = entry["width"]?.jsonPrimitive?.intOrNull,
                height = entry["height"]?.jsonPrimitive?.intOrNull,
                ratio = entry["ratio"]?.jsonPrimitive?.contentOrNull
                    ?: entry["aspect_ratio"]?.jsonPrimitive?.contentOrNull,
                sizes =
                    b_2.B(entry, "sizes")?.entries?.mapNotNull { (value, json) ->
                        val dict = b_2.c(json) ?: return@mapNotNull null
                        val flag = dict["flag"]?.jsonPrimitive?.contentOrNull
                        // A size inherits hiding from its own flag label, combined below with its
                        // own hidden value. It does not inherit the parent option's hidden state.
                        val hidden = flag != null && labels[flag] == false

                        value to PickerTab(
                            value = dict["value"]?.jsonPrimitive?.contentOrNull ?: value,
                            label = dict["label"]?.jsonPrimitive?.contentOrNull ?: "",
                            width = dict["width"]?.jsonPrimitive?.intOrNull ?: 0,
                            height = dict["height"]?.jsonPrimitive?.intOrNull ?: 0,
                            order = dict["order"]?.jsonPrimitive?.intOrNull,
                            hidden = (dict["hidden"]?.jsonPrimitive?.booleanOrNull ?: false) || hidden,
                            disabled = dict["disabled"]?.jsonPrimitive?.booleanOrNull ?: false,
                            upgradeRequired = dict["upgrade_required"]?.jsonPrimitive?.booleanOrNull ?: false,
                            resolution = dict["resolution"]?.jsonPrimitive?.contentOrNull,
                            limitless = dict["limitless"]?.jsonPrimitive?.booleanOrNull ?: false,
                        )
                    }?.toMap(),
                defaultSize = entry["default"]?.jsonPrimitive?.contentOrNull,
                limitless = entry["limitless"]?.jsonPrimitive?.booleanOrNull ?: false,
            )
        }?.sortedWith(compareBy { it.second.order }) ?: emptyList()

        // Parsed with the same parser refreshCaches uses, so a field's model config matches the
        // cached model entry for the same schema.
        val modelConfigJson = b_2.B(obj, "leo:model_config")
        val modelConfig = modelConfigJson?.let {
            // The model value comes from the sibling "const"
            val modelValue = obj["const"]?.jsonPrimitive?.contentOrNull
            it.parseModelConfigFromModelConfig(metadataObject, modelValue)
        }

        val dimensionsModifier = b_2.B(obj, "ui:dimensions_modifier")
        // Both type and a numeric factor are required. If either is missing, no dimensions
        // modifier is attached.
        val dimensionsModifiers = dimensionsModifier?.let {
            val type = it["type"]?.jsonPrimitive?.contentOrNull ?: return@let null
            val factor = it["factor"]?.jsonPrimitive?.doubleOrNull ?: return@let null

            ErrorCode(type, factor)
        }

        // Validation limits are copied directly from standard schema keywords. multipleOf is read
        // as an Int, so a fractional value becomes null. An empty duration-budget list becomes
        // null.
        val rules =
            ConfigurationFormFieldRules(
                minimum = obj["minimum"]?.jsonPrimitive?.doubleOrNull,
                maximum = obj["maximum"]?.jsonPrimitive?.doubleOrNull,
                minLength = obj["minLength"]?.jsonPrimitive?.intOrNull,
                maxLength = obj["maxLength"]?.jsonPrimitive?.intOrNull,
                minItems = obj["minItems"]?.jsonPrimitive?.intOrNull,
                maxItems = obj["maxItems"]?.jsonPrimitive?.intOrNull,
                pattern = obj["pattern"]?.jsonPrimitive?.contentOrNull,
                multipleOf = obj["multipleOf"]?.jsonPrimitive?.intOrNull,
                enum = b_2.w(obj, "enum")?.mapNotNull { it.jsonPrimitive.contentOrNull },
                maxTotalDurationSeconds = obj["maxTotalDurationSeconds"]?.jsonPrimitive?.doubleOrNull,
                durationBudgetIncludes =
                    b_2.w(obj, "leo:durationBudgetIncludes")
                        ?.mapNotNull { it.jsonPrimitive.contentOrNull }
                        ?.takeIf { it.isNotEmpty() },
            )

        return ConfigurationFormFieldValues(
            defaultValue = default,
            value = constValue,
            hidden = isHidden,
            disabled = isDisabled,
            options = dimensions,
            metadata = metadata,
            rules = rules,
            sideEffects = FieldSideEffects(dimensionsModifiers),
            modelConfig = modelConfig,
        )
    }

    /**
     * Looks up a model name by metadata id or any registered alias. The tables are refreshed first
     * if labels or ids changed.
     */
    fun findModelName(metadataId: String): String? {
        refreshCaches()
        val metadataIds = metadataIdByName?.second ?: return null
        metadataIds[metadataId]?.let { return it }

        // fallback
        refreshCaches()
        // Alias lookup yields a metadata id, which is then looked up again in the name table.
        aliasToMetadataId?.second?.get(metadataId)?.let { modelName ->
            return metadataIds[modelName]
        }

        return null
    }

    /**
     * Looks up a ModelConfig by model name, or by metadata id and alias through the alias table.
     * Blank identifiers return null, but only after the refresh has run.
     */
    fun findModelByIdentifier(modelIdentifier: String): ModelConfig? {
        refreshCaches()
        if (modelIdentifier.isBlank()) return null

        val models = modelsById?.second ?: return null
        models[modelIdentifier]?.let { return it }

        // fallback
        refreshCaches()
        // The alias resolves to a metadata id, matched against each registered model's identifier;
        // the first match in map order wins.
        aliasToMetadataId?.second?.get(modelIdentifier)?.let { modelName ->
            return models.values.firstOrNull { it.identifier == modelName }
        }

        return null
    }

    /**
     * Validates the meta-schema against the request built from input and caches the traversal per
     * input. Returns null when no meta-schema exists; that null is not cached, so later calls
     * search again.
     */
    fun resolveSchema(input: ConfigurationInput): SchemaTraversal? {
        if (resolvedSchemaCache.map.containsKey(input)) return resolvedSchemaCache.get(input)

        // The meta-schema must be found before validation. Its absence makes every schema-driven
        // method return its empty result.
        val metaSchema = metaSchema ?: findMetaSchema()?.also { this.metaSchema = it } ?: return null

        if (resolvedSchemaCache.map.containsKey(input)) return resolvedSchemaCache.get(input)
        val instance = buildRequestObject(input)
        val resolved = resolverFactory.validate(metaSchema, instance)
        // Adding the 21st distinct input evicts an older entry, as LruCache's capacity of 20
        // allows.
        resolvedSchemaCache.put(input, resolved)
        return resolved
    }

    /**
     * Walks dot-separated keys from source. It returns JsonNull as soon as a step is not an object
     * or a key is missing, and an empty path looks up the key "".
     */
    fun resolvePath(path: String, source: JsonElement): JsonElement {
        var current = source
        for (segment in path.split(".")) {
            val obj = current as? JsonObject ?: return JsonNull
            current = obj[segment] ?: return JsonNull
        }
        return current
    }

    /**
     * Builds the instance validated against the meta-schema: {"request": {model, user_details,
     * permissions?, public, parameters}}. Insertion order is kept by the linked maps.
     */
    fun buildRequestObject(input: ConfigurationInput): JsonObject {
        val requestObj = linkedMapOf<String, JsonElement>()

        requestObj["model"] = JsonPrimitive(input.request.model)

        val userDetailsObj = linkedMapOf<String, JsonElement>()
        input.request.userDetails.planTier?.let { plan ->
            userDetailsObj["plan"] = JsonPrimitive(plan.name)
        }
        // user_details is always present, even as an empty object when no plan is set. permissions
        // is added only when non-null.
        requestObj["user_details"] = JsonObject(userDetailsObj)

        input.request.permissions?.let { permissions ->
            requestObj["permissions"] = JsonObject(mapOf("hasLegacyPremiumFeatures" to JsonPrimitive(permissions.hasLegacyPremiumFeatures)))
        }

        requestObj["public"] = JsonPrimitive(input.request.`public`)
        // Every parameter value is converted to JSON individually, and keys are kept as given.
        requestObj["parameters"] = JsonObject(input.request.parameters.mapValues { (_, value) -> b_2.l(value) } as Map<String, JsonElement>)

        return JsonObject(mapOf("request" to JsonObject(requestObj)))
    }

    /**
     * Shared combine strategies: ui:properties children are merged by the properties combiner,
     * ui:metadata and ui:options by the merge combiner, and ui:hidden, ui:disabled and ui:flag
     * by the const combiner.
     */
    companion object {
        val combineOptions =
            CombineOptions(
                dictionaries = mapOf(
                    "CombineChildrenSchemas" to DictionaryEntry(listOf("ui:properties"), KeywordDictionaries.propertiesCombiner),
                    "Merge" to DictionaryEntry(listOf("ui:metadata", "ui:options"), KeywordDictionaries.mergeCombiner),
                    "Exclusive" to DictionaryEntry(listOf("ui:hidden", "ui:disabled", "ui:flag"), KeywordDictionaries.constCombiner),
                ),
            )
    }
}
