/*
 * Resolves form state into schema-driven data. loadSchema evaluates a meta schema found among the
 * supplied schemas against a request envelope built from a BannedState, and caches the result per
 * state. getProperty and getRequestParameters combine the schemas matched at a path, cache each
 * combination by the hash of the matched nodes, and read ui keywords, options, constraints and
 * defaults from it. computeCost reads a token cost config and cost modifiers from the evaluated
 * schema and applies base fee, modifiers, minimums and rounding in a fixed order. Model lookups go
 * through indexes that rebuildIndex rebuilds whenever the flags or available model ids change.
 */
package app.config.form

import ai.leonardo.graphql.SDVersion
import cache.BoundedCache
import com.launchdarkly.sdk.android.q0_2
import jsonschema.combine.CombineOptions
import combine.CombineRule
import combine.CombineStrategies
import jsonschema.combine.SchemaCombiner
import cost.AddModifier
import cost.AddPerMegapixelModifier
import cost.BaseCost
import cost.CostBreakdown
import cost.CostModifierComparator
import cost.CostModifierEntry
import cost.CostModifiers
import cost.FixedBaseCost
import cost.JsonValues
import cost.ModifierStage
import cost.MultiplyCeilModifier
import cost.MultiplyModifier
import cost.PerMegapixelBaseCost
import app.rounding.RoundingConfig
import cost.RoundingMethod
import engine.SchemaEngine
import flags.ModelFlagsProvider
import jsonpointer.SchemaPointer
import jsonschema.EvaluatedSchema
import jsonutil.JsonExtensions
import refs.RefResolver
import registry.SchemaRegistry
import rounding.RoundingMath
import json.codec.b0_2
import json.codec.e0_2
import json.codec.o_2
import json.codec.p_2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow

/**
 * Takes the raw schemas, the engine that evaluates and combines them, and the provider of flags
 * and model ids; the cache fields below fill lazily on first use.
 */
