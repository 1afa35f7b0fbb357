/*
 * Holds the immutable editing state of a video-generation screen and turns it into two kinds of
 * output: option lists built from the field configuration, and a serialized request.
 * buildPresetItems and buildPresetCategories read only caldaZaFieldConfiguration and the guidance
 * registry, so they rebuild their lists from scratch on every call. toJsonBytes copies a subset of
 * the selections into a DataStoreEditOperation and encodes it. Catalogue and account fields such
 * as allPresets, tokens and subscriptionPlan are left out of that request. As a data class, every
 * change is made with copy, and the defaults describe a fresh state.
 */
package app.editor.action

import app.config.form.ConfigurationFieldOption
import app.dimensions.ComputedStrength
import app.dimensions.NoStrength
import app.dimensions.ValueStrength
import app.model2.Environment
import app.model2.Guidance
import app.model2.AddedGuidance
import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance
import app.model2.MotionControl
import app.model2.NoneMeasure
import app.model2.NoneMeasure.INSTANCE as NoneMeasure
import app.model2.Plan2
import app.model.PlanTier
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.PresetStyle
import app.model2.ToggleMode
import app.model2.Weight
import app.model2.defaultPromptEnhance
import app.presets.PrireRoState
import app.presets.TokenBalance
import app.presets.defaultPresetCategory
import app.util2.AppUtils
import app.video.guidance.GuidanceFieldRegistry
import app.editor.fieldconfig.StyleCategory as MediaGroup
import app.video.guidance.CaldaZaFieldConfiguration

