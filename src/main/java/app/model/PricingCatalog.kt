/*
 * Turns a request into a validated JSON-schema document and reads pricing, field settings, default
 * parameters and a model index out of it. getSchemaDocument finds the meta schema among the
 * supplied schemas and builds a {"request": {...}} instance from the request. It validates that
 * instance through the SchemaResolver and keeps the result in a 20-entry LRU cache keyed by the
 * request, and the per-request methods all start from there. getParameters and getFieldSchema
 * merge the schemas matched at a path with SchemaCombiner and share one 50-entry cache of merged
 * results. refreshModelIndex rebuilds seven lookup tables from the meta schema alone, each tagged
 * with a hash of available models and feature flags, and the two model lookups read those tables.
 */
package app.model

import ai.leonardo.graphql.SDVersion
import app.collections.roundByMode
import app.collections.roundHalfUp
import app.core3.LruCache
import app.json.asJsonObject
import app.json.getJsonArray
import app.json.getJsonObject
import app.json.toJsonElement
import app.json.toPlainValue
import app.jsonschema.SchemaResolver
import app.library.LibraryState
import app.pricing.getPathDouble
import app.rounding.ActiveModifier
import app.rounding.AddPerMegapixelModifier
import app.rounding.AddTokenCostModifier
import app.rounding.CostTrace
import app.rounding.FixedModifier
import app.rounding.MegapixelModifier
import app.rounding.MultiplyCeilTokenCostModifier
import app.rounding.MultiplyTokenCostModifier
import app.rounding.OperationPriority
import app.rounding.OperationPriorityComparator
import app.rounding.RoundingConfig
import app.rounding.RoundingMode
import app.rounding.applyModifier
import app.rounding.parseRoundingConfig
import app.schema.TraversalResult
import app.schema.combine.CombineOptions
import app.schema.combine.DictionaryEntry
import app.schema.combine.DictionaryRegistry
import app.schema.combine.SchemaCombiner
import app.text.StringUtils
import json.pointer.JSONPointer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.io.Serializable

/**
 * Holds all of its caches in plain mutable fields, so results depend on the order in which the
 * public methods are called on one instance.
 */
