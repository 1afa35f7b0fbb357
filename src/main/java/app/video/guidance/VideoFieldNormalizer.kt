/*
 * The video model-matrix handler MiddlewareRunner consults (its handler, set by the graph): it
 * builds the preset catalog from the video models the release's schema holds and the flags allow,
 * gives the field resolver of a state whose preset's model the schema knows, and fills the store's
 * settings fields from that model's schema after every reduced action. The image counterpart is
 * app.normalize.FieldNormalizer; MMVideoFieldNormalizer serves another version
 * of the video store.
 */
package app.video.guidance

import app.config.form.ConfigurationFieldOption
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.IntValue
import app.configuration2.LongValue
import app.configuration2.SchemaRegistry
import app.configuration2.StringValue
import app.dimensions.GuidanceTypeOption
import app.dimensions.ItemStateMap
import app.dimensions.NoStrength
import app.coroutines.MediaSourceViewModel
import app.editor.action.CaldaZaStoreState
import app.editor.action.ModeType
import app.editor.action.SetAllPresets
import app.editor.action.VideoModelMiddlewareDelegate
import app.model2.Preset
import app.model2.PresetTag
import app.fieldconfig.DefaultEnumOption
import app.generation.params.toAspectRatioOption
import app.presets.DispatchResult
import app.presets.PrireRoState
import app.request.DimensionsParameter
import app.request.DurationParameter
import app.request.FrameInterpolationFlag
import app.request.GuidancesParameter
import app.request.LoadingState
import app.request.MotionHasAudioFlag
import app.request.MotionStrengthParameter
import app.request.NegativePromptParameter
import app.request.PromptEnhanceParameter
import app.request.QualityParameter
import app.request.PublicFlag
import app.request.QuantityParameter
import app.request.SeedParameter
import app.request.StyleIdsParameter
import app.store.StoreAction
import kotlin.math.abs

/**
 * [schemaProvider] gives the schema registry loaded for the active release (null until it is
 * loaded), [mediaSources] the video model ids the flags allow.
 */
