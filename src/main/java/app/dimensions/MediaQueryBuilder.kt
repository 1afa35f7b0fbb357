/*
 * Turns the image editor's store state into a schema Request and asks the PricingCatalog which
 * fields are visible, how a field is configured and which default parameters apply, including the
 * default dimensions. Each query starts from buildState, so it throws when no preset is selected
 * or when the schema has no model for the preset's metadata ID. getVisibleFields caches its answer
 * in a map keyed by request hash. The companion helpers build the guidance section of the request
 * payload, which buildState embeds.
 */
package app.dimensions

import ai.leonardo.graphql.InitMediaType
import app.editor.model.ImageGenerationStoreState
import app.fieldconfig.NoStrength
import app.format.GuidanceDataHolder
import app.format.NoneOption
import app.format.StrengthOptions
import app.format.Weight
import app.lists.singletonListOf
import app.model.FieldConfig
import app.model.Permissions
import app.model.PlanInfo
import app.model.PricingCatalog
import app.model.Request
import app.model.RequestPayload
import app.model.ValueUtils
import app.runtime.TaggedHolder

class MediaQueryBuilder(val schema: PricingCatalog) {
    /**
     * Maps request hash to the filtered field list; this class only adds to it.
     */
    val cache: MutableMap<Int, List<Failover>> = mutableMapOf()

    // Returns the fields the schema reports for the given state, cached by request hash
    fun getVisibleFields(state: ImageGenerationStoreState): List<Failover> {
        // The cache key comes from the normalized request, while resolveField and buildDimensions
        // pass the request from buildState unchanged.
        val request = buildState(state).normalized()
        val cacheKey = request.value.hashCode()
        val cached = cache[cacheKey]
        if (cached != null) return cached

        val fields = Failover.allFields.value
        // Each known field path is offered, and the result keeps the order of Failover.allFields.
        val paths = schema.selectNonEmptyPaths(request, fields.map { it.path })
        val filtered = fields.filter { paths.contains(it.path) }

        cache[cacheKey] = filtered
        return filtered
    }

    // Resolves the schema definition for a field
    fun resolveField(field: Failover, state: ImageGenerationStoreState): FieldConfig {
        return schema.getFieldSchema(field.path, buildState(state), field.schemaName)
    }

