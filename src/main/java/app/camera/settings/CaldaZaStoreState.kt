/*
 * Holds the immutable settings state of a generation editor and derives display data from it. The
 * data class carries prompt text, selections, plan and token data, added guidances and a field
 * configuration. Its computed properties rebuild guidance presets and style entries from that
 * configuration on every read. serialize copies a subset of the fields into a versioned save
 * record, encodes it to JSON with caldaZaStateJson and returns the UTF-8 bytes.
 */
package app.camera.settings

import app.editor.fieldconfig.GuidanceRegistry
import app.editor.fieldconfig.StyleCategory
import app.editor.fieldconfig.CaldaZaFieldConfiguration
import app.config.fields.DefaultImages
import app.config.fields.EnumStrength
import app.config.fields.NumericStrength
import app.guidance2.Element
import app.guidance2.Environment
import app.guidance2.ExpansionAuto
import app.guidance2.ExpansionMode
import app.guidance2.Guidance
import app.guidance2.PlanTier
import app.guidance2.Preset
import app.guidance2.PresetCategory
import app.guidance2.PresetStyle
import app.presets.ModelCategories
import store.StoreState
import app.presets.TokenBalance

/**
 * Every change is made through copy, which builds a new instance and runs init again. Defaults
 * give a zero token balance, movement strength 5, duration 4, one video, and smoothing and audio
 * turned on. Both selectedStyles and selectedPresetStyle can supply the style id that serialize
 * stores.
 */
