/*
 * Reconciles an image-generation store state with per-field configuration, and returns a modified
 * copy only where a value must change, otherwise the state it was given. applyParameter switches
 * on the kind of field parameter and forwards guidance parameters to applyOperation.
 * applyOperation re-derives the resolution and size presets, rewrites guidance layer flags and
 * strengths, and toggles mode options. Companion helpers build guidance presets from the model's
 * guidance configuration, pick a usable option key through a chain of fallbacks, mark layers and
 * mode options with OffMode, and switch off state for parameters a model does not support. Nothing
 * is kept between calls, so each function depends only on its arguments.
 */
package app.dimensions

import app.editor.model.AutoResolution
import app.editor.model.BusinessLogic
import app.editor.model.AlriRen
import app.editor.model.CustomResolution
import app.editor.model.ExactResolution
import app.editor.model.DaldaZaLimitReached
import app.editor.model.ImageGenerationStoreState
import app.editor.model.OffMode
import app.editor.model.PaidTier
import app.editor.model.Resolution
import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.model.ConfigValues
import app.model.FieldConfig
import app.fieldconfig.EnumStrength
import app.fieldconfig.NoStrength
import app.fieldconfig.NumericStrength
import app.lists.StyleSelection
import java.util.Locale
import app.platform.GuidanceConfigResolver
import ju.TextFilters
import app.sso2.OptionFactory
import app.dispatch5.OptionBuilders
import app.format.CustomSizeCategory
import app.format.GuidanceLayer
import app.format.ModeOption
import app.format.NoneOption
import app.format.PlanTier
import app.format.PresetItem
import app.format.PresetSizeCategory
import app.format.StrengthOptions
import app.format.StyleOption
import app.format.Weight

/**
 * Holds no fields. Both member functions take the schema for model lookups and defaults, and
 * return either the untouched input state or a copy of it.
 */
class ImageRequestUpdater {