    fun buildState(state: ImageGenerationStoreState): Request {
        // error throws IllegalStateException, so every public method here fails the same way
        // without a preset or a known model.
        val metaId = state.selectedPreset?.metadataId ?: error("No model selected in state")
        val rawModelId = schema.getModelIdForMetadata(metaId)
            ?: error("Model const not found in schema for metadata ID: $metaId")

        val fieldConfig = state.fieldConfigurations
        val body = RequestPayload(
            model = rawModelId,
            plan = PlanInfo(ValueUtils.toPlanTier(state.subscriptionPlan)),
            permissions = Permissions(state.permissions),
            userControlled = !state.isEnabledPrivateMode,
            params = buildMap {
                // Every known field is visited; a null value leaves its key out, while false flags
                // and other non-null values are always sent.
                for (path in Failover.allFields.value) {
                    val value: Any? = when (path) {
                        // Guidance sections are built without applying the field configuration
                        // here; an empty section map becomes null and is omitted.
                        GuidancesParameter.GUIDANCES -> buildSectionsPayload(state, false).takeIf { it.isNotEmpty() }
                        PlatformElementsParameter.PLATFORM_ELEMENTS -> {
                            // Only elements with no children are sent, each as a map of its UUID
                            // and weight, and an empty list is omitted.
                            state.addedElements.filter {
                                it.children.isEmpty()
                            }.map { mapOf("akUUID" to it.id, "weight" to it.weight) }
                                .takeIf { it.isNotEmpty() }
                        }

                        // These paths never enter params: dimensions go out as width and height,
                        // and guidance details travel inside the guidances payload.
                        DimensionsParameter.DIMENSIONS -> null
                        GuidancesParameter.Image.GuidanceItem.ReferenceType -> null
                        GuidancesParameter.Image.GuidanceItem.ReferenceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.StyleDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.StyleGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.ContentDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.ContentGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.CharacterDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.CharacterGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.ImageToImageDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.ImageToImageStrength -> null
                        GuidancesParameter.Image.GuidanceItem.EdgeDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.EdgeGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.DepthDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.DepthGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.PoseDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.PoseGuidanceStrength -> null
                        GuidancesParameter.Image.GuidanceItem.TextImageDaldaZa -> null
                        GuidancesParameter.Image.GuidanceItem.TextImageGuidanceStrength -> null
                        PromptParameter.PROMPT -> state.prompt
                        // The negative prompt is sent trimmed, and only when enabled and not
                        // blank; for example " cat " becomes "cat", and "  " is omitted.
                        NegativePromptParam -> if (state.isEnabledNegativePrompt && state.negativePrompt.trim().isNotEmpty()) {
                            state.negativePrompt.trim()
                        } else {
                            null
                        }

                        WidthParam -> fieldConfig.dimensions.width
                        HeightParam -> fieldConfig.dimensions.height
                        // Mode-like selections are sent as their uppercased value.
                        ModeParam -> state.selectedGenerationMode.value.uppercase()
                        QualityParameter.QUALITY -> state.selectedQualityMode.value.uppercase()
                        ContrastParameter.CONTRAST -> state.selectedContrastStrength.value.uppercase()
                        PhotorealParam -> state.isEnabledPhotoReal
                        PromptEnhanceParameter.PROMPT_ENHANCE -> state.selectedPromptEnhance.value.uppercase()
                        QuantityParameter.QUANTITY -> state.selectedNumberOfImages
                        // A seed is only sent when a fixed seed is enabled.
                        SeedParameter.SEED -> if (state.isEnabledFixedSeed) ey.q_2.h0(state.fixedSeed) else null
                        // A non-empty preset style ID is sent as a one-element list.
                        StyleIdsParameter.STYLE_IDS -> state.selectedPresetStyle?.id?.takeIf { it.isNotEmpty() }
                            ?.singletonListOf()

                        TilingParameter.TILING -> state.isEnabledTiling
                        TransparencyParameter.TRANSPARENCY -> state.isEnabledTransparency
                        PublicParameter.PUBLIC -> null
                    }
                    if (value != null) {
                        put(path.key, value)
                    }
                }
            }
        )
        return Request(value = body)
    }

    fun buildDimensions(state: ImageGenerationStoreState): TaggedHolder {
        val request = buildState(state)
        // The schema's parameter map for this request supplies the default dimensions and style
        // IDs.
        val model = schema.getParameters(request)
        val dimensionsValue = model["dimensions"]
        val aspectRatio = dimensionsValue as? String

        // Dimensions arrive either as a bare aspect-ratio string or as a map; for example a map
        // with aspect_ratio "1:1", width 1024.0 and height 1024 gives CustomAspectRatio(1024,
        // 1024, "1:1"), with numbers truncated by toInt.
        val customDefaults = when (dimensionsValue) {
            is String -> {
                CustomAspectRatio(defaultWidth = null, defaultHeight = null, defaultAspectRatio = dimensionsValue)
            }

            is Map<*, *> -> {
                val ratio = dimensionsValue["aspect_ratio"] as? String
                val width = (dimensionsValue["width"] as? Number)?.toInt()
                val height = (dimensionsValue["height"] as? Number)?.toInt()
                CustomAspectRatio(defaultAspectRatio = ratio, defaultWidth = width, defaultHeight = height)
            }

            else -> null
        }
        // Only a string default that is also a visible field is looked up: the entry whose first
        // equals the ratio supplies a key, and that key's option value becomes the custom width
        // and height.
        val customWidthHeight = if (aspectRatio != null && getVisibleFields(state).contains(DimensionsParameter.DIMENSIONS)) {
            val field = resolveField(DimensionsParameter.DIMENSIONS, state)
            val option = field.entries.firstOrNull { it.first == aspectRatio }?.second
            val defaultKey = option?.key
            val defaultOption = defaultKey?.let { option?.options?.get(it) }
            defaultOption?.value
        } else {
            null
        }

        // Non-string entries in style_ids are dropped; a missing or non-list value gives null.
        val styleIds = (model["style_ids"] as? List<*>)?.filterIsInstance<String>()
        // Every schema value is wrapped before it goes into the holder.
        return TaggedHolder(schemaMap = model.mapValues { ValueUtils.wrap(it.value) }, customDefaults, styleIds, customWidthHeight)
    }