class ModelSchemaResolver(
    val schemas: List<o_2>,
    val scope: SchemaEngine,
    val flagsProvider: ModelFlagsProvider,
    ) {

    // Meta schema found among the available schemas
    var cachedSchema: o_2? = null
    // Meta schema evaluated without a request, used to build the model indexes
    var resolvedSchema: EvaluatedSchema? = null

    // Model indexes, each paired with the hash of the flags and available model ids they were built from
    var modelCache: Pair<Int, Map<String, ModelDefinition>>? = null
    /**
     * Entries of modelCache whose category is PrimaryModelCategory, in schema order.
     */
    var primaryModels: Pair<Int, List<ModelDefinition>>? = null
    /**
     * Entries whose category is SecondaryModelCategory; models in neither category appear only in
     * modelCache.
     */
    var secondaryModels: Pair<Int, List<ModelDefinition>>? = null
    /**
     * Subset of the primary models whose availability is flagged.
     */
    var flaggedModels: Pair<Int, List<ModelDefinition>>? = null
    /**
     * Maps a lookup key to a const name, where the key can be a const name, a model id, a motion
     * kind or the extra motion 2.0 key.
     */
    var metadataIndex: Pair<Int, Map<String, String>>? = null
    /**
     * Holds the same lookup keys as metadataIndex, mapped to the id from leo:model_config instead.
     */
    var aliasIndex: Pair<Int, Map<String, String>>? = null
    // Model id -> order taken from its ui metadata
    var orderIndex: Pair<Int, Map<String, Int>>? = null

    /**
     * Returns a const name: a direct hit in metadataIndex wins, otherwise the key is turned into a
     * model id through aliasIndex and that id is looked up again in metadataIndex, where every
     * indexed model id is registered. Returns null for an unknown key.
     */
    fun getModelNameByMetadataId(metadataId: String): String? {
        // Refreshes the indexes first so lookups see the current flags and model ids; when the
        // hash is unchanged the call returns at once.
        rebuildIndex()
        val names = metadataIndex?.second ?: return null
        return names[metadataId] ?: run {
            rebuildIndex()
            aliasIndex?.second?.get(metadataId)?.let { names[it] }
        }
    }

    /**
     * Finds a model by const name or, through aliasIndex, by any registered lookup key, matching
     * the resolved model id against each model's id. Blank identifiers return null.
     */
    fun findModel(modelIdentifier: String): ModelDefinition? {
        rebuildIndex()
        if (modelIdentifier.isBlank()) return null
        val models = modelCache?.second ?: return null
        // Const names are the keys of modelCache, so a const name resolves here without the alias
        // lookup.
        return models[modelIdentifier] ?: run {
            rebuildIndex()
            val resolvedName = aliasIndex?.second?.get(modelIdentifier) ?: return null
            models.values.find { it.id == resolvedName }
        }
    }

    /**
     * Shared combine rules used for every schema combination in getRequestParameters and
     * getProperty.
     */
    val combineOptions = DEFAULT_COMBINE_OPTIONS

    /**
     * Runs during construction and registers every supplied schema with the engine's registry; the
     * cast throws ClassCastException if the registry is another type.
     */
    init {
        (scope.registry as SchemaRegistry).registerAll(schemas)
    }

    /**
     * Evaluated meta schema per state, created with bound 20; a hit requires BannedState equality.
     */
    val schemaCache = BoundedCache<BannedState, EvaluatedSchema>(20)
    /**
     * Combined schemas keyed by the hash of the matched nodes list, created with bound 50 and
     * shared by getRequestParameters and getProperty.
     */
    val hashedSchemaCache = BoundedCache<Int, o_2>(50)

    /**
     * Returns the meta schema evaluated against the request built from state, or null when no meta
     * schema exists among the schemas. Results are stored in schemaCache, so a repeated state
     * skips evaluation.
     */
    fun loadSchema(state: BannedState): EvaluatedSchema? {
        // First try to get from resolved schema cache
        if (schemaCache.map.containsKey(state)) return schemaCache.get(state)

        // Find meta schema using shared method
        var metaSchema = cachedSchema
        // Reuses the meta schema already cached by findMetaSchema or rebuildIndex.
        if (metaSchema == null) {
            metaSchema = findMetaSchema()
            if (metaSchema != null) cachedSchema = metaSchema
        }
        // Without a meta schema nothing is cached, so later calls search again.
        if (metaSchema == null) return null

        // Evaluate the meta schema against the request and cache the result
        if (schemaCache.map.containsKey(state)) return schemaCache.get(state)
        // The envelope carries model, user details, permissions, the public flag and parameters
        // for the schema to evaluate against.
        val request = buildRequestElement(state)
        val evaluated = scope.evaluate(metaSchema, request)
        schemaCache.put(state, evaluated)
        return evaluated
    }

    /**
     * Keeps the pointers from list that select at least one node in the evaluated schema; when no
     * schema loads the result is empty, and duplicates in list collapse into the set.
     */
    fun nonEmptyKeys(state: BannedState, list: ArrayList<String>): Set<String> {
        val loadedSchema = loadSchema(state) ?: return emptySet()
        return list.filter { loadedSchema.select(SchemaPointer(it)).matches.isNotEmpty() }.toSet()
    }

    /**
     * Scans the schemas in order and caches the first object whose $id equals the fixed meta
     * schema id; non-object entries and entries without a usable $id are skipped.
     */
    fun findMetaSchema(): o_2? {
        cachedSchema?.let { return it }

        q0_2.i("Total schemas available: ${schemas.size}")

        // Now look for the meta-schema
        for (schema in schemas) {
            val obj = JsonExtensions.asObjectOrNull(schema) ?: continue
            // An $id that is absent or b0_2 gives null and cannot match.
            val id = obj["\$id"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
            if (id == "https://leonardo.ai/platform/requests/generate/meta") {
                cachedSchema = obj
                return obj
            }
        }
        return null
    }

    /**
     * Computes the token cost for a state in fixed stages: base fee, multiply modifiers, base
     * minimum, all other modifiers, precision rounding, final minimum, final rounding method, then
     * conversion to Int. Returns 0 when no schema loads, and throws IllegalStateException when
     * leo:cost_config at /request/model is not an object or lacks tokens.
     */
    fun computeCost(state: BannedState): Int {
        val schema = loadSchema(state) ?: return 0
        // Width, height and quantity for the per-megapixel base are read from this envelope.
        val requestElement = buildRequestElement(state)

        // 1) Read root cost config
        val costConfig = JsonExtensions.asObjectOrNull(
            EvaluatedSchema.keywordValue(schema, "/request/model", "leo:cost_config")
        ) ?: throw IllegalStateException("leo:cost_config must be an object")
        // tokens must be an object; its rounding, parsed next, defaults to CEIL.
        val baseCost = JsonExtensions.objectAt(costConfig, "tokens")
            ?: throw IllegalStateException("Token cost configuration missing 'tokens' entry")

        // 2) Base rounding
        val baseRounding = CostModifiers.parseRounding(JsonExtensions.objectAt(baseCost, "rounding"), RoundingMethod.CEIL)

        // 3) Base fee
        val baseTypeRaw = baseCost["type"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
        // A missing amount counts as 0.0; quantityFactor, baseMinimum and minimum stay null when
        // absent.
        val baseAmount = baseCost["amount"]?.let { p_2.f(p_2.i(it)) } ?: 0.0
        val baseQuantityFactor = baseCost["quantityFactor"]?.let { p_2.f(p_2.i(it)) }
        val baseBaseMinimum = baseCost["baseMinimum"]?.let { p_2.f(p_2.i(it)) }
        val baseMinimum = baseCost["minimum"]?.let { p_2.f(p_2.i(it)) }
        // Only "per_megapixel" picks the per-megapixel base; "fixed", any other type and a missing
        // type all give a fixed base, which ignores quantityFactor and both minimums.
        val baseConfig: BaseCost = when (baseTypeRaw) {
            "per_megapixel" -> PerMegapixelBaseCost(baseAmount, baseQuantityFactor, baseBaseMinimum, baseMinimum, baseRounding)
            "fixed" -> FixedBaseCost(baseAmount, baseRounding)
            else -> FixedBaseCost(baseAmount, baseRounding)
        }
        // Per-megapixel base = qty^quantityFactor × amount × width × height / 1e6, with width and
        // height defaulting to 1024 and qty and quantityFactor to 1. Example: amount 2, 1024×1024,
        // qty 2 and factor 1 give 2 × 2 × 1048576 / 1e6 = 4.194304.
        val baseValue = when (baseConfig) {
            is FixedBaseCost -> baseConfig.amount
            is PerMegapixelBaseCost -> {
                val width = JsonValues.doubleAt(requestElement, "/request/parameters/width") ?: 1024.0
                val height = JsonValues.doubleAt(requestElement, "/request/parameters/height") ?: 1024.0
                val qty = JsonValues.doubleAt(requestElement, "/request/parameters/quantity") ?: 1.0
                val quantityFactor = baseConfig.quantityFactor ?: 1.0
                qty.pow(quantityFactor) * (baseConfig.amount * width * height) / 1E6
            }
        }
        // The label recomputes the same defaults so the breakdown shows the inputs the base value
        // used.
        val label = when (baseConfig) {
            is FixedBaseCost -> "fixed base"
            is PerMegapixelBaseCost -> {
                val width = JsonValues.doubleAt(requestElement, "/request/parameters/width") ?: 1024.0
                val height = JsonValues.doubleAt(requestElement, "/request/parameters/height") ?: 1024.0
                val qty = JsonValues.doubleAt(requestElement, "/request/parameters/quantity") ?: 1.0
                val quantityFactor = baseConfig.quantityFactor ?: 1.0
                "per_megapixel base (amount=${baseConfig.amount} w=$width h=$height qty=$qty quantityFactor=$quantityFactor)"
            }
        }
        // baseFee holds the running total that every modifier, minimum and rounding step below
        // changes in place.
        val baseFee = CostBreakdown(baseValue, label, null)

        // 4) Collect modifiers
        val modifierKeys = schema.nodes
            .filter { (_, node) -> node.keywords.contains("leo:cost_modifier") }
            .keys
        // Each schema node carrying leo:cost_modifier contributes at most one entry; a modifier
        // without a "default" object, or with an unknown or missing type, is dropped.
        val modifierEntries = modifierKeys.mapNotNull { path ->
            // grab raw modifier element
            val modifierObj = JsonExtensions.asObjectOrNull(
                EvaluatedSchema.keywordValue(schema, path, "leo:cost_modifier")
            )

            // pull out the object under "default"
            val defaultEl = modifierObj?.let { JsonExtensions.objectAt(it, "default") }

            val rule = defaultEl?.let { defEl ->
                val type = defEl["type"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                // bySelf defaults to false when absent.
                val bySelf = defEl["bySelf"]?.let { p_2.e(p_2.i(it)) } ?: false
                // safely parse each type, null out if any required field is missing
                when (type) {
                    "multiply" -> {
                        // factor and minimum may stay null here; only the rounding falls back, to
                        // CEIL.
                        val factor = defEl["factor"]?.let { p_2.f(p_2.i(it)) }
                        val minimum = defEl["minimum"]?.let { p_2.f(p_2.i(it)) }
                        MultiplyModifier(
                            bySelf,
                            factor,
                            minimum,
                            CostModifiers.parseRounding(JsonExtensions.objectAt(defEl, "rounding"), RoundingMethod.CEIL)
                        )
                    }

                    "add" -> {
                        // A missing amount adds 0.0; byPath stays null when absent.
                        val amount = defEl["amount"]?.let { p_2.f(p_2.i(it)) } ?: 0.0
                        val byPath = defEl["byPath"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                        AddModifier(bySelf, amount, byPath)
                    }
                    "add_per_megapixel" -> {
                        val amount = defEl["amount"]?.let { p_2.f(p_2.i(it)) } ?: 0.0
                        // Unlike multiply, the default rounding for this type is ROUND.
                        val modifierRounding = CostModifiers.parseRounding(JsonExtensions.objectAt(defEl, "rounding"), RoundingMethod.ROUND)
                        AddPerMegapixelModifier(amount, modifierRounding)
                    }
                    "multiply_ceil" -> {
                        // referencePath, ratio and rateFactor must all be present, otherwise the
                        // modifier is dropped.
                        defEl["referencePath"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()?.let { referencePath ->
                            defEl["ratio"]?.let { p_2.f(p_2.i(it)) }?.let { ratio ->
                                defEl["rateFactor"]?.let { p_2.f(p_2.i(it)) }?.let { rateFactor ->
                                    MultiplyCeilModifier(referencePath, ratio, rateFactor)
                                }
                            }
                        }
                    }
                    else -> null
                }
            }

            // Pairs the rule with the schema path where it was found.
            rule?.let { path to it }
        }.map { (path, rule) -> CostModifierEntry(path, rule) }

        // 5) Sort & apply
        val sorted = modifierEntries.sortedWith(CostModifierComparator())
        // Shared slot passed to every applyModifier call; if it is set, its method replaces the
        // base rounding method in the final step.
        val roundingOverride = Ref.ObjectRef<RoundingConfig?>()
        // Only a per-megapixel base has a base minimum; for fixed bases this is null and the step
        // is skipped.
        val baseMinimumForModifiers = (baseConfig as? PerMegapixelBaseCost)?.baseMinimum

        // Multiply modifiers run before the base minimum, everything else after it
        val (multiplyEntries, otherEntries) = sorted.partition { entry ->
            val stage = when (entry.rule) {
                is MultiplyModifier -> ModifierStage.MULTIPLY
                is MultiplyCeilModifier -> ModifierStage.MULTIPLY_CEIL
                is AddModifier,
                is AddPerMegapixelModifier -> ModifierStage.ADDITIVE
            }
            // MultiplyCeilModifier is its own stage, so it lands with the additive entries and
            // runs after the base minimum; partition keeps the comparator order within both
            // groups.
            stage == ModifierStage.MULTIPLY
        }

        multiplyEntries.forEach { entry ->
            CostModifiers.applyModifier(requestElement, baseFee, roundingOverride, entry)
        }
        // Applied between the two groups, so multipliers scale the raw base while the later
        // modifiers work on the raised value.
        baseMinimumForModifiers?.let { baseFee.applyMinimum("leo:cost_config.baseMinimum", it) }
        otherEntries.forEach { entry ->
            CostModifiers.applyModifier(requestElement, baseFee, roundingOverride, entry)
        }

        // 6) Final rounding
        val configRounding = baseConfig.rounding
        // A positive precision rounds to that many decimal places and a negative one to a power of
        // ten; zero or null leaves the total alone.
        val precision = configRounding?.precision
        if (precision != null) {
            var total = baseFee.total
            if (precision != 0) {
                if (precision > 0) {
                    // Example: precision 2 and total 4.194304 give 419.4304 before roundToWhole; a
                    // whole result of 419 would yield 4.19.
                    val pow = 10.0.pow(precision)
                    total = RoundingMath.roundToWhole(total * pow) / pow
                } else {
                    // Example: precision -1 and total 123 give 12.3; a whole result of 12 would
                    // yield 120.
                    val pow = 10.0.pow(abs(precision))
                    total = RoundingMath.roundToWhole(total / pow) * pow
                }
            }
            baseFee.total = total
        }
        // The final minimum applies after precision rounding and before the final rounding method,
        // and only for per-megapixel bases.
        if (baseConfig is PerMegapixelBaseCost) {
            baseConfig.minimum?.let { baseFee.applyMinimum("leo:cost_config.minimum", it) }
        }
        // Method priority: an override set by a modifier, then the base config rounding, then
        // CEIL.
        val finalMethod = roundingOverride.element?.method ?: configRounding?.method ?: RoundingMethod.CEIL
        baseFee.total = RoundingMath.applyRounding(baseFee.total, finalMethod)

        // toInt truncates toward zero, so the rounding before it decides the integer result.
        return baseFee.total.toInt()
    }

    /**
     * Rebuilds all model indexes from the request-free evaluation of the meta schema, unless the
     * hash of flags and available model ids matches the one modelCache was built with. Each of the
     * three exit paths stores all seven indexes under the same hash, so they stay consistent with
     * one another.
     */
    fun rebuildIndex() {
        val provider = flagsProvider
        // The lists are concatenated, so both duplicates and order change the hash.
        val availableModelIds = provider.modelIds + provider.extraModelIds + provider.overrideModelIds
        val flags = provider.flags
        // Only this hash is compared, so changes that do not touch flags or model ids do not
        // trigger a rebuild.
        val newHash = listOf(flags, availableModelIds).hashCode()

        // if we've already built for identical data, skip
        val current = modelCache
        if (current != null && current.first == newHash) return

        var schema = resolvedSchema
        // The request-free evaluation is cached in resolvedSchema and reused by every later
        // rebuild.
        if (schema == null) {
            // Initial setup: find the meta-schema and evaluate it without a request
            var root = cachedSchema
            if (root == null) {
                root = findMetaSchema()
                if (root != null) cachedSchema = root
            }
            if (root != null) {
                schema = scope.evaluate(root, null)
                resolvedSchema = schema
            }
        }

        val emptyModels = emptyList<ModelDefinition>()
        val emptyIndex = emptyMap<String, Nothing>()

        // With no meta schema, empty indexes are stored under the hash, so the search is not
        // repeated until flags or ids change.
        if (schema == null) {
            // still no schema → clear all caches
            modelCache = Pair(newHash, emptyIndex)
            primaryModels = Pair(newHash, emptyModels)
            secondaryModels = Pair(newHash, emptyModels)
            flaggedModels = Pair(newHash, emptyModels)
            metadataIndex = Pair(newHash, emptyIndex)
            aliasIndex = Pair(newHash, emptyIndex)
            orderIndex = Pair(newHash, emptyIndex)
            return
        }

        // Each match under /request/model is one model candidate.
        val modelsPathElement = schema
            .selectPath("/request/model")
            .matches

        if (modelsPathElement.isEmpty()) {
            // schema exists but has no models
            modelCache = Pair(newHash, emptyIndex)
            primaryModels = Pair(newHash, emptyModels)
            secondaryModels = Pair(newHash, emptyModels)
            flaggedModels = Pair(newHash, emptyModels)
            metadataIndex = Pair(newHash, emptyIndex)
            aliasIndex = Pair(newHash, emptyIndex)
            orderIndex = Pair(newHash, emptyIndex)
            return
        }

        // ---- build indexes ----
        val parsedModels = LinkedHashMap<String, ModelDefinition>()
        // lookup key -> const name
        val metaToName = LinkedHashMap<String, String>()
        // lookup key -> model id
        val aliasToName = LinkedHashMap<String, String>()
        val nameToOrder = LinkedHashMap<String, Int>()

        // Candidates that are not objects, lack leo:model_config, its id or a const name, are
        // disabled by a flag, or fail parsing are skipped.
        modelsPathElement.values.forEach { candidate ->
            // 1) must be an object
            val meta = JsonExtensions.asObjectOrNull(candidate) ?: return@forEach
            val ui = JsonExtensions.objectAt(meta, "ui:metadata")
            val leoConfig = JsonExtensions.objectAt(meta, "leo:model_config") ?: return@forEach

            // 2) extract the model id
            val metaModel = leoConfig["id"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: return@forEach

            // 3) const name, required for lookup
            val modelId = meta["const"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: return@forEach

            // The flag is read from ui:metadata; a flag missing from flags keeps the model, and
            // only an explicit false removes it.
            val flagName = ui?.get("flag")?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()

            // 4) motion model kind
            val motionKind = leoConfig["gen_motion_model_enum"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()

            // 5) filter by flag
            if (flagName != null &&
                flags[flagName] == false) return@forEach

            // 6) parse the model definition
            val resolved = SchemaParsers.parseModelDefinition(
                leoConfig,
                ui,
                modelId
            ) ?: return@forEach

            // order from ui metadata, primary models only
            if (resolved.category == PrimaryModelCategory) {
                resolved.uiMetadata?.order?.let { nameToOrder[metaModel] = it.toInt() }
            }

            // A model is indexed when its listing is not explicitly false and its model id is
            // among the available ids; a later candidate with the same const name or key
            // overwrites an earlier one.
            val availability = resolved.availability
            if ((availability == null || availability.isListed != false) && availableModelIds.contains(metaModel)) {
                parsedModels[modelId] = resolved
                // Registers the const name, the model id and the motion kind, when non-blank, as
                // lookup keys in both indexes.
                putIndex(modelId, metaModel, modelId, metaToName, aliasToName)
                putIndex(metaModel, metaModel, modelId, metaToName, aliasToName)
                putIndex(motionKind, metaModel, modelId, metaToName, aliasToName)
                // Motion 2.0 models, matched by const name or motion kind ignoring case, also get
                // an extra fixed lookup key.
                if (modelId.equals("motion_2.0", ignoreCase = true) ||
                    motionKind.equals(SDVersion.VIDEO2_0.rawValue, ignoreCase = true)
                ) {
                    putIndex("d39db7fd-3896-4c69-91a4-2ef78163b0ce", metaModel, modelId, metaToName, aliasToName)
                }
            }
        }

        // ---- split into primary/secondary/flagged buckets ----
        val primary   = parsedModels.values.filter { it.category == PrimaryModelCategory }
        val secondary = parsedModels.values.filter { it.category == SecondaryModelCategory }
        // Flagged models come only from the primary bucket.
        val flagged   = primary.filter { it.availability?.isFlagged == true }

        // ---- store everything under same hash ----
        modelCache      = Pair(newHash, parsedModels)
        primaryModels   = Pair(newHash, primary)
        secondaryModels = Pair(newHash, secondary)
        flaggedModels   = Pair(newHash, flagged)
        metadataIndex   = Pair(newHash, metaToName)
        aliasIndex      = Pair(newHash, aliasToName)
        orderIndex      = Pair(newHash, nameToOrder)
    }

    /**
     * Returns the default request parameters for a state: combines the schemas matched at
     * /request, builds defaults from the combination, unwraps its parameters object into plain
     * values, then adds a dimensions default from ui:properties. Empty when no schema loads or
     * /request matches nothing.
     */
    fun getRequestParameters(state: BannedState): Map<String, Any?> {
        var baseParams: Map<String, Serializable?> = emptyMap()
        val schema = loadSchema(state) ?: return baseParams
        val resolved = schema.select(SchemaPointer("/request"))
        if (resolved.matches.size == 0) return baseParams

        // The cache key is the hash of the matched nodes, so equal matches from different states
        // share one combined schema; getProperty uses the same cache.
        val hash = resolved.matches.values.toList().hashCode()
        val cachedEntry = if (hashedSchemaCache.map.containsKey(hash)) {
            hashedSchemaCache.get(hash)
        } else {
            val combined = SchemaCombiner.instance.combine(resolved.matchedSchemas().toList(), combineOptions)
            hashedSchemaCache.put(hash, combined)
            combined
        }
        val requestSchema = cachedEntry as o_2
        val baseCache = scope.buildDefaults(requestSchema, requestSchema)

        // Anything other than an object holding an object "parameters" leaves the parameters
        // empty.
        if (baseCache is e0_2) {
            val paramsEl = baseCache["parameters"]
            if (paramsEl is e0_2) {
                baseParams = buildMap<String, Serializable?> {
                    for ((k, v) in paramsEl) {
                        // unwrap, keeping explicit nulls
                        val value = JsonExtensions.toPlainValue(v)
                        // Entries whose element is b0_2 are kept with a null value, while other
                        // elements that unwrap to null are dropped.
                        if (value == null && v !is b0_2) continue
                        put(k, value)
                    }
                }
            }
        }

        var dimensions: Serializable? = null
        if (requestSchema is e0_2) {
            val dimensionsDefault = JsonExtensions.objectAt(requestSchema, "ui:properties")
                ?.get("dimensions")
                ?.let { JsonExtensions.asObjectOrNull(it) }
                ?.get("default")
            // The dimensions default is added after the parameters, so it replaces any
            // "dimensions" parameter.
            if (dimensionsDefault != null) {
                dimensions = JsonExtensions.toPlainValue(dimensionsDefault)
            }
        }

        val result = buildMap<String, Any?> {
            putAll(baseParams)
            dimensions?.let { put("dimensions", it) }
        }

        return result
    }

    /**
     * Resolves the property at [path], optionally narrowed by a dot-separated [key].
     */
    fun getProperty(path: String, state: BannedState, key: String?): SchemaProperty {
        // Builds a SchemaProperty for the schema at path, optionally walked further by key;
        // returns EMPTY_PROPERTY when no schema loads, nothing matches, or the result is not a
        // non-empty object.
        val fullSchema = loadSchema(state) ?: return SchemaParsers.EMPTY_PROPERTY

        val resultElement = fullSchema.selectPath(path)
        // Check if the selected content is empty
        if (resultElement.matches.size == 0) return SchemaParsers.EMPTY_PROPERTY

        // Same hash-keyed combination cache as getRequestParameters.
        val hash = resultElement.matches.values.toList().hashCode()
        // combined schemas are cached by the hash of the matched nodes
        val resolved = if (hashedSchemaCache.map.containsKey(hash)) {
            hashedSchemaCache.get(hash)
        } else {
            val combined = SchemaCombiner.instance.combine(resultElement.matchedSchemas().toList(), combineOptions)
            hashedSchemaCache.put(hash, combined)
            combined
        }

        var schemaEl = resolved as o_2
        // Keys starting with "items." follow a $ref under items when it resolves. Example: key
        // "items.a.b" walks "a.b" inside the referenced schema; without a ref, or when it does not
        // resolve, the full "items.a.b" is walked in the combined schema.
        if (key != null && key.startsWith("items.")) {
            val refPathKey = (schemaEl as? e0_2)
                ?.get("items")?.let { JsonExtensions.asObjectOrNull(it) }
                ?.get("\$ref")?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
            schemaEl = if (refPathKey == null) {
                resolvePath(key, schemaEl)
            } else {
                val refSchema = (scope.refResolver as RefResolver).resolve(refPathKey, null)
                if (refSchema == null) resolvePath(key, schemaEl)
                else resolvePath(key.removePrefix("items."), refSchema)
            }
        } else if (key != null) {
            schemaEl = resolvePath(key, schemaEl)
        }

        val flagsMap = flagsProvider.flags
        // A failed walk yields b0_2, which skips this block and returns EMPTY_PROPERTY.
        if (schemaEl is e0_2 && schemaEl.isNotEmpty()) {
            val obj = schemaEl

            // ui:hidden counts only when true; absent or false leaves the property visible unless
            // a flag hides it.
            val isHiddenByUi = obj["ui:hidden"]?.let { p_2.e(p_2.i(it)) == true } ?: false
            val uiFlag = obj["ui:flag"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
            // A flag disables only when flags holds it as explicitly false; unknown flags leave
            // the property enabled.
            var isFlagDisabled = if (uiFlag != null) flagsMap[uiFlag] == false else false

            val isDisabled = obj["ui:disabled"]?.let { p_2.e(p_2.i(it)) } ?: false

            // const and default values
            val constElement = obj["const"]
            // AbsentValue is used only when the keyword is missing; a present keyword, even null,
            // goes through toValue.
            val constValue = if (constElement != null) {
                SchemaParsers.toValue(JsonExtensions.toPlainValue(constElement))
            } else AbsentValue
            val defaultElement = obj["default"]
            val defaultValue = if (defaultElement != null) {
                SchemaParsers.toValue(JsonExtensions.toPlainValue(defaultElement))
            } else AbsentValue

            val uiMeta = JsonExtensions.objectAt(obj, "ui:metadata")
            val flag = uiMeta?.get("flag")?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()

            // The ui:metadata flag is checked only when ui:flag has not already disabled the
            // property; either one hides it.
            if (!isFlagDisabled) {
                isFlagDisabled = if (flag != null) flagsMap[flag] == false else false
            }
            val uiMetadata = SchemaParsers.parseUiMetadata(uiMeta)

            // ── Options (items enum, else the ui:options keys) ──
            val optionsMap = JsonExtensions.objectAt(obj, "ui:options")
            val itemsObj = JsonExtensions.objectAt(obj, "items")

            // Option keys come from the string values of items.enum when that array exists, else
            // from the ui:options keys in their order; with neither, the options are empty.
            val optionKeys: List<String>? = itemsObj?.let { JsonExtensions.arrayAt(it, "enum") }
                ?.mapNotNull { item -> p_2.i(item).takeIf { it !is b0_2 }?.a() }
                ?: optionsMap?.keys?.toList()

            // Every key yields an option even without a ui:options entry; an empty object is used,
            // so value falls back to the key and label to an empty string.
            val externalOptions: List<Pair<String, PropertyOption>> = optionKeys?.map { opt ->
                val optElement = optionsMap?.get(opt)?.let { JsonExtensions.asObjectOrNull(it) } ?: e0_2(emptyMap())
                val fl = optElement["flag"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                val optHidden = optElement["hidden"]?.let { p_2.e(p_2.i(it)) } ?: false
                val optFlagDisabled = if (fl != null) flagsMap[fl] == false else false

                // Parse sizes for the option
                val sizesElement = JsonExtensions.objectAt(optElement, "sizes")
                // Non-object size entries are dropped; a size's value falls back to its key, and
                // width and height to 0.
                val parsedSizes = sizesElement?.entries?.mapNotNull { (sizeKey, sizeElement) ->
                    JsonExtensions.asObjectOrNull(sizeElement)?.let { sizeObj ->
                        val sizeFlag = sizeObj["flag"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                        val sizeFlagDisabled = if (sizeFlag != null) flagsMap[sizeFlag] == false else false
                        val sizeValue = sizeObj["value"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: sizeKey
                        val sizeLabel = sizeObj["label"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: ""
                        val width = sizeObj["width"]?.let { p_2.g(p_2.i(it)) } ?: 0
                        val height = sizeObj["height"]?.let { p_2.g(p_2.i(it)) } ?: 0
                        val order = sizeObj["order"]?.let { p_2.g(p_2.i(it)) }
                        // A disabled size flag hides the size but does not mark it disabled.
                        val sizeHidden = (sizeObj["hidden"]?.let { p_2.e(p_2.i(it)) } ?: false) || sizeFlagDisabled
                        val sizeDisabled = sizeObj["disabled"]?.let { p_2.e(p_2.i(it)) } ?: false
                        val sizeUpgradeRequired = sizeObj["upgrade_required"]?.let { p_2.e(p_2.i(it)) } ?: false
                        val resolution = sizeObj["resolution"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                        val sizeLimitless = sizeObj["limitless"]?.let { p_2.e(p_2.i(it)) } ?: false

                        sizeKey to OptionSize(
                            sizeValue,
                            sizeLabel,
                            width,
                            height,
                            order,
                            sizeHidden,
                            sizeDisabled,
                            sizeUpgradeRequired,
                            resolution,
                            sizeLimitless
                        )
                    }
                }?.toMap()

                val value = optElement["value"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: opt
                val label = optElement["label"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: ""
                val order = optElement["order"]?.let { p_2.g(p_2.i(it)) }
                // As with sizes, a disabled option flag hides the option without disabling it.
                val hidden = optHidden || optFlagDisabled
                val disabled = optElement["disabled"]?.let { p_2.e(p_2.i(it)) } ?: false
                val upgradeRequired = optElement["upgrade_required"]?.let { p_2.e(p_2.i(it)) } ?: false
                val tooltip = optElement["tooltip"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: ""
                val description = optElement["description"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a() ?: ""
                val group = optElement["group"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                val thumbnail = optElement["thumbnail_url"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                val custom = optElement["custom"]?.let { p_2.e(p_2.i(it)) }
                val width = optElement["width"]?.let { p_2.g(p_2.i(it)) }
                val height = optElement["height"]?.let { p_2.g(p_2.i(it)) }
                // ratio wins over aspect_ratio when both are present.
                val ratio = optElement["ratio"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                    ?: optElement["aspect_ratio"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                val default = optElement["default"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                val limitless = optElement["limitless"]?.let { p_2.e(p_2.i(it)) } ?: false

                // sortedBy puts options without an order first and keeps equal orders in key
                // order.
                opt to PropertyOption(
                    value,
                    label,
                    order,
                    hidden,
                    disabled,
                    upgradeRequired,
                    tooltip,
                    description,
                    fl,
                    group,
                    thumbnail,
                    custom,
                    width,
                    height,
                    ratio,
                    parsedSizes,
                    default,
                    limitless
                )
            }?.sortedBy { it.second.order } ?: emptyList()

            // ── Static constraints ──
            val constraints = PropertyConstraints(
                obj["minimum"]?.let { p_2.f(p_2.i(it)) },
                obj["maximum"]?.let { p_2.f(p_2.i(it)) },
                obj["minLength"]?.let { p_2.g(p_2.i(it)) },
                obj["maxLength"]?.let { p_2.g(p_2.i(it)) },
                obj["minItems"]?.let { p_2.g(p_2.i(it)) },
                obj["maxItems"]?.let { p_2.g(p_2.i(it)) },
                obj["pattern"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a(),
                obj["multipleOf"]?.let { p_2.g(p_2.i(it)) },
                JsonExtensions.arrayAt(obj, "enum")?.mapNotNull { elem ->
                    p_2.i(elem).takeIf { it !is b0_2 }?.a()
                },
                obj["maxTotalDurationSeconds"]?.let { p_2.f(p_2.i(it)) }
            )

            // Present when the property is itself a model entry; parsed with its const name, as
            // the index build does.
            val modelConfigObj = JsonExtensions.objectAt(obj, "leo:model_config")
            val modelConfig = if (modelConfigObj != null) {
                val constName = obj["const"]?.let { p_2.i(it) }?.takeIf { it !is b0_2 }?.a()
                SchemaParsers.parseModelDefinition(modelConfigObj, uiMeta, constName)
            } else null

            val modifierObj = JsonExtensions.objectAt(obj, "ui:dimensions_modifier")
            // Needs both a type and a factor under ui:dimensions_modifier; otherwise the modifier
            // is null while DimensionsConfig is still built.
            val dimensionsModifier = modifierObj?.get("type")?.let { typeEl ->
                val type = p_2.i(typeEl).takeIf { it !is b0_2 }?.a()
                val factor = if (type != null) {
                    modifierObj["factor"]?.let { p_2.f(p_2.i(it)) }
                } else null
                if (type != null && factor != null) DimensionsModifier(type, factor) else null
            }
            val messageData = DimensionsConfig(dimensionsModifier)

            // Hidden combines ui:hidden with both flag checks; ui:disabled is reported separately
            // and is not affected by flags.
            val isHidden = isHiddenByUi || isFlagDisabled

            return SchemaProperty(
                defaultValue,
                constValue,
                isHidden,
                isDisabled,
                externalOptions,
                uiMetadata,
                constraints,
                messageData,
                modelConfig
            )
        }
        return SchemaParsers.EMPTY_PROPERTY
    }

    companion object {
        /**
         * ui:properties are combined per child, ui:metadata and ui:options merged, and ui:hidden,
         * ui:disabled and ui:flag handled by the exclusive strategy.
         */
        @JvmField
        val DEFAULT_COMBINE_OPTIONS = CombineOptions(
            mapOf(
                "CombineChildrenSchemas" to CombineRule(listOf("ui:properties"), CombineStrategies.combineChildren),
                "Merge" to CombineRule(listOf("ui:metadata", "ui:options"), CombineStrategies.merge),
                "Exclusive" to CombineRule(listOf("ui:hidden", "ui:disabled", "ui:flag"), CombineStrategies.exclusive)
            )
        )

        /**
         * Walks a dot-separated path through nested objects and returns the subschema at that path,
         * or the null element when a segment is missing or not an object.
         */
        @JvmStatic
        fun resolvePath(path: String, node: o_2): o_2 {
            // Example: "a.b" on {a:{b:1}} returns 1, while on {a:2} the second step meets a
            // non-object and returns b0_2. An empty path splits into one empty segment and looks
            // up the key "".
            val parts = path.split(".")
            var cursor: o_2 = node
            for (part in parts) {
                val asElem = cursor
                if (asElem !is e0_2) {
                    return b0_2
                }
                cursor = asElem[part] ?: return b0_2
            }
            return cursor
        }

        // Registers a non-blank lookup key for both the const name and the model id
        @JvmStatic
        fun putIndex(
            key: String?,
            id: String,
            constName: String,
            constIndex: LinkedHashMap<String, String>,
            idIndex: LinkedHashMap<String, String>,
        ) {
            // Blank or null keys are ignored; an existing entry for the same key is overwritten,
            // so the last model registering a key wins.
            key?.takeIf { !it.isBlank() }?.let {
                idIndex[it] = id
                constIndex[it] = constName
            }
        }

        // Rebuild canonical request envelope directly from the state
        @JvmStatic
        fun buildRequestElement(modelConfig: BannedState): e0_2 = e0_2(
            mapOf(
                "request" to e0_2(buildMap<String, o_2> {
                    // The envelope uses the paths that the schema lookups and computeCost read,
                    // such as /request/model and /request/parameters/width.
                    val request = modelConfig.request
                    val modelElement = p_2.b(request.model)
                    put("model", modelElement)
                    // user_details is always present, empty when no plan is set; the plan is
                    // stored by its enum name.
                    put("user_details", e0_2(buildMap<String, o_2> {
                        request.userDetails.plan?.let {
                            put("plan", p_2.b(it.name))
                        }
                    }))
                    val permissions = request.permissions
                    // permissions is left out entirely when null rather than stored as an empty
                    // object.
                    if (permissions != null) {
                        val permissionsExpr = e0_2(buildMap<String, o_2> {
                            put("hasLegacyPremiumFeatures", p_2.a(permissions.hasLegacyPremiumFeatures))
                        })
                        put("permissions", permissionsExpr)
                    }
                    put("public", p_2.a(request.isPublic))
                    // Each parameter entry is converted with toJsonElement under its own name.
                    put("parameters", e0_2(buildMap<String, o_2> {
                        request.parameters.forEach { (paramName: String, paramValue) ->
                            put(paramName, JsonExtensions.toJsonElement(paramValue))
                        }
                    }))
                })
            )
        )
    }
}