class VideoFieldNormalizer(
    val schemaProvider: () -> SchemaRegistry?,
    val mediaSources: MediaSourceViewModel,
) : VideoModelMiddlewareDelegate {

    /** Only SetAllPresets is reduced here; every other action is left to the fallback reducer. */
    override fun reduceAction(state: CaldaZaStoreState, action: StoreAction): DispatchResult? {
        if (action !is SetAllPresets) return null
        val schema = schemaProvider()
        // Models the flags allow but the schema lacks are dropped; without a schema the list is empty.
        val presets = if (schema == null) emptyList() else mediaSources.videoItems.mapNotNull { item ->
            val modelId = item as? String ?: return@mapNotNull null
            val model = schema.findModelByIdentifier(modelId) ?: return@mapNotNull null
            val info = model.uiMetadata
            val tags = info?.tags?.sortedBy { it.order }?.map { PresetTag(it.value, it.label) } ?: emptyList()
            Preset(
                abs(modelId.hashCode()).toDouble(), model.name?.takeIf { it.isNotEmpty() } ?: info?.label ?: "",
                modelId, info?.upgradeRequired == true, info?.description, null, info?.thumbnailUrl,
                info?.isNew == true, info?.isRetiring == true, tags, info?.detailedDescription, info?.videoUrl,
                info?.isFeatured == true, info?.order, info?.modelFamily, info?.modelFamilyLabel,
                info?.modelFamilyOrder, model.capabilities?.limitless == true || info?.limitless == true,
                model.capabilities?.auto == true, model.modelConst,
            )
        }.distinct().sortedBy { it.order ?: Int.MAX_VALUE }
        return DispatchResult(state.copy(allPresets = presets, allSelectablePresets = presets), null)
    }

    /**
     * The reduced state with the settings fields of its model's schema: a field the schema lacks or
     * hides is hidden, the others take the schema's choices (its ui:options, else its enum; the
     * quantity's range without either; the dimensions' ratios with their sizes, the store's ratio shown
     * when offered) and limits, a duration,
     * quality, quantity or size it lacks moved onto its default (the mode following the size), the
     * guidance types it shows, its style_ids options (id with label, group and thumbnail), and the token
     * cost of its request when the schema prices it. Without a
     * model the schema knows, as it is.
     */
    override fun normalizeInputState(state: PrireRoState): CaldaZaStoreState {
        val store = state as CaldaZaStoreState
        val resolver = resolveModelConfig(store) ?: return store
        val present = resolver.getAvailableFields(store)
        fun query(field: LoadingState) = if (field in present) resolver.queryField(field, store).takeUnless { it.hidden } else null
        fun choices(values: ConfigurationFormFieldValues?) = values?.options.orEmpty().map { (it as Pair<*, *>).second as ConfigurationFieldOption }
            .map { DefaultEnumOption(it.value, it.label.ifEmpty { null }, order = it.order, hidden = it.hidden) }
            .ifEmpty { values?.rules?.enum.orEmpty().map { DefaultEnumOption(it.toString()) } }
        val fields = store.caldaZaFieldConfiguration
        val duration = query(DurationParameter.INSTANCE)
        val quality = query(QualityParameter.INSTANCE)
        val quantity = query(QuantityParameter.INSTANCE)
        val strength = query(MotionStrengthParameter.INSTANCE)
        val styles = query(StyleIdsParameter.INSTANCE)
        val min = quantity?.rules?.minimum?.toLong()
        val max = quantity?.rules?.maximum?.toLong()
        val quantities = choices(quantity)
            .ifEmpty { if (min != null && max != null) (min..max).map { DefaultEnumOption(it.toString(), it.toString()) } else emptyList() }
        // A duration, quality or quantity the schema doesn't offer moves onto its default, else its first choice.
        fun <T> sync(current: T, values: ConfigurationFormFieldValues?, offered: List<T>): T = if (offered.isEmpty() || current in offered) current
            else when (val d = values?.defaultValue) { is IntValue -> d.value; is LongValue -> d.value; is StringValue -> d.value; else -> null }
                .let { default -> offered.firstOrNull { it.toString() == default?.toString() } ?: offered.first() }
        // The model's ratios with their sizes, as the image counterpart builds them; the store's ratio is shown when the
        // model offers it, else the schema's default (else first) ratio, with the store's size when it offers it, else its
        // default size, which becomes the store's.
        // (LoadingState.entries, which getAvailableFields checks, leaves the dimensions out.)
        val dimensions = resolver.queryField(DimensionsParameter.INSTANCE, store).takeUnless { it.hidden || it.options.isEmpty() }
        val ratios = dimensions?.options.orEmpty().map { it as Pair<*, *> }.map { (key, o) -> (o as ConfigurationFieldOption).toAspectRatioOption(key as String) }
        val ratio = ratios.firstOrNull { it.value == store.selectedAspectRatio.toRatioString() }
            ?: ratios.firstOrNull { it.value == (dimensions?.defaultValue as? StringValue)?.value } ?: ratios.firstOrNull()
        val sizeKey = store.selectedVideoSizeKey?.takeIf { ratio?.sizes?.containsKey(it) == true } ?: ratio?.defaultSize ?: ratio?.sizes?.keys?.firstOrNull()
        val size = ratio?.sizes?.get(sizeKey)
        val synced = store.copy(duration = sync(store.duration, duration, choices(duration).mapNotNull { it.value.toIntOrNull() }),
            selectedVideoSizeKey = sizeKey ?: store.selectedVideoSizeKey,
            // The mode follows the size (RESOLUTION_480 is Fast, RESOLUTION_720 Quality).
            selectedVideoGenerationMode = ModeType.all.firstOrNull { it.value == sizeKey } ?: store.selectedVideoGenerationMode,
            selectedVideoQuality = sync(store.selectedVideoQuality, quality, choices(quality).map { it.value }),
            numberOfVideos = sync(store.numberOfVideos, quantity, quantities.mapNotNull { it.value.toIntOrNull() }),
            caldaZaFieldConfiguration = fields.copy(
            dimensions = fields.dimensions.copy(hidden = dimensions == null, aspectRatioOptions = ratios, selectedOptionValue = ratio?.value, selectedSizeKey = sizeKey,
                resolvedWidth = size?.width ?: ratio?.width, resolvedHeight = size?.height ?: ratio?.height, resolvedResolution = size?.resolution),
            duration = fields.duration.copy(hidden = duration == null, options = choices(duration)),
            quality = fields.quality.copy(hidden = quality == null, options = choices(quality)),
            quantity = fields.quantity.copy(hidden = quantity == null, min = min, max = max, options = quantities),
            audio = fields.audio.copy(hidden = query(MotionHasAudioFlag.INSTANCE) == null),
            frameInterpolation = fields.frameInterpolation.copy(hidden = query(FrameInterpolationFlag.INSTANCE) == null),
            styleIds = fields.styleIds.copy(hidden = styles == null, options = styles?.options.orEmpty().filterNotNull()),
            motionStrength = fields.motionStrength.copy(hidden = strength == null, min = strength?.rules?.minimum?.toLong(), max = strength?.rules?.maximum?.toLong()),
            // Private mode as the schema gives it for the user's plan (shown, off limits, upgrade), and the fixed seed when shown.
            privateMode = query(PublicFlag.INSTANCE).let { fields.privateMode.copy(hidden = it == null, disabled = it?.disabled == true, upgradeRequired = it?.metadata?.upgradeRequired == true) },
            seed = fields.seed.copy(hidden = query(SeedParameter.INSTANCE) == null),
            // The negative prompt when shown, and prompt enhance with the schema's label and choices.
            negativePrompt = fields.negativePrompt.copy(hidden = query(NegativePromptParameter.INSTANCE) == null),
            promptEnhance = query(PromptEnhanceParameter.INSTANCE).let { fields.promptEnhance.copy(hidden = it == null, label = it?.metadata?.label, options = choices(it)) },
            // The guidance types (start/end frame, image and video reference) whose field the schema shows, with its texts and item limit.
            guidances = ItemStateMap(GuidanceFieldRegistry.mappings.mapNotNull { m -> query(m.arrayField)?.let { f -> GuidanceTypeOption(m.alriRenType, f.metadata.label,
                f.metadata.description, f.metadata.images.filterIsInstance<String>(), f.metadata.tooltip, false, f.metadata.upgradeRequired, f.rules.maxItems, NoStrength.INSTANCE) } },
                isHidden = query(GuidancesParameter.INSTANCE) == null),
        ))
        // The cost the schema computes for the request the synced state builds; a schema that can't price it leaves the cost as it was.
        return synced.copy(tokenCost = runCatching { schemaProvider()!!.computeTokenCost(resolver.buildRequestContext(synced)) }.getOrDefault(synced.tokenCost))
    }

    /** The resolver over the schema, when the preset's model is allowed and the schema holds it. */
    override fun resolveModelConfig(state: CaldaZaStoreState): GuidanceFieldResolver? {
        val modelId = state.selectedPreset?.defaultModelId ?: return null
        if (!mediaSources.videoItems.contains(modelId)) return null
        val schema = schemaProvider() ?: return null
        return if (schema.findModelName(modelId) != null) GuidanceFieldResolver(schema) else null
    }
}