data class CaldaZaStoreState(
    val prompt: String = "",
    val negativePrompt: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val allMotionControls: List<Element> = emptyList(),
    val allMotionElements: List<Element> = emptyList(),
    val environment: Environment = Environment.Production,
    val isEnabledPrivateMode: Boolean = false,
    val isEnabledNegativePrompt: Boolean = false,
    val selectedAspectRatio: AspectRatio2 = AspectRatio2.defaultRatio,
    val selectedPreset: Preset? = null,
    val selectedPresetStyle: PresetStyle? = null,
    val selectedPresetCategory: PresetCategory = ModelCategories.all,
    val selectedMotionControl: Element? = null,
    val selectedMotionElement: Element? = null,
    val selectedPromptEnhance: ExpansionMode = ExpansionAuto.auto,
    val selectedVideoGenerationMode: QualityOption = GenerationModeDefaults.initial,
    val selectedVideoSizeKey: String? = null,
    val selectedVideoQuality: String? = null,
    val subscriptionPlan: PlanTier = PlanTier.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val tokens: TokenBalance = TokenBalance(0, 0, 0),
    val tokenCost: Int = 0,
    val addedImageGuidances: List<Guidance> = emptyList(),
    val addedVideoGuidances: List<Guidance> = emptyList(),
    val isEnabledSmooth: Boolean = true,
    val movementStrength: Int = 5,
    val isRelaxedGenerationMode: Boolean = false,
    val isRelaxedGenerationTokenBased: Boolean = true,
    val selectedStyles: Map<StyleCategory, String> = emptyMap(),
    val caldaZaFieldConfiguration: CaldaZaFieldConfiguration = CaldaZaFieldConfiguration.DEFAULT,
    val duration: Int = 4,
    val isEnabledAudio: Boolean = true,
    val seed: String = "",
    val isEnabledFixedSeed: Boolean = false,
    val numberOfVideos: Int = 1,
) : StoreState {
    // Constructor properties, including the GenerationModeDefaults.initial default, are
    // initialized before this block runs, and it runs on every construction, copies included.
    init {
        // Makes sure the lazily built list of generation modes is initialized
        QualityOption.all
    }

    // Image guidances come first, then video guidances; a new list is built on each read and
    // duplicates are kept.
    val addedGuidances: List<Guidance>
        get() = addedImageGuidances + addedVideoGuidances

    // Recomputed on every read. Hidden items are dropped, and so are items whose alriRenType
    // has no GuidanceRegistry entry. Item fields override the registry fallbacks field by field. A
    // numeric weight starts at defaultValue, or min when that is absent. Disabled items get
    // PlanTier.Basic and all others FreePlus. maxImages defaults to 1.
    val presets: List<Guidance>
        get() = caldaZaFieldConfiguration.guidances.items
            .filter { !it.hidden }
            .mapNotNull { t ->
                GuidanceRegistry.findByAlriRenType(t.alriRenType)?.let { ct ->
                    Guidance(
                        displayName = t.label ?: ct.fallbackDisplayName,
                        sdVersion = ct.sdVersion,
                        displayDescription = t.description ?: ct.fallbackDisplayDescription,
                        thumbnailURL = ct.fallbackThumbnailUrl,
                        replaceImg = t.images.firstOrNull() ?: ct.fallbackReplaceImg,
                        image = null,
                        alriRenType = t.alriRenType,
                        preprocessorId = ct.preprocessorId,
                        weight = when (val sc = t.strengthConfig) {
                            is NumericStrength -> Guidance.WeightNumeric(sc.min, sc.max, sc.defaultValue?.toDouble() ?: sc.min)
                            is EnumStrength    -> Guidance.WeightNone
                            // EnumStrength and DefaultImages configs carry no numeric range, so
                            // their guidances get WeightNone. For a NumericStrength with min 0.0,
                            // max 1.0 and no defaultValue, the weight is WeightNumeric(0.0, 1.0,
                            // 0.0).
                            DefaultImages      -> Guidance.WeightNone
                        },
                        index = 0,
                        planTier = if (t.disabled) PlanTier.Basic else PlanTier.FreePlus,
                        disabled = t.disabled,
                        maxImages = t.maxItems?.toInt() ?: 1,
                        tooltip = t.tooltip,
                    )
                }
            }

    // Builds PresetStyle entries from the configured style ids, turning an empty display name or
    // thumbnail URL into null and then dropping entries with no display name. For example, an item
    // with displayName "" is removed, while one named "Neon" with thumbnailUrl "" is kept with a
    // null thumbnail.
    val presetCategories: List<PresetStyle>
        get() = caldaZaFieldConfiguration.styleIds.items
            .map { t -> PresetStyle(t.id, displayName = t.displayName.takeIf { it.isNotEmpty() }, thumbnailUrl = t.thumbnailUrl.takeIf { it.isNotEmpty() }) }
            .filter { !it.displayName.isNullOrEmpty() }

    // The arguments are positional, so their order must match the CaldaZaStoreSaveState
    // constructor, with 4 as the leading format number. The style id is the first value in
    // selectedStyles, or selectedPresetStyle's id if the map is empty. The styles map is stored
    // keyed by each category's name, or as null when it is empty. Preset lists, tokens, plan,
    // environment, selectedVideoSizeKey and the field configuration are not saved.
    fun serialize(): ByteArray = caldaZaStateJson.encodeToString(
        CaldaZaStoreSaveState.serializer(),
        CaldaZaStoreSaveState(
            4,
            prompt,
            negativePrompt,
            selectedPreset?.id,
            selectedStyles.values.firstOrNull() ?: selectedPresetStyle?.id,
            selectedMotionControl,
            selectedMotionElement,
            selectedPromptEnhance.key,
            selectedVideoGenerationMode.key,
            isEnabledNegativePrompt,
            isEnabledPrivateMode,
            isEnabledSmooth,
            selectedAspectRatio,
            addedImageGuidances,
            addedVideoGuidances,
            movementStrength,
            duration,
            isEnabledAudio,
            seed,
            isEnabledFixedSeed,
            numberOfVideos,
            selectedStyles.takeIf { it.isNotEmpty() }?.mapKeys { it.key.name },
            selectedVideoQuality,
        )
    ).encodeToByteArray()
}
