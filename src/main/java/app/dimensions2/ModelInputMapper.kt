/*
 * Turns the editor's image-generation state into a schema request, then uses that request to work
 * out which form fields are visible, what values they hold, and which default image options to
 * dispatch. buildModel is the hub: visibleFields, resolveFieldValue and toImageOptions each
 * rebuild the request from the current state and hand it to the SchemaRegistry. A state with no
 * selected model, or with a model id the schema does not know, makes all of them throw. The
 * companion helpers group guidance media into lists keyed by guidance kind for the request's
 * "guidances" parameter.
 */
package app.dimensions2

import ai.leonardo.graphql.InitMediaType
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationInput
import app.configuration2.Permissions
import app.configuration2.Request
import app.configuration2.SchemaRegistry
import app.configuration2.UserDetails
import app.configuration2.Undefined
import app.configuration2.wrapAny
import app.config.form.ConfigurationFieldOption
import app.config.form.SizeOption
import app.dimensions.NoStrength
import app.editor.ImageGenerationStoreState
import app.generation.params.DimensionsDefault
import app.generation.params.Param
import app.generation.params.CharacterGuidanceParam
import app.generation.params.CharacterStrengthParam
import app.generation.params.ContentGuidanceParam
import app.generation.params.ContentStrengthParam
import app.generation.params.ContrastParam
import app.generation.params.DepthGuidanceParam
import app.generation.params.DepthStrengthParam
import app.generation.params.DimensionsParam
import app.generation.params.EdgeGuidanceParam
import app.generation.params.EdgeStrengthParam
import app.generation.params.GuidancesParam
import app.generation.params.HeightParam
import app.generation.params.ImageReferenceGuidanceParam
import app.generation.params.ImageReferenceStrengthParam
import app.generation.params.ImageToImageGuidanceParam
import app.generation.params.ImageToImageStrengthParam
import app.generation.params.ModeParam
import app.generation.params.NegativePromptParam
import app.generation.params.PhotorealParameter
import app.generation.params.PlatformElementsParam
import app.generation.params.PoseGuidanceParam
import app.generation.params.PoseStrengthParam
import app.generation.params.PromptEnhanceParam
import app.generation.params.PromptParam
import app.generation.params.PublicParam
import app.generation.params.QualityParam
import app.generation.params.QuantityParam
import app.generation.params.SeedParam
import app.generation.params.StyleGuidanceParam
import app.generation.params.StyleIdsParam
import app.generation.params.StyleStrengthParam
import app.generation.params.TextImageGuidanceParam
import app.generation.params.TextImageStrengthParam
import app.generation.params.TilingParam
import app.generation.params.TransparencyParam
import app.generation.params.WidthParam
import app.model2.ImageAddedGuidance
import app.model2.NoneMeasure
import app.model2.Options
import app.model2.Weight
import app.runtime.DefaultImageOptions as DispatchHolder

class ModelInputMapper(val schema: SchemaRegistry) {

    /**
     * Keyed by the cleared Request itself and never evicted, so it lives as long as the mapper,
     * and only equal requests share one list.
     */
    private val fieldCache = mutableMapOf<Request, List<Param<*>>>()

    fun visibleFields(state: ImageGenerationStoreState): List<Param<*>> {
        // The key is taken after clearParameters, so whatever that call removes does not split
        // cache entries.
        val input = buildModel(state).clearParameters()
        val key = input.request
        return fieldCache.getOrPut(key) {
            val allFields = ImageRequestParams.all.value
            val allPaths = allFields.map { it.path }
            // All paths are checked in one schema call, and the filter keeps the order of
            // ImageRequestParams.all.
            val visibleSet = schema.filterPresentPaths(input, ArrayList(allPaths))
            allFields.filter { it.path in visibleSet }
        }
    }

    /**
     * The model is rebuilt on every call, so this throws in the same cases as buildModel.
     */
    fun resolveFieldValue(field: Param<*>, state: ImageGenerationStoreState): ConfigurationFormFieldValues =
        schema.resolveProperty(field.path, buildModel(state), field.itemsPath)

