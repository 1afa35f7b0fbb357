/*
 * Holds the image generator's editor settings as an immutable data class and converts them to and
 * from a JSON byte form. serializeToBytes flattens the current selection into a GridLayout record,
 * storing the preset, style and model by id and the aspect-ratio setting as a type string plus
 * width and height. restoreFromBytes reverses this. It first applies environment, plan and catalog
 * actions through ModelMiddleware.withFallback, then replays each saved field as an action in a
 * fixed order, and ends in StateResolver so that a save it cannot use still yields a default
 * state. Every change returns a new copy rather than mutating the state. The smaller helpers
 * answer catalog questions: which preset is the default, whether premium features apply, and
 * preset compatibility.
 */
package app.editor

import app.fieldconfig.ImageGenFieldConfiguration as FieldConfigurations
import app.model2.AutoMode
import app.model2.CinemaFormat
import app.model2.DesktopFormat
import app.model2.Environment
import app.model2.FacebookFormat
import app.model2.FastRender
import app.model2.FuturePaidBase
import app.model2.ImageAddedGuidance
import app.model2.InstagramFormat
import app.model2.MediumDetail
import app.model2.MediumSize
import app.model2.MediumTier
import app.model2.MobileFormat
import app.model2.Plan2
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.PresetModel
import app.model2.PresetStyle
import app.model2.QualityMode
import app.model2.Size2
import app.model2.SquareFormat
import app.model2.TikTokFormat
import app.model2.Tier
import app.model2.ToggleMode
import app.model2.TvFormat
import app.model2.TwitterXFormat
import app.model2.WideFormat
import app.presets.PrireRoState
import app.presets.VideoPresets
import app.util.AppUtils as AspectRatioUtils
import app.state.StateResolver
import app.core.util.MiscUtils
import app.util2.containsAspectRatio
import app.util2.AppUtils
import app.dispatch3.ServiceAdapter
import sso.SsoOperations
import io.sentry.config.a_2
// The store's element and guidance entries: catalog elements and added ones (with their chosen
// weight) are ElementDomain; the selectable guidances are the Guidance catalog entries.
import app.domain.models.ElementDomain as AddableElement
import app.domain.models.ElementDomain as AddedElement
import app.model2.Guidance as AddableGuidance
// The Java singletons restoreFromBytes uses as values (their classes stay imported as types).
import app.model2.DesktopFormat.DESKTOP as DesktopFormat
import app.model2.MobileFormat.MOBILE as MobileFormat
import app.model2.TwitterXFormat.TWITTERX as TwitterXFormat
import app.model2.TvFormat.TV as TvFormat
import app.model2.SquareFormat.SQUARE as SquareFormat
import app.model2.CinemaFormat.CINEMA as CinemaFormat
import app.model2.WideFormat.WIDE as WideFormat
import app.model2.InstagramFormat.INSTAGRAM as InstagramFormat
import app.model2.FacebookFormat.FACEBOOK as FacebookFormat
import app.model2.TikTokFormat.TIKTOK as TikTokFormat
import app.editor.SetAllPresets.INSTANCE as SetAllPresets
import app.editor.NormalizeSyncAllFields.INSTANCE as NormalizeSyncAllFields

/**
 * Store state of the image generator.
 */