data class CaldaZaStoreState(

    val prompt: String = "",
    val negativePrompt: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val allMotionControls: List<MotionControl> = emptyList(),
    val allMotionElements: List<MotionControl> = emptyList(),
    val environment: Environment = Environment.Production,
    val isEnabledPrivateMode: Boolean = false,
    val isEnabledNegativePrompt: Boolean = false,
    val selectedAspectRatio: AspectRatio = AspectRatio.DEFAULT,
    val selectedPreset: Preset? = null,
    val selectedPresetStyle: PresetStyle? = null,
    val selectedPresetCategory: PresetCategory = defaultPresetCategory,
    val selectedMotionControl: MotionControl? = null,
    val selectedMotionElement: MotionControl? = null,
    val selectedPromptEnhance: ToggleMode = defaultPromptEnhance,
    val selectedVideoGenerationMode: ModeType = ModeType.default,
    val selectedVideoSizeKey: String? = null,
    val selectedVideoQuality: String? = null,
    val subscriptionPlan: Plan2 = Plan2.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val canGenerateWithAnyModel: Boolean = false,
    val isAutoOnly: Boolean = false,
    val tokens: TokenBalance = TokenBalance(0, 0, 0, false),
    val tokenCost: Int = 0,

    val addedImageGuidances: List<ImageAddedGuidance> = emptyList(),
    val addedVideoGuidances: List<VideoAddedGuidance> = emptyList(),

    val isEnabledSmooth: Boolean = true,
    val movementStrength: Int = 5,
    val isRelaxedGenerationMode: Boolean = false,
    val isRelaxedGenerationTokenBased: Boolean = true,

    val selectedStyles: Map<MediaGroup, String> = emptyMap(),

    val caldaZaFieldConfiguration: CaldaZaFieldConfiguration = CaldaZaFieldConfiguration.default,

    val duration: Int = 4,
    val isEnabledAudio: Boolean = true,
    val seed: String = "",
    val isEnabledFixedSeed: Boolean = false,
    val numberOfVideos: Int = 1

) : PrireRoState {

    // Reads ModeType.default and ModeType.all and discards both, so the only effect is that
    // ModeType is initialized whenever a state is constructed.
    init {
        ModeType.default
        ModeType.all
    }

    // Image guidances come first, then video ones, and an entry present in both lists appears
    // twice.
    fun getAllGuidances(): List<AddedGuidance> {
        return addedImageGuidances + addedVideoGuidances
    }

    // Visible guidance options that have a known field mapping
    fun buildPresetItems(): List<Guidance> {
        // Hidden options are dropped first, then any option whose type the registry does not know.
        // A ValueStrength becomes a Weight whose starting value falls back to the minimum, so min
        // 0, max 10 with no default gives Weight(0, 10, 0). Any other strength carries
        // NoneMeasure.
        return caldaZaFieldConfiguration.guidances.options.filter { !it.isHidden }
            .mapNotNull { item ->
                GuidanceFieldRegistry.findByAlriRenType(item.type)?.let { mapping ->
                    val measure = when (val strength = item.strength) {
                        is ValueStrength -> Weight(
                            strength.min,
                            strength.max,
                            strength.default ?: strength.min
                        )

                        is NoStrength, ComputedStrength -> NoneMeasure
                        else -> NoneMeasure
                    }
                    // The option's first image wins over the mapping's default URL. Premium
                    // options require PlanTier.BASIC and others PlanTier.FREEPLUS, and a missing
                    // maxCount means a single use. Id, sdVersion and preprocessor id come from the registry
                    // mapping, not from the option.
                    Guidance(
                        mapping.akUUID,
                        mapping.sdVersion,
                        item.title,
                        item.description,
                        item.imageUrls.firstOrNull() ?: mapping.fallbackThumbnailUrl,
                        null,
                        item.type,
                        mapping.preprocessorId,
                        measure,
                        0,
                        if (item.isPremium) PlanTier.BASIC else PlanTier.FREEPLUS,
                        item.isPremium,
                        item.maxCount ?: 1,
                        item.badge
                    )
                }
            }
    }

    fun buildPresetCategories(): List<PresetStyle> {
        // Empty names and image URLs are turned into null. Entries whose name ends up null are
        // dropped afterwards, while a missing image keeps the entry.
        return (caldaZaFieldConfiguration.styleIds.options as List<Pair<String, ConfigurationFieldOption>>).map { (id, option) ->
            PresetStyle(
                id,
                option.label.takeIf(String::isNotEmpty),
                thumbnailUrl = option.thumbnailUrl?.takeIf(String::isNotEmpty)
            )
        }
            .filter { !it.name.isNullOrEmpty() }
    }

    // A style picked per media group takes priority as styleId over the preset style id. When
    // several groups have a style, which value is used depends on the map's iteration order.
    fun toJsonBytes(): ByteArray {
        val presetWeight = selectedPreset?.id
        val styleId = selectedStyles.values.firstOrNull() ?: selectedPresetStyle?.id
        val promptEnhance = selectedPromptEnhance.key
        val generationMode = selectedVideoGenerationMode.value
        // An empty style map is sent as null rather than as an empty object, and keys become each
        // MediaGroup's name.
        val styles = selectedStyles.takeIf { it.isNotEmpty() }?.mapKeys { it.key.name }

        val request = DataStoreEditOperation(
            prompt = prompt,
            negativePrompt = negativePrompt,
            presetWeight = presetWeight,
            styleId = styleId,
            motionControl = selectedMotionControl,
            motionElement = selectedMotionElement,
            promptEnhance = promptEnhance,
            generationMode = generationMode,
            isEnabledNegativePrompt = isEnabledNegativePrompt,
            isEnabledPrivateMode = isEnabledPrivateMode,
            isEnabledSmooth = isEnabledSmooth,
            aspectRatio = selectedAspectRatio,
            imageGuidances = addedImageGuidances,
            videoGuidances = addedVideoGuidances,
            movementStrength = movementStrength,
            duration = duration,
            isEnabledAudio = isEnabledAudio,
            seed = seed,
            isEnabledFixedSeed = isEnabledFixedSeed,
            numberOfVideos = numberOfVideos,
            selectedStyles = styles,
            videoQuality = selectedVideoQuality
        )
        // Serializes with caldaZaJson and encodes the resulting JSON text as UTF-8 bytes.
        return caldaZaJson.encodeToString(DataStoreEditOperation.serializer(), request).encodeToByteArray()
    }

    // Availability depends on the model flags and the full preset list, not only on the preset
    // itself.
    fun isPresetAllowed(preset: Preset): Boolean {
        return AppUtils.isPresetAvailable(
            preset,
            canGenerateWithAnyModel,
            isAutoOnly,
            allPresets
        )
    }
}