    /**
     * The when below names every request parameter (its else covers none of them), and only
     * non-null values are put under the field's key, so absent data is omitted rather than sent as
     * null.
     */
    fun buildModel(state: ImageGenerationStoreState): ConfigurationInput {
        // Both lookups throw IllegalStateException through error when they fail.
        val modelId = state.selectedPreset?.defaultModelId ?: error("No model selected in state")
        val modelConst = schema.findModelName(modelId) ?: error("Model const not found in schema for metadata ID: $modelId")

        val fieldConfigs = state.fieldConfigurations
        val userDetails = UserDetails(state.subscriptionPlan.toPlanTier())
        val permissions = Permissions(state.hasLegacyPremiumFeatures)
        val isPublic = !state.isEnabledPrivateMode

        val parameters = buildMap<String, Any> {
            for (field in ImageRequestParams.all.value) {
                val value: Any? = when (field) {
                    PromptParam.INSTANCE -> state.prompt
                    // Sent only when the negative prompt is on and the trimmed text is non-blank, for example "
                    // x " becomes "x" and "   " is omitted.
                    NegativePromptParam.INSTANCE -> if (state.isEnabledNegativePrompt && state.negativePrompt.trim().isNotEmpty()) state.negativePrompt.trim() else null
                    WidthParam.INSTANCE -> fieldConfigs.dimensions.resolvedWidth
                    HeightParam.INSTANCE -> fieldConfigs.dimensions.resolvedHeight
                    // Choice values are uppercased, so a value "medium" is sent as "MEDIUM".
                    ModeParam.INSTANCE -> state.selectedGenerationMode.key.uppercase()
                    QualityParam.INSTANCE -> state.selectedQualityMode.value.uppercase()
                    ContrastParam.INSTANCE -> state.selectedContrastStrength.key.uppercase()
                    PhotorealParameter.PHOTOREAL -> state.isEnabledPhotoReal
                    PromptEnhanceParam.INSTANCE -> state.selectedPromptEnhance.key.uppercase()
                    QuantityParam.INSTANCE -> state.selectedNumberOfImages
                    // Computed only when the fixed seed is on, otherwise the key is omitted; a
                    // seed that is not a Long is omitted too.
                    SeedParam.INSTANCE -> if (state.isEnabledFixedSeed) state.fixedSeed.toLongOrNull() else null
                    // An empty style id is dropped instead of being sent as a one-element list.
                    StyleIdsParam.INSTANCE -> state.selectedPresetStyle?.id?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
                    TilingParam.INSTANCE -> state.isEnabledTiling
                    TransparencyParam.INSTANCE -> state.isEnabledTransparency
                    // Width and height are sent as separate keys, and visibility as the request's
                    // public flag.
                    DimensionsParam.INSTANCE, PublicParam.INSTANCE -> null
                    // Media is grouped without the item-state checks, and an empty map becomes
                    // null so the key is omitted.
                    GuidancesParam.INSTANCE -> collectMediaGroups(state, false).takeIf { it.isNotEmpty() }
                    // Elements with any incompatibility are left out, and the key is omitted
                    // when none remain.
                    PlatformElementsParam.INSTANCE -> state.addedElements.filter { it.incompatibilities.isEmpty() }.map { element ->
                        mapOf("akUUID" to element.akUUID, "weight" to element.selectedWeight)
                    }.takeIf { it.isNotEmpty() }
                    // The per-kind guidance fields from here down never contribute a value: the
                    // guidances travel under GuidancesParam.
                    ImageReferenceGuidanceParam.INSTANCE -> null
                    ImageReferenceStrengthParam.INSTANCE -> null
                    StyleGuidanceParam.INSTANCE -> null
                    StyleStrengthParam.INSTANCE -> null
                    ContentGuidanceParam.INSTANCE -> null
                    ContentStrengthParam.INSTANCE -> null
                    CharacterGuidanceParam.INSTANCE -> null
                    CharacterStrengthParam.INSTANCE -> null
                    ImageToImageGuidanceParam.INSTANCE -> null
                    ImageToImageStrengthParam.INSTANCE -> null
                    EdgeGuidanceParam.INSTANCE -> null
                    EdgeStrengthParam.INSTANCE -> null
                    DepthGuidanceParam.INSTANCE -> null
                    DepthStrengthParam.INSTANCE -> null
                    PoseGuidanceParam.INSTANCE -> null
                    PoseStrengthParam.INSTANCE -> null
                    TextImageGuidanceParam.INSTANCE -> null
                    TextImageStrengthParam.INSTANCE -> null
                    else -> null
                }
                if (value != null) put(field.key, value)
            }
        }

        return ConfigurationInput(
            request = Request(
                model = modelConst,
                parameters = parameters,
                `public` = isPublic,
                userDetails = userDetails,
                permissions = permissions,
            ),
        )
    }