    companion object {
        @JvmStatic
        fun buildImagePayload(item: GuidanceDataHolder, includeGuidanceWeight: Boolean): LinkedHashMap<String, Any?> {
            // Only generated and uploaded images are accepted; any other media type throws
            // NoWhenBranchMatchedException.
            val imageType = when (item.mediaType) {
                InitMediaType.Generated -> "GENERATED"
                InitMediaType.Uploaded -> "UPLOADED"
                else -> throw NoWhenBranchMatchedException()
            }
            val imageData = mapOf(
                "id" to item.imageId,
                "type" to imageType
            )
            // A linked map keeps "image" ahead of "strength" in the payload.
            val payload = linkedMapOf<String, Any?>(
                "image" to imageData
            )
            if (includeGuidanceWeight) {
                // Preset strengths are sent as their uppercased raw value, numeric weights as they
                // are, and NoneOption adds no strength key.
                when (val guidanceData = item.guidance.strength) {
                    is StrengthOptions -> {
                        val weight = guidanceData.selected.rawValue.uppercase()
                        payload["strength"] = weight
                    }

                    is Weight -> {
                        val weight = guidanceData.selectedWeight
                        payload["strength"] = weight
                    }

                    is NoneOption -> {}
                }
            }
            return payload
        }

        @JvmStatic
        fun buildSectionsPayload(state: ImageGenerationStoreState, respectFieldConfiguration: Boolean): Map<String, Any> {
            val guidances = state.addedGuidances
            // No added guidances gives an empty map without reading the configuration.
            if (guidances.isEmpty()) {
                return mapOf()
            }
            val fieldConfig = state.fieldConfigurations.guidances
            // When configuration is respected, a hidden, disabled or upgrade-gated guidance field
            // drops every section.
            if (respectFieldConfiguration && (fieldConfig.hidden || fieldConfig.disabled || fieldConfig.upgradeRequired)) {
                return mapOf()
            }
            // Yields at most one entry per mapping, in mapping order; if two mappings share a
            // schema key, toMap keeps the later one.
            val map = guidanceFieldMappings.mapNotNull { mapping ->
                val groupItems = guidances.filter { it.guidance.alriRenType == mapping.alriRenType }
                if (groupItems.isNotEmpty()) {
                    if (respectFieldConfiguration) {
                        val daldaZa = fieldConfig.findDaldaZa(mapping.alriRenType)
                        // A missing per-type config lets the group through; otherwise it must be
                        // neither hidden nor disabled.
                        if (daldaZa == null || !daldaZa.hidden && !daldaZa.disabled) {
                            // On this path only items whose images list is empty are sent.
                            val items = groupItems.filter { it.images.isEmpty() }
                            if (items.isNotEmpty()) {
                                // A configured strength setting decides; otherwise any item with a strength does
                                val strengthConfig = daldaZa?.strengthConfig
                                val includeGuidanceWeight = if (strengthConfig != null) {
                                    strengthConfig !is NoStrength
                                } else {
                                    items.any { item -> item.guidance.strength !is NoneOption }
                                }
                                mapping.schemaKey to items.map { buildImagePayload(it, includeGuidanceWeight) }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        // Strength is included for the whole group if any item has one; for
                        // example a NoneOption item and a Weight item give true, but the
                        // NoneOption item still adds no strength key.
                        val includeGuidanceWeight = groupItems.any { item -> item.guidance.strength !is NoneOption }
                        mapping.schemaKey to groupItems.map { buildImagePayload(it, includeGuidanceWeight) }
                    }
                } else {
                    null
                }
            }
            return map.toMap()
        }
    }
}