class PricingCatalog(
    private val schemas: List<JsonElement>,
    private val schemaResolver: SchemaResolver,
    private val flagsProvider: LibraryState,
) {
    private val combineOptions: CombineOptions
    /**
     * Filled by findMetaSchema or getSchemaDocument; stays null while no schema carries the meta
     * identifier.
     */
    private var cachedMetaSchema: JsonElement? = null
    /**
     * Meta schema validated with no instance; used only by refreshModelIndex and never cleared
     * once set.
     */
    private var cachedDocument: TraversalResult? = null
    /**
     * Keyed by the Request itself, so reuse depends on Request equality and hashCode.
     */
    private val documentCache = LruCache<Request, TraversalResult>(20)
    /**
     * Keyed by the hashCode of the list of matched schema elements; getParameters and
     * getFieldSchema write to the same cache.
     */
    private val combinedSchemaCache = LruCache<Int, JsonElement>(50)
    /**
     * Each index is paired with the hash key it was built from, but refreshModelIndex checks only
     * this field's key before rebuilding all seven together.
     */
    private var modelsByIdentifier: Pair<Int, Map<String, ModelCapability>>? = null
    private var enabledModels: Pair<Int, List<ModelCapability>>? = null
    private var multiplyModels: Pair<Int, List<ModelCapability>>? = null
    private var featuredModels: Pair<Int, List<ModelCapability>>? = null
    private var metadataIdToIdentifier: Pair<Int, Map<String, String>>? = null
    private var aliasToIdentifier: Pair<Int, Map<String, String>>? = null
    private var modelFlagsById: Pair<Int, Map<String, Int>>? = null

    init {
        combineOptions = defaultCombineOptions
        // Hands the schemas to the resolver before any validate call can run.
        schemaResolver.config.setSchemas(schemas)
    }

    /**
     * Returns 0 when no meta schema exists. Otherwise the steps run in a fixed order: base value,
     * multiply modifiers, baseMinimum, the remaining modifiers, precision rounding, minimum, then
     * rounding by the chosen mode and truncation to Int.
     */
    fun estimateCost(request: Request): Int {
        val doc = getSchemaDocument(request) ?: return 0

        // Rebuilt from the same request that was validated; modifiers read request values from it
        // by path.
        val context = buildRequestSchema(request)
        // Throws IllegalStateException when leo:cost_config on the model node is not an object or
        // has no tokens object.
        val costConfig = doc.requireProperty("/request/model", "leo:cost_config").asJsonObject()
            ?: error("leo:cost_config must be an object")
        val tokens = costConfig.getJsonObject("tokens")
            ?: error("Token cost configuration missing 'tokens' entry")

        // Base rounding defaults to CEIL when tokens carries no rounding object.
        val roundingConfig = parseRoundingConfig(tokens.getJsonObject("rounding"), RoundingMode.CEIL)
        val type = tokens["type"]?.jsonPrimitive?.contentOrNull
        val amount = tokens["amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        val quantityFactor = tokens["quantityFactor"]?.jsonPrimitive?.doubleOrNull
        val baseMinimum = tokens["baseMinimum"]?.jsonPrimitive?.doubleOrNull
        val minimum = tokens["minimum"]?.jsonPrimitive?.doubleOrNull

        // Any type other than per_megapixel, including a missing one, is priced as a fixed amount.
        val baseModifier = when (type) {
            "per_megapixel" -> MegapixelModifier(amount, quantityFactor, baseMinimum, minimum, roundingConfig)
            "fixed" -> FixedModifier(amount, roundingConfig)
            else -> FixedModifier(amount, roundingConfig)
        }

        val baseValue = when (baseModifier) {
            is FixedModifier -> baseModifier.amount
            is MegapixelModifier -> {
                // Missing width and height count as 1024 and a missing quantity as 1. For amount
                // 0.5, 1024×1024 and quantity 2 with exponent 1, the value is 2 × 0.5 × 1048576 /
                // 1e6 = 1.048576.
                val width = context.getPathDouble("/request/parameters/width") ?: 1024.0
                val height = context.getPathDouble("/request/parameters/height") ?: 1024.0
                val quantity = context.getPathDouble("/request/parameters/quantity") ?: 1.0
                val quantityExponent = baseModifier.quantityFactor ?: 1.0
                val pixelAmount = baseModifier.amount * width * height
                quantity.pow(quantityExponent) * pixelAmount / 1E06
            }
        }

        // Recomputes the same inputs only to build the trace label; the numbers do not feed the
        // cost.
        val custom = when (baseModifier) {
            is FixedModifier -> "fixed base"
            is MegapixelModifier -> {
                val width = context.getPathDouble("/request/parameters/width") ?: 1024.0
                val height = context.getPathDouble("/request/parameters/height") ?: 1024.0
                val quantity = context.getPathDouble("/request/parameters/quantity") ?: 1.0
                val quantityExponent = baseModifier.quantityFactor ?: 1.0
                "per_megapixel base (amount=${baseModifier.amount} w=${width} h=${height} qty=${quantity} quantityFactor=${quantityExponent})"
            }
        }
        val trace = CostTrace(baseValue, custom, null)

        // Every node whose schema list holds leo:cost_modifier yields at most one modifier, built
        // from the default object of that property.
        val modifierPaths = doc.nodesByPath.filter { "leo:cost_modifier" in it.value.schemaList }.keys
        val modifiers = modifierPaths.map { path ->
            val modifierSchema = doc.requireProperty(path, "leo:cost_modifier").asJsonObject()
            val default = modifierSchema?.getJsonObject("default")
            // Yields null, which drops the path, when type is missing or unknown, or when
            // multiply_ceil lacks referencePath, ratio or rateFactor. bySelf defaults to false and
            // amount to 0.0. Rounding defaults to ROUND for add_per_megapixel and to CEIL for
            // multiply.
            val modifier = default?.let { defaultSchema ->
                val typeValue = defaultSchema["type"]?.jsonPrimitive?.contentOrNull ?: return@let null
                val bySelfValue = defaultSchema["bySelf"]?.jsonPrimitive?.booleanOrNull ?: false
                when (typeValue) {
                    "multiply_ceil" -> {
                        val refPath = defaultSchema["referencePath"]?.jsonPrimitive?.contentOrNull ?: return@let null
                        MultiplyCeilTokenCostModifier(
                            refPath,
                            defaultSchema["ratio"]?.jsonPrimitive?.doubleOrNull ?: return@let null,
                            defaultSchema["rateFactor"]?.jsonPrimitive?.doubleOrNull ?: return@let null
                        )
                    }
                    "add" -> AddTokenCostModifier(
                        bySelfValue,
                        defaultSchema["amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                        defaultSchema["byPath"]?.jsonPrimitive?.contentOrNull
                    )
                    "add_per_megapixel" -> AddPerMegapixelModifier(
                        defaultSchema["amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0,
                        parseRoundingConfig(defaultSchema.getJsonObject("rounding"), RoundingMode.ROUND)
                    )
                    "multiply" -> MultiplyTokenCostModifier(
                        bySelfValue,
                        defaultSchema["factor"]?.jsonPrimitive?.doubleOrNull,
                        defaultSchema["minimum"]?.jsonPrimitive?.doubleOrNull,
                        parseRoundingConfig(defaultSchema.getJsonObject("rounding"), RoundingMode.CEIL)
                    )
                    else -> null
                }
            }
            modifier?.let { it to ActiveModifier(path, it) }
        }.mapNotNull { it?.second }

        // The split below preserves this comparator order inside each group.
        val sorted = modifiers.sortedWith(OperationPriorityComparator())
        // applyModifier may set this; its rounding method then takes precedence over the base
        // rounding at the end.
        val finalRounding = Ref.ObjectRef<RoundingConfig?>()
        val megapixelModifier = if (baseModifier is MegapixelModifier) baseModifier else null

        val multipliers = mutableListOf<ActiveModifier>()
        val additives = mutableListOf<ActiveModifier>()

        // Only MULTIPLY entries go before the base minimum. MULTIPLY_CEIL entries fall into the
        // additive group and run after it.
        sorted.forEach { entry ->
            val priority = when (val modifier = entry.modifier) {
                is MultiplyTokenCostModifier -> OperationPriority.MULTIPLY
                is MultiplyCeilTokenCostModifier -> OperationPriority.MULTIPLY_CEIL
                is AddTokenCostModifier, is AddPerMegapixelModifier -> OperationPriority.ADDITIVE
            }
            if (priority == OperationPriority.MULTIPLY) {
                multipliers.add(entry)
            } else {
                additives.add(entry)
            }
        }

        // Multipliers run before the base minimum is enforced, additive modifiers after it.
        multipliers.forEach { applyModifier(context, trace, finalRounding, it) }

        // baseMinimum exists only for per_megapixel pricing and is passed to recordMax under its
        // config key.
        val baseMin = megapixelModifier?.baseMinimum
        if (baseMin != null) {
            trace.recordMax("leo:cost_config.baseMinimum", baseMin.toDouble())
        }

        additives.forEach { applyModifier(context, trace, finalRounding, it) }

        // Skipped when there is no base rounding or no precision. With precision 2, a total of
        // 1.048576 is scaled to 104.8576, passed through roundHalfUp and divided by 100. With
        // precision -1, 123 becomes 12.3, is rounded and is multiplied by 10.
        val baseRounding = baseModifier.config
        baseRounding?.precision?.let { precision ->
            trace.apply {
                total = when {
                    precision == 0 -> total
                    precision > 0 -> {
                        val factor = 10.0.pow(precision)
                        (roundHalfUp(total * factor) / factor)
                    }
                    else -> {
                        val factor = 10.0.pow(abs(precision))
                        (roundHalfUp(total / factor) * factor)
                    }
                }
            }
        }

        // The per_megapixel minimum applies after precision rounding but before the final rounding
        // mode.
        if (baseModifier is MegapixelModifier) {
            baseModifier.minimum?.let { trace.recordMax("leo:cost_config.minimum", it.toDouble()) }
        }

        // Mode precedence is the modifier-set rounding, then the base rounding, then CEIL.
        val modeUsed = finalRounding.element?.method
            ?: baseRounding?.method
            ?: RoundingMode.CEIL
        trace.total = trace.total.roundByMode(modeUsed)
        // toInt drops any fraction that rounding leaves.
        return trace.total.toInt()
    }

    /**
     * Has no effect when the hash of recent items, selected items, items and feature flags matches
     * the stored key. Otherwise every index is rebuilt in one pass.
     */
    fun refreshModelIndex() {
        val flagsProvider = flagsProvider
        val selected = flagsProvider.selectedItems + flagsProvider.items
        val capabilities = flagsProvider.recentItems + selected
        val featureFlagMap = flagsProvider.featureFlags
        // The index is rebuilt only when the available models or the feature flags change.
        val key: Int = (capabilities + featureFlagMap).hashCode()

        val currentModels = modelsByIdentifier
        if (currentModels == null || currentModels.first != key) {
            // The document comes from the meta schema alone, so it does not depend on any request
            // or flag and is computed once.
            val doc = cachedDocument ?: run {
                val metaSchema = cachedMetaSchema ?: findMetaSchema()?.also { cachedMetaSchema = it }
                if (metaSchema == null) null else schemaResolver.validate(metaSchema, null).also { cachedDocument = it }
            }
            // Writes empty tables under the current key, so calls with unchanged inputs do not
            // retry until models or flags change.
            if (doc == null) {
                modelsByIdentifier = key to emptyMap()
                enabledModels = key to emptyList()
                multiplyModels = key to emptyList()
                featuredModels = key to emptyList()
                metadataIdToIdentifier = key to emptyMap()
                aliasToIdentifier = key to emptyMap()
                modelFlagsById = key to emptyMap()
                return
            }

            // Each schema value matched at /request/model describes one model.
            val root = doc.findNode("/request/model")
            if (root.schemasByPath.isEmpty()) {
                modelsByIdentifier = key to emptyMap()
                enabledModels = key to emptyList()
                multiplyModels = key to emptyList()
                featuredModels = key to emptyList()
                metadataIdToIdentifier = key to emptyMap()
                aliasToIdentifier = key to emptyMap()
                modelFlagsById = key to emptyMap()
                return
            }

            val indexMap = LinkedHashMap<String, ModelCapability>()
            val metaToIdentifier = LinkedHashMap<String, String>()
            val aliasMap = LinkedHashMap<String, String>()
            val flagMap = LinkedHashMap<String, Int>()

            // A model is skipped if it is not an object, has no leo:model_config, config id or
            // const, or has a metadata flag explicitly set to false. It is also skipped if
            // parseCapability returns null. Flags absent from the map do not exclude a model.
            root.schemasByPath.values.forEach { schemaElement ->
                val node = schemaElement.asJsonObject() ?: return@forEach
                val meta = node.getJsonObject("ui:metadata")
                val config = node.getJsonObject("leo:model_config") ?: return@forEach
                val identifier = config["id"]?.jsonPrimitive?.contentOrNull ?: return@forEach
                val metadataId = node["const"]?.jsonPrimitive?.contentOrNull ?: return@forEach
                val flag = meta?.get("flag")?.jsonPrimitive?.contentOrNull
                val gen = config["gen_motion_model_enum"]?.jsonPrimitive?.contentOrNull
                if (flag != null && flag in featureFlagMap.keys && featureFlagMap[flag] == false) return@forEach
                val capability = parseCapability(config, meta, metadataId) ?: return@forEach
                // Step counts are recorded before the hidden and availability checks, so hidden or
                // unavailable image models still get a flagMap entry.
                if (capability.type == ImageType.IMAGE) {
                    capability.details?.steps?.let { flagMap[identifier] = it.toInt() }
                }
                if (capability.options?.hidden == true) return@forEach
                if (identifier !in capabilities) return@forEach

                // indexMap is keyed by the const value, not by the config id. putIfNotBlank maps
                // each alias to the identifier in aliasMap and to the const value in
                // metaToIdentifier, and a later model overwrites an earlier one's alias.
                indexMap[metadataId] = capability
                putIfNotBlank(metadataId, identifier, metadataId, metaToIdentifier, aliasMap)
                putIfNotBlank(identifier, identifier, metadataId, metaToIdentifier, aliasMap)
                putIfNotBlank(gen, identifier, metadataId, metaToIdentifier, aliasMap)
                // These models get one extra fixed alias in addition to their own names.
                if (metadataId.equals("motion_2.0", ignoreCase = true) || gen.equals(SDVersion.VIDEO2_0.rawValue, ignoreCase = true)) {
                    putIfNotBlank("d39db7fd-3896-4c69-91a4-2ef78163b0ce", identifier, metadataId, metaToIdentifier, aliasMap)
                }
            }

            // All three lists keep schema order through the LinkedHashMap; featured is a subset of
            // the image list.
            val enabledList = indexMap.values.filter { it.type == ImageType.IMAGE }
            val multiplyList = indexMap.values.filter { it.type == VideoType.VIDEO }
            val featuredList = enabledList.filter { it.options?.featured == true }

            modelsByIdentifier = key to indexMap
            enabledModels = key to enabledList
            multiplyModels = key to multiplyList
            featuredModels = key to featuredList
            metadataIdToIdentifier = key to metaToIdentifier
            aliasToIdentifier = key to aliasMap
            modelFlagsById = key to flagMap
        }
    }

    /**
     * Keeps the paths whose pointer matches at least one schema, in input order, with duplicates
     * collapsed. Returns an empty set when no document exists.
     */
    fun selectNonEmptyPaths(request: Request, paths: ArrayList<String>): Set<String> {
        val doc = getSchemaDocument(request) ?: return emptySet()
        val result = linkedSetOf<String>()
        paths.forEach { path ->
            if (doc.resolve(JSONPointer(path)).schemasByPath.isNotEmpty()) {
                result.add(path)
            }
        }
        return result
    }

    /**
     * Merges the schemas matched at /request and returns the resolved defaults under parameters,
     * plus a dimensions entry from ui:properties.
     */
    fun getParameters(request: Request): Map<String, Serializable?> {
        val doc = getSchemaDocument(request) ?: return emptyMap()
        val requestNode = doc.resolve(JSONPointer("/request"))
        if (requestNode.schemasByPath.isEmpty()) return emptyMap()
        // A hit skips SchemaCombiner entirely, so the merged schema is reused for any path whose
        // matched list hashes the same.
        val key = requestNode.schemasByPath.values.toList().hashCode()
        val schema: JsonElement = if (combinedSchemaCache.map.containsKey(key)) {
            combinedSchemaCache.get(key) as JsonElement
        } else {
            val combined = SchemaCombiner.getDefaultInstance().combineSchemas(requestNode.schemaElementValues.toList(), combineOptions)
            combinedSchemaCache.put(key, combined)
            combined
        }
        val resolved = schemaResolver.resolveDefaults(schema, schema)
        // A JSON null default is kept as a null entry, while other elements whose plain value is
        // null are dropped. A non-object result or parameters value gives no entries.
        val parametersMap: Map<String, Serializable?> = if (resolved is JsonObject) {
            val parameters = resolved["parameters"]
            if (parameters is JsonObject) {
                buildMap {
                    parameters.forEach { (paramName, element) ->
                        val value = element.toPlainValue()
                        if (value != null || element is JsonNull) {
                            put(paramName, value)
                        }
                    }
                }
            } else {
                emptyMap()
            }
        } else {
            emptyMap()
        }

        val dimensionsValue = if (schema is JsonObject) {
            schema.getJsonObject("ui:properties")?.get("dimensions")?.asJsonObject()?.get("default")?.toPlainValue()
        } else {
            null
        }

        // dimensions is put after putAll, so it replaces any parameters entry of the same name.
        return buildMap {
            putAll(parametersMap)
            dimensionsValue?.let { put("dimensions", it) }
        }
    }

    /**
     * Returns DEFAULT when there is no document or no schema at the path, or when the selected
     * schema is not a non-empty object. flagKey is a dotted sub-path into the merged schema.
     */
    fun getFieldSchema(path: String, request: Request, flagKey: String?): FieldConfig {
        val doc = getSchemaDocument(request) ?: return DEFAULT
        val fieldNode = doc.findNode(path)
        if (fieldNode.schemasByPath.isEmpty()) return DEFAULT
        val key = fieldNode.schemasByPath.values.toList().hashCode()
        var schema: JsonElement = if (combinedSchemaCache.map.containsKey(key)) {
            combinedSchemaCache.get(key) as JsonElement
        } else {
            val combined = SchemaCombiner.getDefaultInstance().combineSchemas(fieldNode.schemaElementValues.toList(), combineOptions)
            combinedSchemaCache.put(key, combined)
            combined
        }

        // An items.-prefixed key is resolved inside the schema that items.$ref loads, with the
        // prefix removed. If there is no $ref, or it fails to load, the full key is walked from
        // the merged schema, so items.x reads items and then x.
        if (flagKey != null && flagKey.startsWith("items.")) {
            val ref = (schema as? JsonObject)?.get("items")?.asJsonObject()?.get("\$ref")?.jsonPrimitive?.contentOrNull
            schema = if (ref != null) {
                val refSchema = schemaResolver.loader.loadSchema(ref, null)
                if (refSchema != null) {
                    resolvePath(flagKey.removePrefix("items."), refSchema)
                } else {
                    resolvePath(flagKey, schema)
                }
            } else {
                resolvePath(flagKey, schema)
            }
        } else if (flagKey != null) {
            schema = resolvePath(flagKey, schema)
        }

        val flagsMap = flagsProvider.featureFlags
        val schemaObject = schema as? JsonObject ?: return DEFAULT
        if (schemaObject.isEmpty()) return DEFAULT

        // The field is reported hidden if ui:hidden is true or if its ui:flag or metadata flag is
        // explicitly false in the feature flags.
        val hidden = schemaObject["ui:hidden"]?.jsonPrimitive?.booleanOrNull == true
        val flagName = schemaObject["ui:flag"]?.jsonPrimitive?.contentOrNull
        val flaggedDisabled = flagName != null && flagsMap[flagName] == false

        val disabled = schemaObject["ui:disabled"]?.jsonPrimitive?.booleanOrNull ?: false
        val constElement = schemaObject["const"]
        // EMPTY marks a missing const or default, as distinct from an explicit JSON null.
        val constValue = if (constElement != null) wrapValue(constElement.toPlainValue()) else EMPTY
        val defaultElement = schemaObject["default"]
        val defaultValue = if (defaultElement != null) wrapValue(defaultElement.toPlainValue()) else EMPTY

        val modelInfo = schemaObject.getJsonObject("ui:metadata")
        val metadataFlag = modelInfo?.get("flag")?.jsonPrimitive?.contentOrNull
        val metadataFlagDisabled = metadataFlag != null && flagsMap[metadataFlag] == false
        val field = parseModelInfo(modelInfo)

        val optionsSchema = schemaObject.getJsonObject("ui:options")
        // Option order comes from items.enum when present, otherwise from ui:options key order. An
        // enum value with no options entry gets value equal to its key and an empty label.
        val enums = schemaObject.getJsonObject("items")?.getJsonArray("enum")?.mapNotNull { it.jsonPrimitive.contentOrNull }
        val orderedValues = enums ?: optionsSchema?.keys?.toList()

        // Options are then sorted by order. compareBy puts null orders first, and the stable sort
        // keeps input order among ties.
        val options = orderedValues?.map { key ->
            val optionNode = optionsSchema?.get(key)?.asJsonObject() ?: JsonObject(emptyMap())
            val optionFlag = optionNode["flag"]?.jsonPrimitive?.contentOrNull
            // An option is hidden when marked hidden or when its flag is explicitly false.
            val optionHidden = optionNode["hidden"]?.jsonPrimitive?.booleanOrNull == true || (optionFlag != null && flagsMap[optionFlag] == false)

            // Size entries that are not objects are dropped; value falls back to the size key, and
            // width and height fall back to 0.
            val aspectRatios = optionNode.getJsonObject("sizes")?.entries?.mapNotNull { (sizeKey, sizeValue) ->
                val sizeObject = sizeValue.asJsonObject() ?: return@mapNotNull null
                val sizeFlag = sizeObject["flag"]?.jsonPrimitive?.contentOrNull
                val sizeFlagDisabled = sizeFlag != null && flagsMap[sizeFlag] == false
                val aspectValue = sizeObject["value"]?.jsonPrimitive?.contentOrNull ?: sizeKey
                val label = sizeObject["label"]?.jsonPrimitive?.contentOrNull.orEmpty()
                val width = sizeObject["width"]?.jsonPrimitive?.intOrNull ?: 0
                val height = sizeObject["height"]?.jsonPrimitive?.intOrNull ?: 0
                val sizeOrder = sizeObject["order"]?.jsonPrimitive?.intOrNull
                val sizeHidden = sizeObject["hidden"]?.jsonPrimitive?.booleanOrNull == true || sizeFlagDisabled
                val sizeDisabled = sizeObject["disabled"]?.jsonPrimitive?.booleanOrNull == true
                val sizeUpgrade = sizeObject["upgrade_required"]?.jsonPrimitive?.booleanOrNull == true
                val sizeResolution = sizeObject["resolution"]?.jsonPrimitive?.contentOrNull
                val sizeLimitless = sizeObject["limitless"]?.jsonPrimitive?.booleanOrNull == true
                sizeKey to AspectRatio(
                    aspectValue,
                    label,
                    width,
                    height,
                    sizeOrder,
                    sizeHidden,
                    sizeDisabled,
                    sizeUpgrade,
                    sizeResolution,
                    sizeLimitless
                )
            }?.toMap()

            val optionValue = optionNode["value"]?.jsonPrimitive?.contentOrNull ?: key
            val optionLabel = optionNode["label"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val optionOrder = optionNode["order"]?.jsonPrimitive?.intOrNull
            val optionDisabled = optionNode["disabled"]?.jsonPrimitive?.booleanOrNull == true
            val optionUpgrade = optionNode["upgrade_required"]?.jsonPrimitive?.booleanOrNull == true
            val optionTooltip = optionNode["tooltip"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val optionDescription = optionNode["description"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val optionGroup = optionNode["group"]?.jsonPrimitive?.contentOrNull
            val optionThumbnail = optionNode["thumbnail_url"]?.jsonPrimitive?.contentOrNull
            val optionCustom = optionNode["custom"]?.jsonPrimitive?.booleanOrNull
            val optionWidth = optionNode["width"]?.jsonPrimitive?.intOrNull
            val optionHeight = optionNode["height"]?.jsonPrimitive?.intOrNull
            // ratio falls back to aspect_ratio when absent.
            val optionRatio = optionNode["ratio"]?.jsonPrimitive?.contentOrNull ?: optionNode["aspect_ratio"]?.jsonPrimitive?.contentOrNull
            val optionDefaultLabel = optionNode["default"]?.jsonPrimitive?.contentOrNull
            val optionLimitless = optionNode["limitless"]?.jsonPrimitive?.booleanOrNull == true

            Pair(
                key,
                ValueOption2(
                    optionValue,
                    optionLabel,
                    optionOrder,
                    optionHidden,
                    optionDisabled,
                    optionUpgrade,
                    optionTooltip,
                    optionDescription,
                    optionFlag,
                    optionGroup,
                    optionThumbnail,
                    optionCustom,
                    optionWidth,
                    optionHeight,
                    optionRatio,
                    aspectRatios,
                    optionDefaultLabel,
                    optionLimitless
                )
            )
        }?.sortedWith(compareBy<Pair<String, ValueOption2>> { it.second.order }) ?: emptyList()

        // These are read with intOrNull or doubleOrNull, so a fractional multipleOf or a
        // non-numeric bound becomes null.
        val minValue = schemaObject["minimum"]?.jsonPrimitive?.doubleOrNull
        val maxValue = schemaObject["maximum"]?.jsonPrimitive?.doubleOrNull
        val minLength = schemaObject["minLength"]?.jsonPrimitive?.intOrNull
        val maxLength = schemaObject["maxLength"]?.jsonPrimitive?.intOrNull
        val minItems = schemaObject["minItems"]?.jsonPrimitive?.intOrNull
        val maxItems = schemaObject["maxItems"]?.jsonPrimitive?.intOrNull
        val regex = schemaObject["pattern"]?.jsonPrimitive?.contentOrNull
        val multipleOf = schemaObject["multipleOf"]?.jsonPrimitive?.intOrNull
        val enumValues = schemaObject.getJsonArray("enum")?.mapNotNull { it.jsonPrimitive.contentOrNull }
        val durationBudget = schemaObject["maxTotalDurationSeconds"]?.jsonPrimitive?.doubleOrNull
        // An empty includes array is reported as null.
        val durationTargets = schemaObject.getJsonArray("leo:durationBudgetIncludes")?.mapNotNull { it.jsonPrimitive.contentOrNull }?.takeIf { it.isNotEmpty() }

        val details = ModelDetails(
            minValue,
            maxValue,
            minLength,
            maxLength,
            minItems,
            maxItems,
            regex,
            multipleOf,
            enumValues,
            durationBudget,
            durationTargets
        )

        // Built only when leo:model_config is present, with the field's const used as the metadata
        // id.
        val capability = schemaObject.getJsonObject("leo:model_config")?.let {
            parseCapability(it, modelInfo, schemaObject["const"]?.jsonPrimitive?.contentOrNull)
        }
        // Requires both type and factor, or no modifier is reported.
        val dimensions = schemaObject.getJsonObject("ui:dimensions_modifier")?.let {
            val type = it["type"]?.jsonPrimitive?.contentOrNull ?: return@let null
            val factor = it["factor"]?.jsonPrimitive?.doubleOrNull ?: return@let null
            DimensionsModifier(type, factor)
        }

        return FieldConfig(
            defaultValue,
            constValue,
            hidden || flaggedDisabled || metadataFlagDisabled,
            disabled,
            options,
            field,
            details,
            ModelOptions(dimensions),
            capability
        )
    }

    /**
     * As filled by putIfNotBlank, metadataIdToIdentifier maps each alias to a const value. The key
     * is looked up there first; failing that, aliasToIdentifier gives the config id, which is then
     * looked up in the same map. The second refresh returns at once when inputs are unchanged.
     */
    fun getModelIdForMetadata(metadataId: String): String? {
        refreshModelIndex()
        val cached = metadataIdToIdentifier ?: return null
        cached.second[metadataId]?.let { return it }
        refreshModelIndex()
        val aliasIndex = aliasToIdentifier
        val alias = aliasIndex?.second?.get(metadataId)
        if (alias != null) {
            return cached.second[alias]
        }
        return null
    }

    /**
     * Blank input returns null. A direct hit uses the const-keyed map. Otherwise the alias is
     * mapped to a config id, and the capabilities are scanned linearly for that identifier.
     */
    fun findModelByIdentifier(modelIdentifier: String): ModelCapability? {
        refreshModelIndex()
        if (modelIdentifier.isBlank()) return null
        val current = modelsByIdentifier ?: return null
        val map = current.second
        map[modelIdentifier]?.let { return it }
        refreshModelIndex()
        val alias = aliasToIdentifier?.second?.get(modelIdentifier) ?: return null
        return map.values.find { it.identifier == alias }
    }

    /**
     * Scans for the first object schema whose $id equals the fixed meta identifier and caches it.
     * When none matches, nothing is cached, so every later call scans and logs again.
     */
    fun findMetaSchema(): JsonElement? {
        val cached = cachedMetaSchema
        if (cached != null) return cached
        val schemasList = schemas
        StringUtils.log("Total schemas available: ${schemasList.size}")
        schemasList.forEach { schema ->
            val objectSchema = schema.asJsonObject() ?: return@forEach
            val identifier = objectSchema["\$id"]?.jsonPrimitive?.contentOrNull
            if (identifier == "https://leonardo.ai/platform/requests/generate/meta") {
                cachedMetaSchema = objectSchema
                return objectSchema
            }
        }
        return null
    }

    fun getSchemaDocument(request: Request): TraversalResult? {
        // Checked twice around the meta-schema lookup; on a miss, the request is rebuilt as JSON,
        // validated and stored.
        if (documentCache.map.containsKey(request)) return documentCache.get(request)
        val meta = cachedMetaSchema ?: findMetaSchema()?.also { cachedMetaSchema = it } ?: return null
        if (documentCache.map.containsKey(request)) return documentCache.get(request)
        val requestSchema = buildRequestSchema(request)
        val doc = schemaResolver.validate(meta, requestSchema)
        documentCache.put(request, doc)
        return doc
    }

    companion object {
        /**
         * Registers the merge strategy per key. ui:properties children are combined, ui:metadata
         * and ui:options are merged, and ui:hidden, ui:disabled and ui:flag go through the const
         * merger.
         */
        private val defaultCombineOptions = CombineOptions(
            mapOf(
                "CombineChildrenSchemas" to DictionaryEntry(listOf("ui:properties"), DictionaryRegistry.propertiesMerger),
                "Merge" to DictionaryEntry(listOf("ui:metadata", "ui:options"), DictionaryRegistry.defaultMerger),
                "Exclusive" to DictionaryEntry(listOf("ui:hidden", "ui:disabled", "ui:flag"), DictionaryRegistry.constMerger)
            )
        )

        /**
         * Walks a dotted path, so "a.b" yields schema["a"]["b"]. It returns JsonNull as soon as a
         * step is missing or reaches a non-object, and an empty path looks up the key "".
         */
        private fun resolvePath(path: String, schema: JsonElement): JsonElement {
            var current = schema
            path.split(".").forEach { key ->
                val objectSchema = current as? JsonObject ?: return JsonNull
                current = objectSchema[key] ?: return JsonNull
            }
            return current
        }

        /**
         * Null or blank values are ignored; otherwise the value becomes a key in both maps.
         */
        private fun putIfNotBlank(
            value: String?,
            identifier: String,
            metadataId: String,
            metadataMap: MutableMap<String, String>,
            identifierMap: MutableMap<String, String>
        ) {
            val cleaned = value?.takeUnless { it.isBlank() }
            if (cleaned != null) {
                identifierMap[cleaned] = identifier
                metadataMap[cleaned] = metadataId
            }
        }

        /**
         * user_details and public are always present, even when user_details is empty, while
         * permissions appears only when the request has them. Each parameter value is converted
         * with toJsonElement under its original key.
         */
        private fun buildRequestSchema(request: Request): JsonObject {
            val requestMap = LinkedHashMap<String, JsonElement>()
            val requestInfo = request.info
            requestMap["model"] = JsonPrimitive(requestInfo.model)

            val userMap = LinkedHashMap<String, JsonElement>()
            requestInfo.user.plan?.let { userMap["plan"] = JsonPrimitive(it.name) }
            requestMap["user_details"] = JsonObject(userMap)

            requestInfo.permissions?.let { p ->
                requestMap["permissions"] = JsonObject(
                    mapOf("hasLegacyPremiumFeatures" to JsonPrimitive(p.hasLegacyPremiumFeatures))
                )
            }
            requestMap["public"] = JsonPrimitive(requestInfo.isPublic)

            val parameterMap = LinkedHashMap<String, JsonElement>()
            requestInfo.parameters.forEach { (key, value) ->
                parameterMap[key] = value.toJsonElement()
            }
            requestMap["parameters"] = JsonObject(parameterMap)

            return JsonObject(mapOf("request" to JsonObject(requestMap)))
        }
    }
}