    /**
     * Handles the three guidance parameters. Any other GuidanceParameter, and any branch whose
     * preconditions fail (config disabled or without options, no resolvable dimensions, no
     * layers), falls through and returns the input state unchanged.
     */
    fun applyOperation(
        parameter: GuidanceParameter,
        config: FieldConfig,
        state: ImageGenerationStoreState,
        schema: MediaQueryBuilder
    ): ImageGenerationStoreState {
        // The original resolution is read once, so later comparisons detect whether the resolver
        // changed it.
        val resolution = state.resolution
        when (parameter) {
            ContentGuidanceParameter -> {
                val options = config.options
                if (!config.disabled && options.isNotEmpty()) {
                    // Produces one element per config option, in option order. The ratio lookup
                    // below and DimensionsResolver.resolveDimensions both search this list.
                    val aspectRatios = options.map { (key, entry) ->
                        com.launchdarkly.sdk.android.a1_2.J(entry, key)
                    }
                    val sizeCategory = state.sizeCategory
                    // A custom resolution keeps its own id, and auto passes null so the resolver
                    // chooses. Any other resolution is matched by its width-to-height ratio; for
                    // example, 1024 by 768 passes 1.333…, along with whether the resolution is
                    // exact.
                    val aspectRatioId = when (resolution) {
                        is CustomResolution -> resolution.id
                        is AutoResolution -> null
                        else -> {
                            val width = resolution.width
                            val height = resolution.height
                            // The ratio is Double division, so a zero height would give Infinity
                            // or NaN rather than an exception; this guard sends null instead.
                            if (height != 0.0) {
                                com.launchdarkly.sdk.android.a1_2.v(
                                    aspectRatios,
                                    width / height,
                                    resolution is ExactResolution
                                )?.id
                            } else {
                                null
                            }
                        }
                    }
                    val dimensionsConfiguration = state.modelConfiguration.dimensionsConfiguration
                    val configuredWidth = dimensionsConfiguration.defaultWidth
                    val configuredHeight = dimensionsConfiguration.defaultHeight
                    // Both the default width and the default height must be configured; if either
                    // is missing, no default size is passed.
                    var defaultSize = if (configuredWidth != null && configuredHeight != null) {
                        // toInt truncates, so a configured 512.9 becomes 512.
                        configuredWidth.toInt() to configuredHeight.toInt()
                    } else {
                        null
                    }
                    // Only a positive default size is passed on
                    if (defaultSize != null && (defaultSize.first <= 0 || defaultSize.second <= 0)) {
                        defaultSize = null
                    }
                    // The current model from the schema supplies the dimension options the
                    // resolver may choose from.
                    val model = schema.currentModel(state)
                    // The default width and height may be null here. A null result skips every
                    // update below, and the state falls through unchanged.
                    val dimensions = DimensionsResolver.resolveDimensions(
                        aspectRatios,
                        aspectRatioId,
                        sizeCategory.id,
                        defaultSize?.first,
                        defaultSize?.second,
                        model.dimensionOptions().values
                    )
                    if (dimensions != null) {
                        var result = state
                        val aspectRatio = dimensions.aspectRatio
                        val newResolution = dimensions.resolution()
                        // The resolution and the size category are replaced independently, each
                        // only when it differs, so an unchanged field does not force a copy.
                        if (newResolution != resolution) {
                            result = state.copy(resolution = newResolution)
                        }
                        val newCategory = dimensions.sizeCategory()
                        // A null category from the resolver means the current category is kept.
                        if (newCategory != null && newCategory != sizeCategory) {
                            result = result.copy(sizeCategory = newCategory)
                        }
                        // The resolved width and height serve as the size for any category the
                        // aspect ratio does not list.
                        val fallbackSize = dimensions.width to dimensions.height
                        // Each size category falls back to the resolved size when the aspect ratio has no entry for it
                        val (smallSize, mediumSize, largeSize) = if (aspectRatio.sizes.isNotEmpty()) {
                            // For example, an aspect ratio that lists only SMALL and LARGE gets
                            // MEDIUM from the resolved width and height.
                            Triple(
                                DimensionsResolver.sizeFor(aspectRatio, "SMALL") ?: fallbackSize,
                                DimensionsResolver.sizeFor(aspectRatio, "MEDIUM") ?: fallbackSize,
                                DimensionsResolver.sizeFor(aspectRatio, "LARGE") ?: fallbackSize
                            )
                        } else {
                            Triple(fallbackSize, fallbackSize, fallbackSize)
                        }
                        // When all three sizes already match, result is returned as it is. It may
                        // still carry a new resolution or category from above.
                        if (smallSize == state.smallSize && mediumSize == state.mediumSize && largeSize == state.largeSize) {
                            return result
                        }
                        return result.copy(largeSize = largeSize, mediumSize = mediumSize, smallSize = smallSize)
                    }
                }
            }
            // Applies only when there is at least one layer. An empty layer list falls through
            // with the state unchanged.
            ContentGuidanceStrengthParameter -> {
                val currentLayers = state.layers
                if (currentLayers.isNotEmpty()) {
                    // A disabled field turns every layer off through OffMode and changes nothing
                    // else about the layers.
                    if (config.disabled) {
                        return normalizeLayers(state)
                    }
                    // The available parameters and the per-type limits are resolved once, before
                    // the per-layer pass, and shared by all layers.
                    val validControlNets = schema.availableParameters(state)
                    val maxTypeLimits = GuidanceConfigResolver.resolve(state, schema)
                    // Each layer is first checked for a usable mapping. If its type has no
                    // mapping, its mapped parameter is not available, or its config is missing or
                    // disabled, the layer only gains OffMode.
                    val updatedImageLayers = currentLayers.map { layer ->
                        var workingLayer = layer
                        val modifiedParameter = workingLayer.preset
                        val workingLayers = workingLayer.flags
                        val mapping = GuidanceFieldMappings.forType(modifiedParameter.type)
                            ?: return@map withRequiredItem(workingLayer)
                        val mappedParameter = mapping.parameter
                        if (mappedParameter !in validControlNets) {
                            return@map withRequiredItem(workingLayer)
                        }
                        // runCatching turns an exception from configFor into null, which is then
                        // treated like a disabled config.
                        val alriRenConfig = runCatching { schema.configFor(mappedParameter, state) }.getOrNull()
                        if (alriRenConfig == null || alriRenConfig.disabled) {
                            return@map withRequiredItem(workingLayer)
                        }
                        // This branch only adds the AlriRen marker; any OffMode or PaidTier
                        // flag the layer already has is left as it is.
                        if (alriRenConfig.acceptsAnyValue) {
                            // The marker is added only when an equal one is not already among the
                            // flags, so repeated runs do not duplicate it.
                            val requiredNet = AlriRen(modifiedParameter.type, null)
                            if (requiredNet !in workingLayers) {
                                workingLayer = workingLayer.copy(flags = workingLayers + requiredNet)
                            }
                        } else {
                            // The flags are rebuilt in steps: AlriRen markers are removed, OffMode
                            // is cleared, and then PaidTier is set from the plan tier.
                            val controlNets = workingLayers.filterIsInstance<AlriRen>()
                            if (controlNets.isNotEmpty()) {
                                workingLayer = workingLayer.copy(flags = workingLayers - controlNets.toSet())
                            }
                            // Flags are re-read after each copy. Reusing workingLayers here would
                            // put back the AlriRen markers just removed.
                            val workingOptions = workingLayer.flags
                            if (OffMode in workingOptions) {
                                workingLayer = workingLayer.copy(flags = workingOptions - OffMode)
                            }
                            val tierOptions = workingLayer.flags
                            // A plan below the preset's required tier adds PaidTier. A plan at or
                            // above it removes PaidTier.
                            if (state.planTier < modifiedParameter.requiredTier) {
                                if (PaidTier !in tierOptions) {
                                    workingLayer = workingLayer.copy(flags = tierOptions + PaidTier)
                                }
                            } else {
                                if (PaidTier in tierOptions) {
                                    workingLayer = workingLayer.copy(flags = tierOptions - PaidTier)
                                }
                            }
                            // The configured strength kind decides how the layer's current
                            // strength is brought into line below.
                            val strengthConfig = GuidanceFieldMappings.strengthConfig(mapping, validControlNets, schema, state)
                            val guidanceParameter = workingLayer.preset
                            val guidanceWeight = guidanceParameter.strength
                            when (strengthConfig) {
                                is EnumStrength -> {
                                    // Values that StrengthType.from cannot parse are dropped. If
                                    // none remain, the layer's strength is left as it is.
                                    val strengths = strengthConfig.values.mapNotNull { entry ->
                                        StrengthType.from(entry.value)
                                    }
                                    if (strengths.isNotEmpty()) {
                                        // The selection starts from the parseable config default,
                                        // or else the first strength. An existing selection that
                                        // is still in the list overrides it; for example, with
                                        // strengths [A, B], a default of A and a current B, B is
                                        // kept.
                                        var selected = strengthConfig.defaultValue?.let { StrengthType.from(it) }
                                            ?: strengths.first()
                                        if (guidanceWeight is StrengthOptions) {
                                            val currentSelected = guidanceWeight.selected
                                            if (currentSelected in strengths) {
                                                selected = currentSelected
                                            }
                                            // The layer is rewritten only when the list of types
                                            // or the selection differs from what it already holds.
                                            if (guidanceWeight.types != strengths || currentSelected != selected) {
                                                workingLayer = workingLayer.copy(
                                                    preset = workingLayer.preset.copy(strength = StrengthOptions(strengths, selected))
                                                )
                                            }
                                        } else {
                                            workingLayer = workingLayer.copy(
                                                preset = workingLayer.preset.copy(strength = StrengthOptions(strengths, selected))
                                            )
                                        }
                                    }
                                }
                                is NumericStrength -> {
                                    if (guidanceWeight is Weight) {
                                        // The value is clamped to the configured range; for
                                        // example, 2.5 in a range of 0 to 2 becomes 2.0. The
                                        // weight is also rebuilt when only the bounds changed.
                                        val normalizedWeight = guidanceWeight.value.coerceIn(strengthConfig.min, strengthConfig.max)
                                        if (normalizedWeight != guidanceWeight.value ||
                                            guidanceWeight.min != strengthConfig.min ||
                                            guidanceWeight.max != strengthConfig.max
                                        ) {
                                            workingLayer = workingLayer.copy(
                                                preset = workingLayer.preset.copy(
                                                    strength = Weight(strengthConfig.min, strengthConfig.max, normalizedWeight)
                                                )
                                            )
                                        }
                                    } else {
                                        // Without a configured default the middle of the range is used
                                        val normalizedWeight = (strengthConfig.defaultValue
                                            ?: ((strengthConfig.min + strengthConfig.max) / 2.0))
                                            .coerceIn(strengthConfig.min, strengthConfig.max)
                                        // For a minimum of 0.2 and a maximum of 1.0 with no
                                        // default, this gives 0.6. A default of 1.5 would be
                                        // coerced to 1.0.
                                        workingLayer = workingLayer.copy(
                                            preset = workingLayer.preset.copy(
                                                strength = Weight(strengthConfig.min, strengthConfig.max, normalizedWeight)
                                            )
                                        )
                                    }
                                }
                                is NoStrength -> {
                                    // Any existing strength other than NoneOption is replaced,
                                    // because this preset takes no strength.
                                    if (guidanceWeight !is NoneOption) {
                                        workingLayer = workingLayer.copy(
                                            preset = guidanceParameter.copy(strength = NoneOption)
                                        )
                                    }
                                }
                            }
                        }
                        workingLayer
                    }
                    // Counts run over all layers, so every layer of a type over its limit is
                    // flagged, not only the extra ones. With a limit of 2 and three layers of one
                    // type, all three get DaldaZaLimitReached(2).
                    val maxUsage = updatedImageLayers.groupingBy { it.preset.type }.eachCount()
                    val limitedLayers = updatedImageLayers.map { layer ->
                        var updatedLayer = layer
                        val workingLayers = updatedLayer.flags
                        val typeKey = updatedLayer.preset.type
                        // A type with no limit entry, or with a null maxItems, is never flagged.
                        val maximumPermitted = maxTypeLimits.forType(typeKey)?.maxItems()
                        val usageCount = maxUsage[typeKey] ?: 0
                        val businessLogic = if (maximumPermitted != null && usageCount > maximumPermitted) {
                            BusinessLogic(DaldaZaLimitReached(maximumPermitted))
                        } else {
                            null
                        }
                        // Old BusinessLogic flags are always removed first, so a layer now within
                        // its limit loses the marker. A layer still over the limit gets it back
                        // with the current limit.
                        var adjustedLayers = workingLayers.filterNot { it is BusinessLogic }
                        if (businessLogic != null) {
                            adjustedLayers = adjustedLayers + businessLogic
                        }
                        // List equality keeps the original layer instance when its flags are
                        // unchanged.
                        if (adjustedLayers != workingLayers) {
                            updatedLayer = updatedLayer.copy(flags = adjustedLayers)
                        }
                        updatedLayer
                    }
                    // The state is copied only when at least one layer differs from the input.
                    return if (limitedLayers != currentLayers) state.copy(layers = limitedLayers) else state
                }
            }
            // When disabled, every mode option in both lists gets OffMode. Otherwise only the
            // modes in the selected model's enabledModes are on.
            PromptEnhanceParameter -> {
                if (config.disabled) {
                    return applyToggleFilter(state) { false }
                }
                val modelName = state.modelSelection?.modelId
                // With no selected model, or an id the store does not return a model for, the list
                // is empty, so every mode is switched off.
                val capability = if (modelName != null) schema.modelStore.modelById(modelName) else null
                val availableGuidanceTypes = capability?.enabledModes ?: emptyList()
                return applyToggleFilter(state) { mode -> mode in availableGuidanceTypes }
            }
            else -> Unit
        }
        return state
    }

