/*
 * Turns image-generation store state into a schema query and reads back what the schema allows and
 * what it defaults to. createModelQuery maps the state into a Request of property values. Every
 * other instance method builds on it, whether to list the applicable fields, read one field's
 * values, or gather the schema's request parameters into a PurchaseSyncHelper. The field list is
 * memoised per query in two maps owned by the instance. The companion turns added guidances into
 * per-type lists of image maps.
 */
package app.generation.params

import ai.leonardo.graphql.InitMediaType
import app.config.fields.StrengthHidden
import app.config.form.ConfigurationFormFieldValues
import app.config.form.ConfigurationInput
import app.config.form.ModelSchemaResolver
import app.config.form.Permissions
import app.config.form.QueryContext
import app.config.form.Request
import app.config.form.ValueConverter
import app.billing.PurchaseSyncHelper
import app.guidance2.ImageAddedGuidance
import app.guidance2.Options2
import app.guidance2.Weight
import app.guidance2.WeightNone
import app.imagegen.state.ImageGenerationStoreState

class ImageFieldResolver(private val schema: ModelSchemaResolver) {
    /**
     * Field lists, keyed by the hash of the parameter-cleared request.
     */
    private val fieldCache = mutableMapOf<kotlin.Int, kotlin.collections.List<Param>>()
    /**
     * The request behind each cached key, kept so that a hash match is confirmed by full equality
     * before reuse.
     */
    private val fieldCacheRequests = mutableMapOf<kotlin.Int, Request>()

    fun getFieldsForState(state: ImageGenerationStoreState): kotlin.collections.List<Param> {
        val modelConst = this.createModelQuery(state).clearParameters()
        val key = modelConst.request.hashCode()
        // A hit needs both the hash and an equal request; when two requests share a hash, the
        // newer one overwrites the entry.
        fieldCache[key]?.let { if (fieldCacheRequests[key] == modelConst.request) return it }

        val allFields = Param.all.value
        // Keeps only the params whose schema keys the schema reports as non-empty for this query,
        // in Param.all order.
        val nonEmptyKeys = schema.nonEmptyKeys(modelConst, allFields.map { it.schemaKey })
        val resolvedFields = allFields.filter { it.schemaKey in nonEmptyKeys }

        fieldCache[key] = resolvedFields
        fieldCacheRequests[key] = modelConst.request

        return resolvedFields
    }

    fun getFieldValue(
        field: Param,
        state: ImageGenerationStoreState,
    ): ConfigurationFormFieldValues {
        val modelConst = this@ImageFieldResolver.createModelQuery(state)
        return schema.getProperty(field.schemaKey, modelConst, field.schemaType)
    }

