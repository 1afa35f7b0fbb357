/*
 * The field synchronizer of the image model-matrix handler (FieldNormalizer): after each reduced
 * action it brings the store state's derived values in line with the model configuration: the
 * dimensions field (the model's aspect-ratio options with their sizes, the selected ratio and size
 * and the width and height they resolve to), whether the PhotoReal, transparency and tiling fields
 * are shown (with their labels and upgrade flags), the quality and mode fields' options, the
 * styles the user can select (the style_ids field's options), the preset's model with its elements'
 * base model, whether the elements and fixed-seed fields are shown, the guidance types the model takes (the
 * guidances field's types and the guidances the user can add), and the token cost the schema computes
 * for the request the state builds.
 */
package app.generation.params

import app.config.form.ConfigurationFieldOption
import app.config.form.SizeOption
import app.configuration2.IntValue
import app.configuration2.LongValue
import app.configuration2.StringValue
import app.dispatch3.ServiceAdapter
import app.dimensions2.ModelInputMapper
import app.editor.ImageGenerationStoreState
import app.editor.OptionAspectRatio
import ai.leonardo.graphql.SDVersion
import app.configuration2.DoubleValue
import app.dimensions.NoStrength
import app.dimensions.ValueStrength
import app.dimensions2.ImageGuidanceKinds
import app.fieldconfig.AspectRatioOption
import app.fieldconfig.DaldaZaConfig
import app.fieldconfig.DefaultEnumOption
import app.fieldconfig.DimensionsFieldConfiguration
import app.fieldconfig.FixedSeedFieldConfiguration
import app.model.PlanTier
import app.model2.Guidance
import app.model2.NoneMeasure
import app.model2.PresetModel
import app.model2.PresetStyle
import app.model2.Weight
import sso.SsoOperations

class ImageGenStateUpdater {