    /**
     * Dispatches first on the parameter's kind, then on the parameter itself. Each branch returns
     * a copy only when a value really changes; anything else reaches the final return with the
     * state unchanged.
     */
    fun applyParameter(
        parameter: FieldParameter,
        config: FieldConfig,
        state: ImageGenerationStoreState,
        schema: MediaQueryBuilder
    ): ImageGenerationStoreState {
        when (parameter) {
            is BooleanParameter -> {
                val configured = ConfigValues.asBoolean(config.value)
                when (parameter) {
                    EnhancementToggle -> {
                        // A null configured value leaves the flag as it is. The refinement and
                        // upscale toggles below follow the same rule.
                        val enabled = configured ?: state.enhancementEnabled
                        if (enabled != state.enhancementEnabled) {
                            return state.copy(enhancementEnabled = enabled)
                        }
                    }
                    RefinementToggle -> {
                        val enabled = configured ?: state.refinementEnabled
                        if (enabled != state.refinementEnabled) {
                            return state.copy(refinementEnabled = enabled)
                        }
                    }
                    UpscaleToggle -> {
                        val enabled = configured ?: state.upscaleEnabled
                        if (enabled != state.upscaleEnabled) {
                            return state.copy(upscaleEnabled = enabled)
                        }
                    }
                    PrivacyToggle -> {
                        // The configured value turns privacy on, so it is the inverse of the public flag
                        val isPublic = if (configured != null) !configured else state.isPublic
                        // For example, a configured true stores isPublic as false.
                        if (isPublic != state.isPublic) {
                            return state.copy(isPublic = isPublic)
                        }
                    }
                }
            }
            is TextParameter -> when (parameter) {
                PromptParameter -> {
                    val prompt = state.prompt
                    // The limit cuts the prompt to its first characters; for example, a limit of 5
                    // turns "sunset sky" into "sunse". With no limit, the prompt is kept whole.
                    val maxLength = config.limits.maxLength
                    val truncated = if (maxLength != null) {
                        val limit = maxLength.toInt()
                        if (prompt.length > limit) prompt.take(limit) else prompt
                    } else {
                        prompt
                    }
                    if (truncated != prompt) {
                        return state.copy(prompt = truncated)
                    }
                }
                NegativePromptParameter -> {
                    val negativePrompt = state.negativePrompt
                    val wasEnabled = state.negativePromptEnabled
                    // A disabled config can only switch the negative prompt off, never on. The
                    // text itself is still truncated either way.
                    val enabled = if (config.disabled && wasEnabled) false else wasEnabled
                    val maxLength = config.limits.maxLength
                    val truncated = if (maxLength != null) {
                        val limit = maxLength.toInt()
                        if (negativePrompt.length > limit) negativePrompt.take(limit) else negativePrompt
                    } else {
                        negativePrompt
                    }
                    // The text and the enabled flag are written together in one copy.
                    if (truncated != negativePrompt || enabled != wasEnabled) {
                        return state.copy(negativePrompt = truncated, negativePromptEnabled = enabled)
                    }
                }
            }
            is SelectParameter -> when (parameter) {
                QualityParameter -> {
                    // Upper-casing with Locale.ROOT keeps the key independent of the device
                    // locale. For example, a Turkish locale would otherwise change how "i" is
                    // upper-cased.
                    val configured = ConfigValues.asString(config.value)?.uppercase(Locale.ROOT)
                    // The fallback lambda is evaluated only if resolveStringParam needs a
                    // replacement key.
                    val key = resolveStringParam(configured, state.quality.key.uppercase(Locale.ROOT), config) {
                        schema.defaultOptionKey(QualityParameter, state)
                    }
                    // A key that is not among the options gets no entry. It is then built with
                    // order Int.MAX_VALUE, an empty label and premium set to true.
                    val entry = ConfigValues.entryFor(config, key)
                    val option = OptionFactory.qualityOption(
                        entry?.order ?: Int.MAX_VALUE,
                        key,
                        entry?.label ?: "",
                        entry?.premium ?: true
                    )
                    // The whole option is compared, so a changed label or order also produces a
                    // copy even when the key is the same.
                    if (option != state.quality) {
                        return state.copy(quality = option)
                    }
                }
                RenderModeParameter -> {
                    // Resolved the same way as quality, but built through OptionBuilders.
                    val configured = ConfigValues.asString(config.value)?.uppercase(Locale.ROOT)
                    val key = resolveStringParam(configured, state.renderMode.key.uppercase(Locale.ROOT), config) {
                        schema.defaultOptionKey(RenderModeParameter, state)
                    }
                    val entry = ConfigValues.entryFor(config, key)
                    val option = OptionBuilders.renderModeOption(
                        entry?.order ?: Int.MAX_VALUE,
                        key,
                        entry?.label ?: "",
                        entry?.premium ?: true
                    )
                    if (option != state.renderMode) {
                        return state.copy(renderMode = option)
                    }
                }
                ScenarioParameter -> {
                    // Scenario and tone options carry a description in place of the premium flag.
                    // The key is resolved the same way as quality.
                    val configured = ConfigValues.asString(config.value)?.uppercase(Locale.ROOT)
                    val key = resolveStringParam(configured, state.scenario.key.uppercase(Locale.ROOT), config) {
                        schema.defaultOptionKey(ScenarioParameter, state)
                    }
                    val entry = ConfigValues.entryFor(config, key)
                    val label = entry?.label ?: ""
                    val description = entry?.description ?: ""
                    val option = OptionFactory.scenarioOption(key, entry?.order ?: Int.MAX_VALUE, label, description)
                    if (option != state.scenario) {
                        return state.copy(scenario = option)
                    }
                }
                ToneParameter -> {
                    val configured = ConfigValues.asString(config.value)?.uppercase(Locale.ROOT)
                    val key = resolveStringParam(configured, state.tone.key.uppercase(Locale.ROOT), config) {
                        schema.defaultOptionKey(ToneParameter, state)
                    }
                    val entry = ConfigValues.entryFor(config, key)
                    val label = entry?.label ?: ""
                    val description = entry?.description ?: ""
                    val option = OptionBuilders.toneOption(key, entry?.order ?: Int.MAX_VALUE, label, description)
                    if (option != state.tone) {
                        return state.copy(tone = option)
                    }
                }
                // There are two modes. When config options exist and the field is enabled, the
                // style list is built from them. Otherwise the list is emptied and the id comes
                // from the configured value.
                StyleParameter -> {
                    val selectedStyle = state.selectedStyle
                    val selectedStyleId = selectedStyle?.id
                    val styleConfig = DimensionsResolver.styleConfiguration(config, state)
                    val value = config.value
                    val options = config.options
                    val preferredId: String?
                    val styles: List<StyleOption>
                    val fallbackId: String?
                    if (options.isNotEmpty() && !config.disabled) {
                        // Hidden entries and entries without a label are dropped. sortedWith is
                        // stable, so entries with equal order keep their config order, and an
                        // empty description becomes null.
                        styles = options
                            .map { it.second }
                            .filter { entry -> !entry.hidden && entry.label.isNotEmpty() }
                            .sortedWith(compareBy { it.order })
                            .map { entry ->
                                StyleOption(
                                    entry.key,
                                    entry.label.ifEmpty { null },
                                    entry.description.ifEmpty { null },
                                    entry.thumbnailUrl,
                                    entry.imageUrl
                                )
                            }
                        // No style is preferred when the style config is read-only, hidden or
                        // locked. Otherwise the first non-null of the configured default, the
                        // current selection and the style config's fallback id is used.
                        preferredId = if (!styleConfig.readOnly && !styleConfig.hidden && !styleConfig.locked) {
                            StyleSelection.validId(styleConfig, styleConfig.defaultStyleId)
                                ?: StyleSelection.validId(styleConfig, selectedStyleId)
                                ?: StyleSelection.fallbackId(styleConfig)
                        } else {
                            null
                        }
                        // The fallback id is computed in every case of this branch, so it can
                        // supply a style when the preferred id matches nothing in the list.
                        fallbackId = StyleSelection.fallbackId(styleConfig)
                    } else {
                        // The configured value may be a list, in which case its first element is
                        // used, or a single string.
                        val configuredId = ConfigValues.asStringList(value)?.firstOrNull()
                            ?: ConfigValues.asString(value)
                        preferredId = resolveStringParam(configuredId, selectedStyleId ?: "", config) {
                            schema.defaultStyleId(state, styleConfig)
                        }
                        styles = emptyList()
                        fallbackId = null
                    }
                    // The preferred id is tried first, then the fallback id. When neither yields a
                    // style, the selection becomes null.
                    val style = DimensionsResolver.findStyle(preferredId, styles)
                        ?: DimensionsResolver.findStyle(fallbackId, styles)
                    var result = state
                    // The selection and the option list are updated independently, and both land
                    // in one resulting state.
                    if (style != selectedStyle) {
                        result = state.copy(selectedStyle = style)
                    }
                    if (styles != state.styleOptions) {
                        return result.copy(styleOptions = styles)
                    }
                    return result
                }
            }
            is NumberParameter -> when (parameter) {
                // A configured count that differs from the current one is stored at once, without
                // the range check below.
                ImageCountParameter -> {
                    val limits = config.limits
                    val configured = ConfigValues.asLong(config.value)?.toInt()
                    val imageCount = state.imageCount
                    if (configured != null && configured != imageCount) {
                        return state.copy(imageCount = configured)
                    }
                    // Missing limits default to a range of 1 to 8. For example, with a maximum of
                    // 4, a count of 6 is reset to the model's default count.
                    val min = limits.min?.toInt() ?: 1
                    val max = limits.max?.toInt() ?: 8
                    if (imageCount in min..max) {
                        // Option keys are compared with the count's decimal string, such as "4".
                        val entry = config.options.firstOrNull { it.first == imageCount.toString() }?.second
                        // A count that is in range keeps its value unless its option is disabled or premium
                        if (entry == null || (!entry.disabled && !entry.premium)) {
                            return state
                        }
                        return state.copy(imageCount = schema.currentModel(state).defaultImageCount())
                    }
                    return state.copy(imageCount = schema.currentModel(state).defaultImageCount())
                }
                // A disabled config turns the fixed seed off before anything else is checked. The
                // seed value is only normalized when the fixed seed is on and the seed is not
                // empty.
                SeedParameter -> {
                    val limits = config.limits
                    val useFixedSeed = state.fixedSeedEnabled
                    if (config.disabled && useFixedSeed) {
                        return state.copy(fixedSeedEnabled = false)
                    }
                    val seed = state.seed
                    if (useFixedSeed && seed.isNotEmpty()) {
                        // When the filtered text does not parse as a Long, for example 25 digits
                        // that overflow, the filtered text itself is stored and no clamping
                        // happens.
                        val parsed = TextFilters.digitsOnly(seed).toLongOrNull()
                            ?: return state.copy(seed = TextFilters.digitsOnly(seed))
                        val min = limits.min?.toLong()
                        val max = limits.max?.toLong()
                        // Only the bounds that are configured are applied. For example, with a
                        // maximum of 2147483647, the seed 9999999999 becomes 2147483647.
                        val clamped = when {
                            min != null && max != null -> parsed.coerceIn(min, max)
                            min != null -> parsed.coerceAtLeast(min)
                            max != null -> parsed.coerceAtMost(max)
                            else -> parsed
                        }
                        // Comparing the string forms also normalizes the text. For example, a seed
                        // "007" that passes the filter unchanged parses to 7 and is stored as "7".
                        if (clamped.toString() != seed) {
                            return state.copy(seed = clamped.toString())
                        }
                    }
                }
                else -> Unit
            }
            is GuidanceParameter -> return applyOperation(parameter, config, state, schema)
        }
        return state
    }