    /**
     * Throws IllegalStateException when no preset is selected, when the preset has no default
     * model id, or when the schema has no model name for that id.
     */
    fun createModelQuery(state: ImageGenerationStoreState): ConfigurationInput {
        val preset = state.selectedPreset
        val modelId = preset?.defaultModelId

        if (preset == null || modelId == null) {
            throw IllegalStateException("No model selected in state")
        }

        val modelName = schema.getModelNameByMetadataId(modelId)
            ?: throw IllegalStateException("Model const not found in schema for metadata ID: $modelId")

        val fieldConfigurations = state.fieldConfigurations
        val queryContext = QueryContext(planId = ValueConverter.toPlan(state.subscriptionPlan))
        val permissions = Permissions(hasPremium = state.hasLegacyPremiumFeatures)
        val isPublic = !state.isPrivate

        // Each Param contributes at most one property under its key; a null result leaves the key
        // out of the map entirely.
        val parameters = buildMap<kotlin.String, Any> {
            for (field in Param.all.value) {
                val value: Any? = when (field) {
                    PromptParam -> state.prompt
                    // Sent only when the toggle is on and the text is not blank, and it is sent
                    // trimmed: "  red car " becomes "red car", while "   " is left out.
                    NegativePromptParam -> state.negativePrompt
                        .takeIf { state.isEnabledNegativePrompt && it.trim().isNotEmpty() }
                        ?.trim()

                    WidthParam -> fieldConfigurations.dimensions.width
                    HeightParam -> fieldConfigurations.dimensions.height
                    DimensionsParam -> null

                    // Selected option values are uppercased, so "fast" is sent as "FAST".
                    ModeParam -> state.selectedGenerationMode.value.uppercase()
                    QuantityParam -> state.selectedNumberOfImages
                    QualityParam -> state.selectedQualityMode.value.uppercase()
                    ContrastParam -> state.selectedContrastStrength.value.uppercase()
                    PhotorealParameter -> state.isEnabledPhotoReal
                    PublicParam -> null
                    PromptEnhanceParam -> state.selectedPromptEnhance.value.uppercase()

                    // Present only when fixed seed is enabled and the text parses as an Int: "42"
                    // gives 42, while "abc" or an out-of-range number drops the key.
                    SeedParam -> state.fixedSeed
                        .takeIf { state.isEnabledFixedSeed }
                        ?.toIntOrNull()

                    // Guidances are gathered without applying field configurations, and an empty
                    // result is left out.
                    GuidancesParam -> buildStyleOptions(state, false)
                        .takeIf { it.isNotEmpty() }

                    StyleIdsParam -> state.selectedPresetStyle?.id
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { listOf(it) }

                    // Elements with any incompatibility are dropped; each remaining element
                    // becomes a map of its akUUID and its selected weight.
                    PlatformElementsParam -> state.addedElements
                        .filter { it.hasIncompatibilities.isEmpty() }
                        .map { element -> mapOf("akUUID" to element.akUuid, "weight" to element.selectedWeight) }
                        .takeIf { it.isNotEmpty() }

                    TilingParam -> state.isEnabledTiling
                    TransparencyParam -> state.isEnabledTransparency

                    ImageReferenceGuidanceParam, ImageReferenceStrengthParam -> null
                    StyleGuidanceParam, StyleStrengthParam -> null
                    ContentGuidanceParam, ContentStrengthParam -> null
                    CharacterGuidanceParam, CharacterStrengthParam -> null
                    ImageToImageGuidanceParam, ImageToImageStrengthParam -> null
                    EdgeGuidanceParam, EdgeStrengthParam -> null
                    DepthGuidanceParam, DepthStrengthParam -> null
                    PoseGuidanceParam, PoseStrengthParam -> null
                    TextImageGuidanceParam, TextImageStrengthParam -> null
                }
                if (value != null) put(field.key, value)
            }
        }

        return ConfigurationInput(
            Request(
                model = modelName,
                context = queryContext,
                isPublic = isPublic,
                properties = parameters,
                permissions = permissions,
            ),
        )
    }

    /**
     * Asks the schema for the request parameters of the current query and repackages them, pulling
     * out the dimensions default, the selected size label and the style ids.
     */
    fun resolveSettings(state: ImageGenerationStoreState): PurchaseSyncHelper {
        val modelConst = createModelQuery(state)
        val parameters = schema.getRequestParameters(modelConst)

        val rawDimensions: Any? = parameters["dimensions"]
        // The schema's dimensions may be a bare label string or a map; a map supplies width,
        // height and its aspect_ratio as the label, and non-numeric entries become null.
        val dimensionsDefault: DimensionsDefault? = when (rawDimensions) {
            is kotlin.String -> DimensionsDefault(width = null, height = null, label = rawDimensions)

            is kotlin.collections.Map<*, *> -> {
                @Suppress("UNCHECKED_CAST")
                val dims = rawDimensions as kotlin.collections.Map<kotlin.String, Any?>
                DimensionsDefault(
                    width = (dims["width"] as? kotlin.Number)?.toInt(),
                    height = (dims["height"] as? kotlin.Number)?.toInt(),
                    label = dims["aspect_ratio"] as? kotlin.String,
                )
            }

            else -> null
        }

        val selectedSizeKey = rawDimensions as? kotlin.String
        // A label is looked up only when dimensions came as a string and the dimensions field
        // applies. It is the value of the default size of the option whose key matches, and any
        // missing link gives null.
        val sizeLabel: kotlin.String? = if (selectedSizeKey != null && DimensionsParam in getFieldsForState(state)) {
            getFieldValue(DimensionsParam, state).options
                .firstOrNull { it.first == selectedSizeKey }
                ?.second
                ?.let { option ->
                    val size = option.defaultSize?.let { option.sizes?.get(it) }
                    size
                }?.value
        } else {
            null
        }

        val styleIds: kotlin.collections.List<kotlin.String>? =
            (parameters["style_ids"] as? kotlin.collections.List<*>)
                ?.filterIsInstance<kotlin.String>()

        val properties = parameters
            .mapValuesTo(mutableMapOf<kotlin.String, kotlin.Any?>()) { (_, value) ->
                ValueConverter.fromAny(value)
            }

        return PurchaseSyncHelper(
            properties = properties,
            dimensionsDefault = dimensionsDefault,
            selectedStyleIds = styleIds,
            selectedDimensionsLabel = sizeLabel,
        )
    }