    /**
     * The dimensions default may be a string, kept as the aspect ratio, or a map whose numeric
     * width and height are truncated with toInt, so 1024.0 becomes 1024. Any other type gives a
     * null size.
     */
    fun toImageOptions(state: ImageGenerationStoreState): DispatchHolder {
        val imageOptions = schema.getDefaultParameters(buildModel(state))
        val dims = imageOptions["dimensions"]
        val size = when (dims) {
            is String -> DimensionsDefault(
                defaultAspectRatio = dims,
                defaultWidth = null,
                defaultHeight = null,
            )
            is Map<*, *> -> DimensionsDefault(
                defaultAspectRatio = dims["aspect_ratio"] as? String,
                defaultWidth = (dims["width"] as? Number)?.toInt(),
                defaultHeight = (dims["height"] as? Number)?.toInt(),
            )
            else -> null
        }
        // Only a plain string dimension value is looked up among the field's options.
        val aspectRatio: String? = dims as? String

        // The label is resolved only when the field is visible, and a missing option, selected
        // size key or size at any step yields null.
        val resolve = aspectRatio?.let { ratioValue ->
            DimensionsParam.INSTANCE.takeIf { it in visibleFields(state) }?.let { field ->
                @Suppress("UNCHECKED_CAST")
                val options = resolveFieldValue(field, state).options as List<Pair<String, ConfigurationFieldOption>>
                val option = options.find { it.first == ratioValue }?.second
                option?.defaultSize?.let { key -> option.sizes?.get(key) as? SizeOption }?.label
            }
        }

        // Entries that are not strings are dropped from the style id list.
        val styleIds = @Suppress("UNCHECKED_CAST") (imageOptions["style_ids"] as? List<*>)?.filterIsInstance<String>()

        return DispatchHolder(
            imageOptions = imageOptions.mapValues { (_, v) -> v.wrapAny() ?: Undefined },
            size = size,
            controlnets = styleIds,
            style = resolve,
        )
    }

    companion object {
        /**
         * The image entry comes first in the linked map. With includeStrength, an Options measure
         * adds its uppercased raw value, a Weight adds the selected weight, and NoneMeasure adds
         * no strength key.
         */
        fun mediaToMap(guidance: ImageAddedGuidance, includeStrength: Boolean): LinkedHashMap<String, Any?> {
            val type = when (guidance.initImageType) {
                InitMediaType.Generated -> "GENERATED"
                InitMediaType.Uploaded -> "UPLOADED"
            }
            val result = linkedMapOf<String, Any?>("image" to mapOf("id" to guidance.initImageId, "type" to type))
            if (!includeStrength) return result

            when (val measure = guidance.selectedGuidance.strengthType) {
                is Options -> result["strength"] = measure.selected.rawValue.uppercase()
                is Weight -> result["strength"] = measure.selectedWeight
                is NoneMeasure -> {}
            }
            return result
        }

        /**
         * Groups follow ImageGuidanceKinds.all order, and toMap keeps the last group when two
         * kinds share a key.
         */
        fun collectMediaGroups(state: ImageGenerationStoreState, includeStrength: Boolean): Map<String, List<Any>> {
            if (state.addedGuidances.isEmpty()) return emptyMap()

            val status = state.fieldConfigurations.guidances
            // With strength requested, an upgrade-gated, hidden or disabled guidances field
            // suppresses every group.
            if (includeStrength && (status.upgradeRequired || status.hidden || status.disabled)) return emptyMap()

            return ImageGuidanceKinds.all.mapNotNull { guidanceKind ->
                val guidances = state.addedGuidances.filter { it.selectedGuidance.alriRenType == guidanceKind.kind }
                if (guidances.isEmpty()) return@mapNotNull null

                if (!includeStrength) {
                    // Only items with a measure end up with a strength key, because mediaToMap
                    // adds none for NoneMeasure.
                    val isWeighted = guidances.any { it.selectedGuidance.strengthType !is NoneMeasure }
                    return@mapNotNull guidanceKind.schemaKey to guidances.map { mediaToMap(it, includeStrength = isWeighted) }
                }

                // A kind with no configuration places no hidden or disabled restriction on the group.
                val state2 = status.findDaldaZa(guidanceKind.controlInput)
                if (state2 != null && (state2.hidden || state2.disabled)) return@mapNotNull null

                // Items with any incompatibility are dropped, and a group left empty is skipped.
                val validItems = guidances.filter { it.hasIncompatibilities.isEmpty() }
                if (validItems.isEmpty()) return@mapNotNull null

                // A configured strength decides; otherwise strength is sent when any item carries a measure.
                val addStrength = state2?.strengthConfig?.let { it !is NoStrength } ?: validItems.any { it.selectedGuidance.strengthType !is NoneMeasure }
                // For example, a configured NoStrength sends no strength even when items carry a
                // Weight.
                guidanceKind.schemaKey to validItems.map { mediaToMap(it, includeStrength = addStrength) }
            }.toMap()
        }
    }
}