data class ImageGenerationStoreState(
    val prompt: String = "",
    val negativePrompt: String = "",
    val fixedSeed: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetModels: List<PresetModel> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allElements: List<AddableElement> = emptyList(),
    val allSelectableModels: List<PresetModel> = emptyList(),
    val allSelectableStyles: List<PresetStyle> = emptyList(),
    val allSelectableGuidances: List<AddableGuidance> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val environment: Environment = Environment.Production,
    val imageSizeLargeDimensions: Pair<Int, Int> = Pair(0, 0),
    val imageSizeMediumDimensions: Pair<Int, Int> = Pair(0, 0),
    val imageSizeSmallDimensions: Pair<Int, Int> = Pair(0, 0),
    val isEnabledPhotoReal: Boolean = false,
    val isEnabledPrivateMode: Boolean = false,
    val isEnabledNegativePrompt: Boolean = false,
    val isEnabledTransparency: Boolean = false,
    val isEnabledTiling: Boolean = false,
    val isEnabledFixedSeed: Boolean = false,
    val selectedAspectRatioSetting: AspectRatioSetting = AspectRatioSetting.DEFAULT_SIZE,
    val selectedContrastStrength: Tier = MediumTier.MEDIUM,
    val selectedGenerationMode: FuturePaidBase = FastRender.FAST,
    val selectedImageSize: Size2 = MediumSize.MEDIUM,
    val selectedNumberOfImages: Int = 4,
    val selectedPreset: Preset? = null,
    val selectedPresetModel: PresetModel? = null,
    val selectedPresetStyle: PresetStyle? = null,
    val selectedPresetCategory: PresetCategory = VideoPresets.allCategory,
    val selectedPromptEnhance: ToggleMode = AutoMode.AUTO,
    val selectedQualityMode: QualityMode = MediumDetail.MEDIUM,
    val subscriptionPlan: Plan2 = Plan2.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val canGenerateWithAnyModel: Boolean = false,
    val isAutoOnly: Boolean = false,
    val tokenCost: Int = 0,
    val addedGuidances: List<ImageAddedGuidance> = emptyList(),
    val addedElements: List<AddedElement> = emptyList(),
    val fieldConfigurations: FieldConfigurations = FieldConfigurations.DEFAULT
) : PrireRoState {
    /** Holds the reducer's copy helper (CommonUtils.copyWith extends it). */
    companion object


    /**
     * The selected model's settings as the guidance editor reads them: its aspect-ratio
     * (dimensions) option's UI config, from the store's field configuration.
     */
    val model: SelectedModelSettings
        get() = SelectedModelSettings(fieldConfigurations.dimensions)

    /** The preset in effect, the selected one: ModelMiddleware reads it under this name. */
    val currentPreset: Preset?
        get() = selectedPreset

    // Wraps the given width, height and link flag in a CustomResolution and returns a copy in
    // which only the aspect-ratio setting is replaced. restoreFromBytes calls it whenever a saved
    // ratio cannot be matched to a known one, so the saved dimensions are kept.
    fun withCustomResolution(
        width: Double,
        height: Double,
        link: Boolean
    ): ImageGenerationStoreState {
        return copy(
            selectedAspectRatioSetting = CustomResolution(
                width.toDouble(),
                height.toDouble(),
                link
            )
        )
    }

    // Produces JSON bytes of a GridLayout built from the current selection. restoreFromBytes reads
    // the same layout back, so the type strings written here must stay identical to the strings
    // that method matches.
    fun serializeToBytes(): ByteArray {
        val typed = this
        // The preset id is typed Double? to fit the GridLayout field, and it is null when no
        // preset is selected.
        val selectedPresetId: Double? = typed.selectedPreset?.id
        val selectedPresetStyleId = typed.selectedPresetStyle?.id
        // The model id prefers the separately selected model. It uses the preset's defaultModelId
        // only when no model is selected. On restore, this one id
        // both selects the model and serves as the fallback key for finding the preset.
        val selectedModelId: String? = typed.selectedPresetModel?.id
            ?: typed.selectedPreset?.defaultModelId
        val promptEnhanceKey = typed.selectedPromptEnhance.key
        val selectedContrastStrengthKey = typed.selectedContrastStrength.key
        val selectedGenerationModeKey = typed.selectedGenerationMode.key
        // Each variant becomes a fixed string that restore matches literally. Option ratios append
        // their value after a "FUTURE:" prefix, so an option value of "3:2" is saved as
        // "FUTURE:3:2". Predefined formats save only the format name.
        val aspectRatioType = when (val setting = typed.selectedAspectRatioSetting) {
            is BasicAspectRatio -> "BASIC"
            is PredefinedAspectRatio -> when (setting.dimension) {
                is DesktopFormat -> "DESKTOP"
                is MobileFormat -> "MOBILE"
                is SquareFormat -> "SQUARE"
                is TikTokFormat -> "TIKTOK"
                is TwitterXFormat -> "TWITTER_X"
                is InstagramFormat -> "INSTAGRAM"
                is TvFormat -> "TV"
                is WideFormat -> "WIDE"
                is FacebookFormat -> "FACEBOOK"
                is CinemaFormat -> "CINEMA"
                // AspectFormat is a Java class, not a sealed one: any other subtype fails as an
                // unmatched sealed when does.
                else -> throw NoWhenBranchMatchedException()
            }

            is CustomResolution -> "CUSTOM_RESOLUTION"
            is CustomAspectRatio -> "CUSTOM_ASPECT_RATIO"
            is OptionAspectRatio -> "FUTURE:${setting.optionValue}"
            // ImageSize is a Java class, not a sealed one (see ImageSize.asOption).
            else -> throw NoWhenBranchMatchedException()
        }
        // Width and height are stored for every variant, because restore rebuilds an aspect-ratio
        // setting only when both values are present.
        val aspectRatioWidth = typed.selectedAspectRatioSetting.width()
            .toDouble()
        val aspectRatioHeight = typed.selectedAspectRatioSetting.height()
            .toDouble()
        // The link flag exists only on CustomResolution, so every other variant saves it as false.
        val isCustomResolution = typed.selectedAspectRatioSetting as? CustomResolution
        val dimensionsLinked = isCustomResolution?.dimensionsLinked ?: false
        val imageSizeKey = typed.selectedImageSize.label
        val qualityModeKey = typed.selectedQualityMode.key
        val addedGuidances = typed.addedGuidances.toList()
        val addedElements = typed.addedElements.toList()
        // The arguments are positional, so their order must match the GridLayout constructor. The
        // leading 1 is written into every save.
        val dto = GridLayout(
            1,
            selectedPresetId,
            selectedPresetStyleId,
            selectedModelId,
            typed.prompt,
            typed.negativePrompt,
            promptEnhanceKey,
            selectedContrastStrengthKey,
            selectedGenerationModeKey,
            aspectRatioType,
            aspectRatioWidth,
            aspectRatioHeight,
            dimensionsLinked,
            imageSizeKey,
            typed.selectedNumberOfImages,
            typed.isEnabledPrivateMode,
            typed.isEnabledPhotoReal,
            typed.isEnabledNegativePrompt,
            typed.isEnabledTransparency,
            typed.isEnabledTiling,
            typed.isEnabledFixedSeed,
            typed.fixedSeed,
            qualityModeKey,
            addedGuidances,
            addedElements
        )
        // Encodes with the shared JSON instance from SharedLazyValues, then converts the string
        // with encodeToByteArray, which uses UTF-8. Restore decodes with decodeToString, which
        // also uses UTF-8.
        return SharedLazyValues.json.value.encodeToString(
            GridLayout.Companion.serializer(),
            dto
        ).encodeToByteArray()
    }

    // When the field configuration's settings override the preset, its limitless flag alone
    // decides the result. Otherwise the selected preset's limitless flag decides, and with no
    // preset selected the answer is false.
    fun canUsePremiumFeatures(): Boolean {
        val fieldConfig = this.fieldConfigurations
        if (fieldConfig.guidances.isModelMatrixDriven) {
            return fieldConfig.isLimitlessEligible
        }
        val selectedPreset = this.selectedPreset
        return selectedPreset?.limitless ?: false
    }

    // Delegates entirely to AppUtils.isHiddenByCatalog, passing the state's two catalog-access
    // flags and the full preset list. It returns the negation of that call's result.
    fun isPresetCompatible(preset: Preset): Boolean {
        return !AppUtils.isHiddenByCatalog(
            preset,
            this.canGenerateWithAnyModel,
            this.isAutoOnly,
            this.allPresets
        )
    }

    // Tries three sources in order: the first preset marked auto, then the first preset whose
    // defaultModelId equals the fixed id below, then the first preset of all. first() throws
    // NoSuchElementException when allPresets is empty, so call this only once presets are loaded.
    fun findDefaultPreset(): Preset {
        val autoPreset = allPresets.firstOrNull { it.isAuto }
        if (autoPreset != null) return autoPreset
        val withDefaultModel =
            allPresets.firstOrNull { it.defaultModelId == "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" }
        if (withDefaultModel != null) return withDefaultModel
        return allPresets.first()
    }

    // Rebuilds a state from bytes written by serializeToBytes, combined with the account context
    // passed in. Null bytes, undecodable bytes, or a save with neither a preset id nor a model id
    // all produce the default state. Otherwise every saved field is replayed and the result is
    // resolved. Throws IllegalStateException when no default state can be produced.
    fun restoreFromBytes(
        bytes: ByteArray?,
        environment: Environment,
        subscriptionPlan: Plan2,
        hasLegacyPremiumFeatures: Boolean,
        canGenerateWithAnyModel: Boolean,
        isAutoOnly: Boolean,
        presetModels: ArrayList<PresetModel?>?
    ): ImageGenerationStoreState {
        // Apply environment, plan, and models to the current state
        var newState = this
        // Context is applied first, in this order: environment, plan, preset catalog, then preset
        // models. The later preset, style and model lookups search the lists these actions have
        // set.
        newState = ModelMiddleware.withFallback(newState, SetEnvironment(environment)).state as ImageGenerationStoreState
        newState = ModelMiddleware.withFallback(newState, SetSubscriptionPlan(subscriptionPlan, hasLegacyPremiumFeatures, canGenerateWithAnyModel, isAutoOnly)).state as ImageGenerationStoreState
        newState = ModelMiddleware.withFallback(newState, SetAllPresets).state as ImageGenerationStoreState
        newState = ModelMiddleware.withFallback(newState, SetAllPresetModels(presetModels)).state as ImageGenerationStoreState

        // Any exception from decoding, JSON parsing or GridLayout.migrate is swallowed. A failed
        // decode is then treated exactly like absent bytes.
        val gridLayout = if (bytes != null) {
            try {
                val jsonString = bytes.decodeToString()
                GridLayout.migrate(SharedLazyValues.json.value.decodeFromString(GridLayout.serializer(), jsonString))
            } catch (e: Exception) { null }
        } else null

        // A save whose presetId and modelId are both null skips all field replay, even if it holds
        // a prompt or flags.
        if (gridLayout == null || (gridLayout.presetId == null && gridLayout.modelId == null)) {
            newState = StateResolver.defaultState(newState, true)
                ?: throw IllegalStateException("Failed to get default state")
        } else {
            // Apply Preset
            val selectedPreset = newState.allPresets.firstOrNull { it.id == gridLayout.presetId }
                ?: gridLayout.modelId?.let { modelId ->
                    newState.allPresets.firstOrNull { it.defaultModelId == modelId }?.also {
                        a_2.s("Restored saved preset via defaultModelId fallback ($modelId)")
                    }
                }
            // The preset is found by saved id first, then by matching the saved model id against
            // each preset's defaultModelId. If both lookups miss, no preset action is sent and the
            // preset from the context steps stays.
            if (selectedPreset != null) {
                newState = ModelMiddleware.withFallback(newState, SetSelectedPreset(selectedPreset)).state as ImageGenerationStoreState
            }

            // Apply PresetStyle
            run {
                // Styles are looked up in the selectable list of the state after the preset step,
                // so they reflect that step. An id not found there is dropped without error.
                val presetStyle =
                    newState.allSelectableStyles.firstOrNull { it.id == gridLayout.presetStyleId }
                if (presetStyle != null) {
                    newState = (ModelMiddleware.withFallback(newState, SetSelectedPresetStyle(presetStyle)).state as ImageGenerationStoreState)
                }
            }

            // Apply PresetModel
            run {
                // Matched with the same modelId that served as the preset fallback. If that id is
                // not among the selectable models, whatever the preset step chose stays selected.
                val presetModel =
                    newState.allSelectableModels.firstOrNull { it.id == gridLayout.modelId }
                if (presetModel != null) {
                    newState = ModelMiddleware.withFallback(newState, SetSelectedPresetModel(presetModel)).state as ImageGenerationStoreState
                }
            }

            // Apply AddedGuidances
            gridLayout.addedGuidances?.forEach { restoredGuidance ->
                val existingGuidance =
                    if (newState.addedGuidances.isNotEmpty()) {
                        // A guidance that already exists with the same id is sent as an edit, and
                        // a new one goes through RestoreGuidance. The emptiness check only skips
                        // the search, since firstOrNull would return null on an empty list anyway.
                        newState.addedGuidances.firstOrNull { it.id == restoredGuidance.id }
                    } else null
                if (existingGuidance != null) {
                    newState = (ModelMiddleware.withFallback(newState, QuasaLor(restoredGuidance)).state as ImageGenerationStoreState)
                } else {
                    newState = (ModelMiddleware.withFallback(newState, RestoreGuidance(restoredGuidance)).state as ImageGenerationStoreState)
                }
            }

            // Apply AddedElements
            gridLayout.addedElements?.let { addedElementsList ->
                newState = (ModelMiddleware.withFallback(newState, EditAddedElements(addedElementsList)).state as ImageGenerationStoreState)
            }

            // Apply prompt
            gridLayout.prompt?.let { prompt ->
                newState = (ModelMiddleware.withFallback(newState, SetPrompt(prompt)).state as ImageGenerationStoreState)
            }

            // Apply negativePrompt
            gridLayout.negativePrompt?.let { negPrompt ->
                newState = (ModelMiddleware.withFallback(newState, SetNegativePrompt(negPrompt)).state as ImageGenerationStoreState)
            }

            // Apply ToggleMode
            gridLayout.promptEnhance?.let { promptEnhance ->
                val promptEnhance2 =
                    ServiceAdapter.parseMode(promptEnhance, Int.MAX_VALUE, "", "")
                // The saved key is parsed back into a ToggleMode by ServiceAdapter.parseMode
                // before the action is sent. The other arguments are fixed constants.
                newState = (ModelMiddleware.withFallback(newState, SetSelectedPromptEnhance(promptEnhance2)).state as ImageGenerationStoreState)
            }

            // Apply Tier
            gridLayout.contrastStrength?.let { contrastStrength ->
                val contrastStrength2 =
                    SsoOperations.parseLevel(contrastStrength, Int.MAX_VALUE, "", "")
                // The same pattern applies to each mode setting below: parse the saved key into
                // its type, then set it by action. A missing key leaves the value from the earlier
                // steps in place.
                newState = (ModelMiddleware.withFallback(newState, SetSelectedContrastStrength(contrastStrength2)).state as ImageGenerationStoreState)
            }

            // Apply FuturePaidBase
            gridLayout.generationMode?.let { generationMode ->
                val generationMode2 =
                    ServiceAdapter.parsePreset(Int.MAX_VALUE, generationMode, "", true)
                // Here the saved key is the second argument of parsePreset, unlike the parse calls
                // above, where it comes first.
                newState = (ModelMiddleware.withFallback(newState, SetSelectedGenerationMode(generationMode2)).state as ImageGenerationStoreState)
            }

            // Apply QualityMode
            gridLayout.qualityMode?.let { qualityMode ->
                val qualityMode2 =
                    SsoOperations.parseTier(Int.MAX_VALUE, qualityMode, "", true)
                // The quality mode key likewise sits second in parseTier, after the Int.MAX_VALUE
                // constant.
                newState = (ModelMiddleware.withFallback(newState, SetSelectedQualityMode(qualityMode2)).state as ImageGenerationStoreState)
            }

            // Apply Size2
            gridLayout.imageSize?.let { imageSize ->
                val imageSize2 = SsoOperations.parseSize(imageSize, "")
                // The size key is parsed with parseSize and then applied as the selected image
                // size.
                newState = (ModelMiddleware.withFallback(newState, SetSelectedImageSize(imageSize2)).state as ImageGenerationStoreState)
            }

            // Both saved dimensions are required. If either one is missing, the aspect ratio left
            // by the earlier steps stays untouched.
            val aspectRatioWidth = gridLayout.aspectRatioWidth
            val aspectRatioHeight = gridLayout.aspectRatioHeight
            val settingType = gridLayout.aspectRatioType
            val dimensionsLinked = gridLayout.dimensionsLinked
            if (aspectRatioWidth != null && aspectRatioHeight != null) {
                // 1. Try preset dimension format
                val dimensionFormat = when (settingType) {
                    "DESKTOP" -> DesktopFormat
                    "MOBILE" -> MobileFormat
                    "TWITTER_X" -> TwitterXFormat
                    "TV" -> TvFormat
                    "SQUARE" -> SquareFormat
                    "CINEMA" -> CinemaFormat
                    "WIDE" -> WideFormat
                    "INSTAGRAM" -> InstagramFormat
                    "FACEBOOK" -> FacebookFormat
                    "TIKTOK" -> TikTokFormat
                    else -> null
                }

                when {
                    // Explicit CUSTOM_ASPECT_RATIO: use the closest known ratio as a
                    // CustomAspectRatio; fall back to a custom resolution when none is found.
                    settingType == "CUSTOM_ASPECT_RATIO" -> {
                        val nearestRatio = AspectRatioUtils.findNearestAspectRatio(aspectRatioWidth, aspectRatioHeight)
                        if (nearestRatio != null) {
                            // Set through copy rather than an action, so only
                            // selectedAspectRatioSetting changes and no other field reacts.
                            newState = newState.copy(selectedAspectRatioSetting = CustomAspectRatio(nearestRatio))
                        } else {
                            newState = newState.withCustomResolution(aspectRatioWidth, aspectRatioHeight, dimensionsLinked ?: false)
                        }
                    }

                    // Explicit CUSTOM_RESOLUTION: restore as CustomResolution.
                    settingType == "CUSTOM_RESOLUTION" -> {
                        newState = newState.withCustomResolution(aspectRatioWidth, aspectRatioHeight, dimensionsLinked ?: false)
                    }

                    // Explicit BASIC setting: restore as a BasicAspectRatio if the state
                    // supports the ratio; otherwise fall back to CustomResolution.
                    settingType == "BASIC" -> {
                        val nearestRatio = AspectRatioUtils.findNearestAspectRatio(aspectRatioWidth, aspectRatioHeight)
                        // Unlike the custom-ratio branch, a BASIC ratio must also be one the state
                        // offers, as checked by MiscUtils.containsAspectRatio.
                        if (nearestRatio != null && MiscUtils.containsAspectRatio(nearestRatio, newState)) {
                            newState = newState.copy(selectedAspectRatioSetting = BasicAspectRatio(nearestRatio))
                        } else {
                            newState = newState.withCustomResolution(aspectRatioWidth, aspectRatioHeight, dimensionsLinked ?: false)
                        }
                    }

                    // This branch comes before the format table, so a "FUTURE:" type is never
                    // mistaken for a predefined format. A null type fails the == true test and
                    // falls through to the later branches.
                    settingType?.startsWith("FUTURE:") == true -> {
                        // Option aspect ratio: build OptionAspectRatio with the saved width/height
                        val apiValue = settingType.removePrefix("FUTURE:")
                        // A zero side produces no ratio text. Otherwise 16.0 and 9.0 become
                        // "16:9", while 1.5 and 1.0 become "1.5:1". Any value within 1e-09 of a
                        // whole number prints without a fraction.
                        val ratioStr = if (aspectRatioHeight == 0.0 || aspectRatioWidth == 0.0) null
                                       else {
                                           // Whole numbers are written without a fraction
                                           val roundedWidth = Math.rint(aspectRatioWidth)
                                           val widthText = if (Math.abs(aspectRatioWidth - roundedWidth) < 1e-09) roundedWidth.toLong().toString()
                                                           else aspectRatioWidth.toString()
                                           val roundedHeight = Math.rint(aspectRatioHeight)
                                           val heightText = if (Math.abs(aspectRatioHeight - roundedHeight) < 1e-09) roundedHeight.toLong().toString()
                                                            else aspectRatioHeight.toString()
                                           "$widthText:$heightText"
                                       }
                        // The option keeps the saved width and height exactly as stored. The last
                        // two constructor values are constants.
                        newState = newState.copy(
                            selectedAspectRatioSetting = OptionAspectRatio(
                                apiValue,
                                ratioStr,
                                aspectRatioWidth,
                                aspectRatioHeight,
                                false,
                                null
                            )
                        )
                    }

                    // Predefined formats are rebuilt from the format name alone, and the saved
                    // width and height are not used.
                    dimensionFormat != null -> {
                        newState = newState.copy(
                            selectedAspectRatioSetting = PredefinedAspectRatio(
                                dimension = dimensionFormat
                            )
                        )
                    }

                    else -> {
                        // Reached for a null type or any type string not listed above, so even an
                        // unrecognised save keeps its dimensions as a custom resolution.
                        newState = newState.withCustomResolution(aspectRatioWidth, aspectRatioHeight, dimensionsLinked ?: false)
                    }
                }
            }

            // Apply remaining fields
            gridLayout.numberOfImages?.let { newState = ModelMiddleware.withFallback(newState, SetSelectedNumberOfImages(it)).state as ImageGenerationStoreState }
            // As with numberOfImages, each remaining field is replayed only when it was saved; a
            // null leaves the current value. Whether private mode was saved also decides the
            // legacy default further down.
            gridLayout.isEnabledPrivateMode?.let { newState = ModelMiddleware.withFallback(newState, SetIsEnabledPrivateMode(it)).state as ImageGenerationStoreState }
            // The photo-real flag is applied through SetIsEnabledPhotoReal.
            gridLayout.isEnabledPhotoReal?.let { newState = (ModelMiddleware.withFallback(newState, SetIsEnabledPhotoReal(it)).state as ImageGenerationStoreState) }
            // The negative-prompt flag is applied through SetIsEnabledNegativePrompt.
            gridLayout.isEnabledNegativePrompt?.let { newState = ModelMiddleware.withFallback(newState, SetIsEnabledNegativePrompt(it)).state as ImageGenerationStoreState }
            gridLayout.isEnabledTransparency?.let { newState = ModelMiddleware.withFallback(newState, SetIsEnabledTransparency(it)).state as ImageGenerationStoreState }
            gridLayout.isEnabledTiling?.let { newState = ModelMiddleware.withFallback(newState, SetIsEnabledTiling(it)).state as ImageGenerationStoreState }
            gridLayout.isEnabledFixedSeed?.let { newState = ModelMiddleware.withFallback(newState, SetIsEnabledFixedSeed(it)).state as ImageGenerationStoreState }
            // The seed text is set after its enable flag. The state then passes through
            // StateResolver.resolveConfig, with the default state as the fallback.
            gridLayout.fixedSeed?.let { newState = ModelMiddleware.withFallback(newState, SetFixedSeed(it)).state as ImageGenerationStoreState }

            // Resolve the restored state, falling back to the default state
            newState = StateResolver.resolveConfig(newState)
                ?: StateResolver.defaultState(newState, true)
                ?: throw IllegalStateException("Failed to get default state")
        }

        // Old nodes don't have privateMode saved — enable it by default in that case
        if (gridLayout?.isEnabledPrivateMode == null && hasLegacyPremiumFeatures) {
            // Also fires when gridLayout is null, meaning no bytes or a failed decode, for
            // accounts with hasLegacyPremiumFeatures. Because it runs after resolution, resolution
            // cannot undo it.
            newState = ModelMiddleware.withFallback(newState, SetIsEnabledPrivateMode(true)).state as ImageGenerationStoreState
        }

        // Sync all free-text fields
        newState = ModelMiddleware.withFallback(newState, NormalizeSyncAllFields).state as ImageGenerationStoreState

        // The NormalizeSyncAllFields action above runs last, so it sees every value that was
        // restored or defaulted before it.
        return newState
    }
}