    /** [state] with its fields synced under [config], then the token cost of its request. */
    fun update(state: ImageGenerationStoreState, config: ModelInputMapper): ImageGenerationStoreState {
        val visible = config.visibleFields(state)
        val fields = state.fieldConfigurations
        // A toggle the model's schema lacks is hidden; one it has takes its label and upgrade flag.
        fun meta(field: Param<*>) = if (field in visible) config.resolveFieldValue(field, state).metadata else null
        val photoReal = meta(PhotorealParameter.PHOTOREAL)
        val transparency = meta(TransparencyParam.INSTANCE)
        val tiling = meta(TilingParam.INSTANCE)
        // The model's style_ids options as selectable styles, converted as the video store's buildPresetCategories does.
        @Suppress("UNCHECKED_CAST")
        val styles = (if (StyleIdsParam.INSTANCE in visible) config.resolveFieldValue(StyleIdsParam.INSTANCE, state).options as List<Pair<String, ConfigurationFieldOption>> else emptyList())
            .map { (id, o) -> PresetStyle(id, o.label.takeIf(String::isNotEmpty), thumbnailUrl = o.thumbnailUrl?.takeIf(String::isNotEmpty)) }.filter { !it.name.isNullOrEmpty() }
        // The model's quality options (key, label, upgrade flag); none hides the field.
        @Suppress("UNCHECKED_CAST")
        val qualities = (if (QualityParam.INSTANCE in visible) config.resolveFieldValue(QualityParam.INSTANCE, state).options as List<Pair<String, ConfigurationFieldOption>> else emptyList())
            .map { (key, o) -> DefaultEnumOption(key, o.label.takeIf(String::isNotEmpty), order = o.order, hidden = o.hidden, disabled = o.disabled, upgradeRequired = o.upgradeRequired) }
        // The model's generation modes, taken the same way; none hides the field.
        @Suppress("UNCHECKED_CAST")
        val modes = (if (ModeParam.INSTANCE in visible) config.resolveFieldValue(ModeParam.INSTANCE, state).options as List<Pair<String, ConfigurationFieldOption>> else emptyList())
            .map { (key, o) -> DefaultEnumOption(key, o.label.takeIf(String::isNotEmpty), order = o.order, hidden = o.hidden, disabled = o.disabled, upgradeRequired = o.upgradeRequired) }
        // As the image sync resolves a choice: a quality or mode the model doesn't offer usable (shown,
        // enabled, no upgrade) moves onto the schema's default, else the first usable option, else the first.
        fun usable(o: DefaultEnumOption) = !o.hidden && !o.disabled && !o.upgradeRequired
        fun pick(current: String, options: List<DefaultEnumOption>, field: Param<*>) = if (options.isEmpty() || options.any { it.value.equals(current, true) && usable(it) }) null
            else options.firstOrNull { it.value.equals((config.resolveFieldValue(field, state).defaultValue as? StringValue)?.value, true) } ?: options.firstOrNull(::usable) ?: options.first()
        val quality = pick(state.selectedQualityMode.value, qualities, QualityParam.INSTANCE)
        val mode = pick(state.selectedGenerationMode.key, modes, ModeParam.INSTANCE)
        // The quantity's limits (else 1 to 8, as there) and the seed's (else the store's) from the schema; a count outside
        // its limits, or whose schema option is disabled or needs an upgrade, becomes the schema's default count.
        val quantity = if (QuantityParam.INSTANCE in visible) config.resolveFieldValue(QuantityParam.INSTANCE, state) else null
        val seed = if (SeedParam.INSTANCE in visible) config.resolveFieldValue(SeedParam.INSTANCE, state).rules else null
        val count = state.selectedNumberOfImages
        @Suppress("UNCHECKED_CAST")
        val countOption = (quantity?.options as List<Pair<String, ConfigurationFieldOption>>?)?.firstOrNull { it.first == count.toString() }?.second
        val keepCount = quantity == null || count in (quantity.rules.minimum?.toInt() ?: 1)..(quantity.rules.maximum?.toInt() ?: 8) &&
            countOption?.disabled != true && countOption?.upgradeRequired != true
        val defaultCount = when (val d = quantity?.defaultValue) { is IntValue -> d.value; is LongValue -> d.value.toInt(); else -> null }
        // The guidance types whose field the schema shows, in kind order, each with its texts, item limits and strength
        // range: the guidances field's types, and (those not hidden) the guidances the user can add, numbered from -100
        // as the image guidance table (GuidanceMappings) numbers its preprocessors.
        val types = ImageGuidanceKinds.all.mapIndexedNotNull { index, kind ->
            val field = visible.firstOrNull { it is GuidanceParam && it.itemsPath == null && it.key == kind.schemaKey } ?: return@mapIndexedNotNull null
            val values = config.resolveFieldValue(field, state)
            val rules = visible.firstOrNull { it.path == field.path && it.itemsPath != null }?.let { config.resolveFieldValue(it, state) }
            val min = rules?.rules?.minimum?.toDouble()
            val max = rules?.rules?.maximum?.toDouble()
            val strength = if (min != null && max != null) ValueStrength(min, max, (rules.defaultValue as? DoubleValue)?.value) else NoStrength.INSTANCE
            val meta = values.metadata
            val type = DaldaZaConfig(kind.controlInput, kind.schemaKey, values.hidden, values.disabled, meta.upgradeRequired, meta.label,
                meta.description, meta.tooltip, meta.images, values.rules.minItems, values.rules.maxItems, strengthConfig = strength)
            val images = meta.images.filterIsInstance<String>()
            type to Guidance(kind.schemaKey, SDVersion.FLUX_DEV, meta.label, meta.description, images.firstOrNull(), images.getOrNull(1), kind.kind,
                -100 - index, if (strength is ValueStrength) Weight(min!!, max!!, strength.default ?: min) else NoneMeasure.INSTANCE, 0,
                if (meta.upgradeRequired) PlanTier.BASIC else PlanTier.FREEPLUS, meta.upgradeRequired, values.rules.maxItems ?: 1, meta.tooltip)
        }
        // The preset's model with the base model its elements are made for (the first of the schema's
        // lora-compatible base models), which the elements picker lists elements of.
        val model = state.selectedPreset?.defaultModelId?.let { id ->
            PresetModel(id, config.schema.findModelByIdentifier(id)?.loraCompatibleBaseModels?.firstNotNullOfOrNull { it?.let(SDVersion::from) })
        }
        val synced = state.copy(selectedPresetModel = model, allSelectableStyles = styles, allSelectableGuidances = types.filter { !it.first.hidden }.map { it.second },
            selectedNumberOfImages = if (keepCount) count else defaultCount ?: count,
            selectedQualityMode = quality?.let { SsoOperations.parseTier(it.order ?: Int.MAX_VALUE, it.value, it.label.orEmpty(), it.upgradeRequired) } ?: state.selectedQualityMode,
            selectedGenerationMode = mode?.let { ServiceAdapter.parsePreset(it.order ?: Int.MAX_VALUE, it.value, it.label.orEmpty(), it.upgradeRequired) } ?: state.selectedGenerationMode,
            fieldConfigurations = fields.copy(
            dimensions = dimensions(state, config, DimensionsParam.INSTANCE in visible),
            photoReal = fields.photoReal.copy(hidden = photoReal == null, label = photoReal?.label, upgradeRequired = photoReal?.upgradeRequired == true),
            transparency = fields.transparency.copy(hidden = transparency == null, label = transparency?.label, upgradeRequired = transparency?.upgradeRequired == true),
            tiling = fields.tiling.copy(hidden = tiling == null, label = tiling?.label, upgradeRequired = tiling?.upgradeRequired == true),
            qualityMode = fields.qualityMode.copy(hidden = qualities.isEmpty(), options = qualities),
            generationMode = fields.generationMode.copy(hidden = modes.isEmpty(), options = modes),
            numberOfImages = fields.numberOfImages.copy(min = quantity?.rules?.minimum?.toLong() ?: 1, max = quantity?.rules?.maximum?.toLong() ?: 8),
            guidances = fields.guidances.copy(hidden = GuidancesParam.INSTANCE !in visible, guidanceTypes = types.map { it.first }, isModelMatrixDriven = true),
            elements = fields.elements.copy(hidden = PlatformElementsParam.INSTANCE !in visible),
            fixedSeed = fields.fixedSeed.copy(hidden = seed == null, min = seed?.minimum?.toLong() ?: FixedSeedFieldConfiguration.DEFAULT.min, max = seed?.maximum?.toLong() ?: FixedSeedFieldConfiguration.DEFAULT.max),
        ))
        return synced.copy(tokenCost = config.schema.computeTokenCost(config.buildModel(synced)))
    }