    companion object {
        @JvmStatic
        fun toImageMap(
            guidance: ImageAddedGuidance,
            includeStrength: Boolean,
        ): LinkedHashMap<kotlin.String, Any?> {
            // Only Generated and Uploaded are mapped; any other media type throws.
            val initImageType: kotlin.String = when (guidance.initImageType) {
                InitMediaType.Generated -> "GENERATED"
                InitMediaType.Uploaded -> "UPLOADED"
                else -> throw NoWhenBranchMatchedException()
            }
            val map = linkedMapOf<kotlin.String, Any?>(
                "image" to mapOf(
                    "id" to guidance.initImageId,
                    "type" to initImageType,
                ),
            )

            if (includeStrength) {
                // Option strengths are sent as their uppercased raw value and weights as the
                // selected number; WeightNone adds no strength key.
                when (val strength = guidance.selectedGuidance.strength) {
                    is Options2 ->
                        map["strength"] = strength.selected.rawValue.uppercase()

                    is Weight ->
                        map["strength"] = strength.selectedWeight

                    is WeightNone -> Unit
                }
            }

            return map
        }

        @JvmStatic
        fun buildStyleOptions(
            state: ImageGenerationStoreState,
            applyFieldConfigurations: Boolean,
        ): kotlin.collections.Map<kotlin.String, Any?> {
            val addedGuidances = state.addedGuidances
            if (addedGuidances.isEmpty()) return emptyMap()

            val fieldConfigs = state.fieldConfigurations
            val guidanceCfg = fieldConfigs.guidances
            // When configurations apply, a hidden, disabled or upgrade-required guidance group
            // suppresses every guidance type.
            if (applyFieldConfigurations && (guidanceCfg.hidden || guidanceCfg.disabled || guidanceCfg.upgradeRequired)) {
                return emptyMap()
            }

            // Walks the mappings in order and emits one entry, keyed by its schemaKey, for each
            // type that has guidances; if two mappings shared a schemaKey, toMap would keep the
            // later one.
            return GuidanceMappings
                .mappings
                .mapNotNull { mapping ->
                    val guidances = addedGuidances
                        .filter { it.selectedGuidance.alriRenType == mapping.alriRenType }
                    if (guidances.isEmpty()) return@mapNotNull null

                    if (applyFieldConfigurations) {
                        val typeCfg = guidanceCfg.getDaldaZa(mapping.alriRenType)
                        // A type with no configuration is kept; a type configured as hidden or
                        // disabled is skipped.
                        if (typeCfg != null && (typeCfg.hidden || typeCfg.disabled)) return@mapNotNull null

                        // Only guidances without incompatibilities are sent, and a type left with
                        // none is skipped.
                        val compatible = guidances.filter { it.hasIncompatibilities.isEmpty() }
                        if (compatible.isEmpty()) return@mapNotNull null

                        // A configured strength setting decides; otherwise strength is sent if any guidance carries one.
                        val strengthConfig = typeCfg?.strengthConfig
                        val includeStrength = if (strengthConfig != null) {
                            // For example, a StrengthHidden config leaves strength out even when a
                            // guidance carries a weight.
                            strengthConfig !is StrengthHidden
                        } else {
                            compatible.any { it.selectedGuidance.strength !is WeightNone }
                        }
                        mapping.schemaKey to compatible.map { toImageMap(it, includeStrength) }
                    } else {
                        // Without configurations, incompatible guidances are included, and
                        // strength is sent whenever any guidance of the type carries one.
                        val includeStrength = guidances.any { it.selectedGuidance.strength !is WeightNone }
                        mapping.schemaKey to guidances.map { toImageMap(it, includeStrength) }
                    }
                }
                .toMap()
        }
    }
}