    companion object {

        /**
         * Returns the same layer when OffMode is already present, so the marker is never added
         * twice.
         */
        @JvmStatic
        fun withRequiredItem(layer: GuidanceLayer): GuidanceLayer {
            val options = layer.flags
            if (OffMode in options) {
                return layer
            }
            return layer.copy(flags = options + OffMode)
        }

        /**
         * Builds one preset per visible guidance that has a mapping, and returns an empty list
         * when the model configures no guidances.
         */
        @JvmStatic
        fun toImageSettings(state: ImageGenerationStoreState): List<PresetItem> {
            val limits = state.modelConfiguration.guidanceConfiguration
            if (limits.guidances.isEmpty()) {
                return emptyList()
            }
            val selectedModel = state.selectedModel
            // The branches are checked in order. The two listed ids keep PHOENIX only when the
            // model's version is PHOENIX, and the FLUX and KINO versions pass through. Three other
            // ids map to fixed versions. Everything else, including other PHOENIX models and
            // having no selected model, becomes SDXL1_0.
            val sdVersion: SDVersion = if (selectedModel != null) {
                val modelVersion = selectedModel.sdVersion
                val modelId = selectedModel.id
                when {
                    (modelId == "6b645e3a-d64f-4341-a6d8-7a3690fbf042" || modelId == "de7d3faf-762f-48e0-b3b7-9d0ac3a3fcf3") &&
                        modelVersion == SDVersion.PHOENIX -> SDVersion.PHOENIX
                    modelVersion == SDVersion.FLUX -> SDVersion.FLUX
                    modelVersion == SDVersion.FLUX_DEV -> SDVersion.FLUX_DEV
                    modelVersion == SDVersion.FLUX_OMNI -> SDVersion.FLUX_OMNI
                    modelVersion == SDVersion.KINO_2_0 -> SDVersion.KINO_2_0
                    modelVersion == SDVersion.KINO_2_1 -> SDVersion.KINO_2_1
                    modelId == "99ecc726-3404-412c-9dc1-24d4cdef2299" -> SDVersion.GPT_IMAGE_1
                    modelId == "4a008a65-8d97-44f5-97a0-66c431612614" -> SDVersion.GEMINI_2_5_FLASH
                    modelId == "7c02ef35-3a6b-4df6-b78d-873e5032c3b4" -> SDVersion.GEMINI_IMAGE_2
                    else -> SDVersion.SDXL1_0
                }
            } else {
                SDVersion.SDXL1_0
            }
            // Hidden guidances, and types that GuidanceFieldMappings cannot map, produce no
            // preset.
            val presets = limits.guidances.mapNotNull { guidance ->
                if (guidance.hidden) return@mapNotNull null
                val mapping = GuidanceFieldMappings.forType(guidance.type) ?: return@mapNotNull null
                // The first model id becomes the model key and the second, if any, the AlriRen
                // key. With no ids, the mapping's default pair is used.
                val (modelKey, alriRenKey) = if (guidance.modelIds.isNotEmpty()) {
                    guidance.modelIds[0] to guidance.modelIds.getOrNull(1)
                } else {
                    mapping.defaultKeys
                }
                // An enum strength with no parseable value and no parseable default becomes
                // NoneOption. A numeric strength without a default starts at its minimum; for
                // example, a range of 0 to 1 starts at 0.
                val strengthConfig = when (val strengthOption = guidance.strength) {
                    is EnumStrength -> {
                        val strengths = strengthOption.values.mapNotNull { entry -> StrengthType.from(entry.value) }
                        val defaultType = strengthOption.defaultValue?.let { StrengthType.from(it) }
                            ?: strengths.firstOrNull()
                        if (defaultType == null) NoneOption else StrengthOptions(strengths, defaultType)
                    }
                    is NumericStrength -> Weight(
                        strengthOption.min,
                        strengthOption.max,
                        strengthOption.defaultValue ?: strengthOption.min
                    )
                    NoStrength -> NoneOption
                }
                // Every preset starts with order 0 and the Free tier. The name embeds the mapping
                // slug; for example, a slug of depth gives "image-depth-guidance".
                val preset = PresetItem(
                    name = "image-${mapping.slug}-guidance",
                    sdVersion = sdVersion,
                    title = guidance.title,
                    description = guidance.description,
                    modelKey = modelKey,
                    alriRenKey = alriRenKey,
                    type = mapping.type,
                    creditCost = mapping.creditCost,
                    strength = strengthConfig,
                    order = 0,
                    requiredTier = PlanTier.Free,
                    isNew = guidance.isNew,
                    badge = guidance.badge
                )
                // A guidance that starts empty gets a count of 0. Otherwise it gets its default
                // count, or 1 when none is set.
                preset.copy(count = if (guidance.startsEmpty) 0 else guidance.defaultCount ?: 1)
            }
            return presets.sortedWith(DimensionsResolver.presetOrder)
        }

        /**
         * Returns null when the key matches an option, ignoring case, that is neither hidden,
         * disabled nor premium; null means keep the key. Otherwise it returns a replacement key,
         * or null when every fallback fails.
         */
        @JvmStatic
        fun resolveOptionKey(key: String, config: FieldConfig, fallback: () -> String?): String? {
            val options = config.options
            val current = options.firstOrNull { it.first.equals(key, ignoreCase = true) }
            if (current != null) {
                val entry = current.second
                // The current option is usable, nothing to replace
                if (!entry.hidden && !entry.disabled && !entry.premium) {
                    return null
                }
            }
            // Fallbacks run in order: the config default as a string, then the non-empty result of
            // the fallback lambda, then the first usable option, then the first option of any
            // kind. For example, with options A (premium) and B (usable), no default and a null
            // fallback, the key "a" gives "B".
            return ConfigValues.asString(config.defaultValue)
                ?: fallback()?.takeIf { it.isNotEmpty() }
                ?: options.firstOrNull { (_, entry) -> !entry.hidden && !entry.disabled && !entry.premium }?.first
                ?: options.firstOrNull()?.first
        }

        /**
         * Adds OffMode to every layer, and copies the state only if some layer lacked the marker.
         */
        @JvmStatic
        fun normalizeLayers(state: ImageGenerationStoreState): ImageGenerationStoreState {
            val layers = state.layers.map { withRequiredItem(it) }
            if (layers != state.layers) {
                return state.copy(layers = layers)
            }
            return state
        }

        /**
         * Applies the same filter to both mode lists, and returns the same state when neither list
         * changed.
         */
        @JvmStatic
        fun applyToggleFilter(
            state: ImageGenerationStoreState,
            filterOption: (ModeOption) -> Boolean
        ): ImageGenerationStoreState {
            val updatedOptions = toggleMarkerFlags(state.modeOptions, filterOption)
            val currentGuides = state.secondaryModeOptions
            val updatedGuides = toggleMarkerFlags(currentGuides, filterOption)
            if (updatedOptions == state.modeOptions && updatedGuides == currentGuides) {
                return state
            }
            return state.copy(modeOptions = updatedOptions, secondaryModeOptions = updatedGuides)
        }

        @JvmStatic
        fun toggleMarkerFlags(
            layerOptions: List<ModeOption>,
            filterOption: (ModeOption) -> Boolean
        ): List<ModeOption> {
            // A mode option carries OffMode exactly when the filter rejects it. Options already in
            // that state stay the same instances, so list equality in the caller detects that
            // nothing changed.
            return layerOptions.map { layerOption ->
                val isSelected = filterOption(layerOption)
                val flags = layerOption.flags
                val hasExcludedOption = OffMode in flags
                when {
                    !isSelected && !hasExcludedOption -> layerOption.copy(flags = flags + OffMode)
                    isSelected && hasExcludedOption -> layerOption.copy(flags = flags - OffMode)
                    else -> layerOption
                }
            }
        }

        /**
         * Switches off, or resets to a default, each parameter in FieldParameter.all that is
         * absent from supported. Parameters that appear in supported, or that have no branch here,
         * are left as they are.
         */
        @JvmStatic
        fun resetUnsupportedParameters(
            state: ImageGenerationStoreState,
            supported: List<FieldParameter>
        ): ImageGenerationStoreState {
            // The parameters are handled in the order of FieldParameter.all, and each step builds
            // on the previous result.
            val unsupported = FieldParameter.all.filter { it !in supported }
            var result = state
            for (parameter in unsupported) {
                when (parameter) {
                    NegativePromptParameter -> {
                        if (result.negativePromptEnabled) {
                            result = result.copy(negativePromptEnabled = false)
                        }
                    }
                    EnhancementToggle -> {
                        if (result.enhancementEnabled) {
                            result = result.copy(enhancementEnabled = false)
                        }
                    }
                    RefinementToggle -> {
                        if (result.refinementEnabled) {
                            result = result.copy(refinementEnabled = false)
                        }
                    }
                    UpscaleToggle -> {
                        if (result.upscaleEnabled) {
                            result = result.copy(upscaleEnabled = false)
                        }
                    }
                    SeedParameter -> {
                        if (result.fixedSeedEnabled) {
                            result = result.copy(fixedSeedEnabled = false)
                        }
                    }
                    ContentGuidanceParameter -> {
                        // A custom resolution is reset to the default resolution. Only when the
                        // resolution is not custom is a custom size category reset.
                        if (result.resolution is CustomResolution) {
                            result = result.copy(resolution = Resolution.DEFAULT)
                        } else if (result.sizeCategory is CustomSizeCategory) {
                            result = result.copy(sizeCategory = PresetSizeCategory.DEFAULT)
                        }
                    }
                    ContentGuidanceStrengthParameter -> {
                        result = normalizeLayers(result)
                    }
                    PromptEnhanceParameter -> {
                        result = applyToggleFilter(result) { false }
                    }
                    StyleParameter -> {
                        if (result.styleOptions.isNotEmpty() || result.selectedStyle != null) {
                            result = result.copy(styleOptions = emptyList(), selectedStyle = null)
                        }
                    }
                    else -> Unit
                }
            }
            return result
        }

        /**
         * A value is accepted as given when the config has no options or accepts any value.
         * Otherwise the current key is kept while it is still usable, and the value is consulted
         * only once the current key needs replacing.
         */
        @JvmStatic
        fun resolveStringParam(
            value: String?,
            currentKey: String,
            config: FieldConfig,
            fallback: () -> String?
        ): String {
            if (value != null && (config.options.isEmpty() || config.acceptsAnyValue)) {
                return value
            }
            // The current key is resolved first, so the fallback lambda may already run here. A
            // null result means the current key is usable and is returned unchanged.
            val resolvedCurrent = resolveOptionKey(currentKey, config, fallback) ?: return currentKey
            if (value != null) {
                // A usable value is returned as given. An unusable value is replaced, and the
                // value itself is kept only when no replacement can be found.
                return resolveOptionKey(value, config, fallback) ?: value
            }
            return resolvedCurrent
        }
    }
}