    /**
     * The model's dimensions field: its options; the selected one is the store's chosen ratio when
     * the model offers it, else the schema's default, else the first; its size is the store's image
     * size, else the option's default size.
     */
    private fun dimensions(state: ImageGenerationStoreState, config: ModelInputMapper, shown: Boolean): DimensionsFieldConfiguration {
        @Suppress("UNCHECKED_CAST")
        val schemaOptions = if (shown) config.resolveFieldValue(DimensionsParam.INSTANCE, state).options as List<Pair<String, ConfigurationFieldOption>> else emptyList()
        val options = schemaOptions.map { (key, o) -> o.toAspectRatioOption(key) }
        val selected = (state.selectedAspectRatioSetting as? OptionAspectRatio)?.optionValue?.takeIf { v -> options.any { it.value == v } }
            ?: (config.toImageOptions(state).size as? DimensionsDefault)?.defaultAspectRatio ?: options.firstOrNull()?.value
        val option = options.firstOrNull { it.value == selected }
        val size = option?.sizes?.get(state.selectedImageSize.label) ?: option?.sizes?.get(option.defaultSize)
        return DimensionsFieldConfiguration.DEFAULT.copy(hidden = !shown, aspectRatioOptions = options, selectedOptionValue = selected,
            selectedSizeKey = size?.value, resolvedWidth = size?.width ?: option?.width, resolvedHeight = size?.height ?: option?.height)
    }
}

/** The dimensions field's schema option under [key] as an aspect-ratio option, with its sizes. */
fun ConfigurationFieldOption.toAspectRatioOption(key: String) = AspectRatioOption(key, value, label, ratio, width, height, order, custom == true,
    hidden, disabled, upgradeRequired, group, flag, sizes.orEmpty().mapNotNull { (k, v) -> (v as? SizeOption)?.let { k to it } }.toMap(), defaultSize, tooltip)
