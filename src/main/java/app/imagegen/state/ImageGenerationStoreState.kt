/*
 * Holds the image-generation form state as an immutable value, writes it to JSON bytes and
 * rebuilds it from those bytes. serialize turns the selected preset, style and model into ids, the
 * enum-like settings into labels, and the aspect-ratio setting into a type tag plus width and
 * height. restoreFromBytes first runs setup actions through ImageGenerationReducer to fill the
 * lookup lists, then matches the saved ids against those lists and replays each saved value as a
 * reducer action or a copy. It always ends with NormalizeSyncAllFields. Every step returns a new
 * copy, and none of the fields are changed in place.
 */
package app.imagegen.state

import app.config.fields.ImageGenFieldConfiguration
import app.guidance2.ContrastLevel
import app.guidance2.ContrastMedium
import app.guidance2.CinemaPlatform
import app.guidance2.DesktopPlatform
import app.guidance2.Environment
import app.guidance2.ExpansionAuto
import app.guidance2.ExpansionMode
import app.guidance2.FacebookPlatform
import app.guidance2.GenerationMode
import app.guidance2.ImageAddedGuidance
import app.guidance2.InstagramPlatform
import app.guidance2.MobilePlatform
import app.guidance2.PlanTier
import app.guidance2.Preset
import app.guidance2.PresetCategory
import app.guidance2.PresetModel
import app.guidance2.PresetStyle
import app.guidance2.QualityMedium
import app.guidance2.SizeBase
import app.guidance2.SizeLimit
import app.guidance2.SizeMedium
import app.guidance2.SpeedFast
import app.guidance2.SquarePlatform
import app.guidance2.TikTokPlatform
import app.guidance2.TvPlatform
import app.guidance2.TwitterXPlatform
import app.guidance2.WideFormat
import app.core.util.CoreUtils
import app.core.util.applyPromptOverrides
import app.core.util.resolveSelection
import app.core.util.StoreStateWrapper
import app.core.util.ViewModelHelpers
import app.presets.ModelCategories
import app.presets.StoreState
import io.SettingParsers

/**
 * Every field has a default, so calling the constructor with no arguments gives a complete
 * starting state. The preset, model, style and guidance lists stay empty and the three size pairs
 * stay at 0 to 0 until reducer actions fill them.
 */
internal data class ImageGenerationStoreState(
    val prompt: String = "",
    val negativePrompt: String = "",
    val fixedSeed: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetModels: List<PresetModel> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allElements: List<Element> = emptyList(),
    val allSelectableModels: List<PresetModel> = emptyList(),
    val allSelectableStyles: List<PresetStyle> = emptyList(),
    val allSelectableGuidances: List<ImageAddedGuidance> = emptyList(),
    val allSelectablePresets: List<Preset> = emptyList(),
    val environment: Environment = Environment.Production,
    val imageSizeLargeDimensions: Pair<Int, Int> = 0 to 0,
    val imageSizeMediumDimensions: Pair<Int, Int> = 0 to 0,
    val imageSizeSmallDimensions: Pair<Int, Int> = 0 to 0,
    val isEnabledPhotoReal: Boolean = false,
    val isEnabledPrivateMode: Boolean = false,
    val isEnabledNegativePrompt: Boolean = false,
    val isEnabledTransparency: Boolean = false,
    val isEnabledTiling: Boolean = false,
    val isEnabledFixedSeed: Boolean = false,
    val selectedAspectRatioSetting: ImageSize = ImageSize.defaultSize,
    val selectedContrastStrength: ContrastLevel = ContrastMedium,
    val selectedGenerationMode: GenerationMode = SpeedFast,
    val selectedImageSize: SizeBase = SizeMedium,
    val selectedNumberOfImages: Int = 4,
    val selectedPreset: Preset? = null,
    val selectedPresetModel: PresetModel? = null,
    val selectedPresetStyle: PresetStyle? = null,
    val selectedPresetCategory: PresetCategory = ModelCategories.all,
    val selectedPromptEnhance: ExpansionMode = ExpansionAuto,
    val selectedQualityMode: SizeLimit = QualityMedium,
    val subscriptionPlan: PlanTier = PlanTier.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val tokenCost: Int = 0,
    val addedGuidances: List<ImageAddedGuidance> = emptyList(),
    val addedElements: List<Element> = emptyList(),
    val fieldConfigurations: ImageGenFieldConfiguration = ImageGenFieldConfiguration.DEFAULT
) : StoreState {

    // Returns a copy in which only the aspect-ratio setting changes. No reducer action runs here,
    // so fields the reducer derives keep their old values until a later action such as
    // NormalizeSyncAllFields. restoreFromBytes uses this as its fallback whenever a saved tag
    // cannot become a named ratio.
    fun withCustomResolution(
        width: Double,
        height: Double,
        dimensionsLinked: Boolean
    ): ImageGenerationStoreState = copy(
        selectedAspectRatioSetting = CustomResolution(
            width = width,
            height = height,
            dimensionsLinked = dimensionsLinked
        )
    )

    fun isPremiumAllowed(): Boolean {
        // When the guidances field is enabled in the field configuration, the answer comes only
        // from the configuration's limitless eligibility and the selected preset is ignored.
        return if (fieldConfigurations.guidances.isEnabled) {
            fieldConfigurations.isLimitlessEligible
        } else {
            // A missing preset, or a limitless value that is not true, gives false.
            selectedPreset?.limitless == true
        }
    }

    fun serialize(): ByteArray {
        // The model slot holds the selected model id or, when no model is selected, the preset's
        // defaultModelId. It is null only if both are absent. The aspect-ratio when has no else
        // branch, so any new setting subtype or platform will not compile until it gets a tag
        // here. Each tag must match a string that restoreFromBytes parses back.
        val state = ImageGenerationStoreSaveState(
            selectedPresetId = selectedPreset?.id?.toDouble(),
            selectedPresetStyleId = selectedPresetStyle?.id,
            selectedPresetModelId = selectedPresetModel?.id ?: selectedPreset?.defaultModelId,
            prompt = prompt,
            negativePrompt = negativePrompt,
            promptEnhance = selectedPromptEnhance.label,
            contrastStrength = selectedContrastStrength.label,
            generationMode = selectedGenerationMode.label,
            aspectRatioType = when (val setting = selectedAspectRatioSetting) {
                is BasicAspectRatio -> "BASIC"
                is PredefinedAspectRatio -> when (setting.dimension) {
                    is FacebookPlatform -> "FACEBOOK"
                    is InstagramPlatform -> "INSTAGRAM"
                    is TwitterXPlatform -> "TWITTER_X"
                    is TikTokPlatform -> "TIKTOK"
                    is DesktopPlatform -> "DESKTOP"
                    is MobilePlatform -> "MOBILE"
                    is TvPlatform -> "TV"
                    is SquarePlatform -> "SQUARE"
                    is CinemaPlatform -> "CINEMA"
                    is WideFormat -> "WIDE"
                }

                is CustomResolution -> "CUSTOM_RESOLUTION"
                is CustomAspectRatio -> "CUSTOM_ASPECT_RATIO"
                is FutureAspectRatio -> "FUTURE:${setting.optionValue}"
            },
            aspectWidth = selectedAspectRatioSetting.getWidth(),
            aspectHeight = selectedAspectRatioSetting.getHeight(),
            dimensionsLinked = (selectedAspectRatioSetting as? CustomResolution)?.dimensionsLinked ?: false,
            imageSize = selectedImageSize.label,
            numberOfImages = selectedNumberOfImages,
            privateModeEnabled = isEnabledPrivateMode,
            photoRealEnabled = isEnabledPhotoReal,
            negativePromptEnabled = isEnabledNegativePrompt,
            transparencyEnabled = isEnabledTransparency,
            tilingEnabled = isEnabledTiling,
            fixedSeedEnabled = isEnabledFixedSeed,
            fixedSeed = fixedSeed,
            qualityMode = selectedQualityMode.label,
            addedGuidances = addedGuidances.toList(),
            addedElements = addedElements.toList()
        )
        // The same LazyDefaults.lazyDefault format instance decodes the text in restoreFromBytes.
        // The JSON string is stored as UTF-8 bytes.
        return LazyDefaults.lazyDefault.encodeToString(
            ImageGenerationStoreSaveState.serializer(), state
        ).encodeToByteArray()
    }

    // presetModels reaches the state only through the SetAllPresetModels action. Every reducer
    // result is cast to ImageGenerationStoreState, so a reducer that returned another StoreState
    // type would throw ClassCastException.
    fun restoreFromBytes(
        bytes: ByteArray?,
        environment: Environment,
        subscriptionPlan: PlanTier,
        hasLegacyPremiumFeatures: Boolean,
        presetModels: ArrayList<PresetModel>
    ): ImageGenerationStoreState {
        // The saved ids below are matched against the lists in the state these actions return, so
        // environment, plan, presets and models are set before any saved data is read.
        val s0 = ImageGenerationReducer.reduce(this, SetEnvironment(environment)).state as ImageGenerationStoreState
        val s1 = ImageGenerationReducer.reduce(
            s0,
            SetSubscriptionPlan(
                subscriptionPlan,
                hasLegacyPremiumFeatures
            )
        ).state as ImageGenerationStoreState
        val s2 = ImageGenerationReducer.reduce(s1, SetAllPresets).state as ImageGenerationStoreState
        val s3 = ImageGenerationReducer.reduce(s2, SetAllPresetModels(presetModels)).state as ImageGenerationStoreState

        // Any exception from parsing the JSON or from migrate is swallowed and gives a null save,
        // the same result as null bytes. Restoring then falls back to the default state instead of
        // failing.
        val save = bytes?.let {
            try {
                val text = it.decodeToString()
                // Every decoded save passes through ImageGenerationStoreSaveState.migrate before
                // any of its fields are read.
                ImageGenerationStoreSaveState.migrate(
                    LazyDefaults.lazyDefault.decodeFromString(
                        ImageGenerationStoreSaveState.serializer(), text
                    )
                )
            } catch (_: Exception) {
                null
            }
        }

        val s4 = when {
            // A save with neither a preset id nor a model id is treated as no save at all. Its
            // prompt, toggles and aspect ratio are dropped, and applyPromptOverrides builds the
            // defaults. If that call returns null, error throws IllegalStateException.
            save == null || (save.selectedPresetId == null && save.selectedPresetModelId == null) -> {
                CoreUtils.applyPromptOverrides(s3, true)
                    ?: error("Failed to get default state")
            }

            else -> {
                var s = s3
                val saveId = save.selectedPresetId
                // The preset is matched by id first. If that fails, it is matched by the saved
                // model id against each preset's defaultModelId, which serialize writes when no
                // model is selected.
                val matchedPreset = s.allPresets.find { it.id == saveId } ?: run {
                    val fallbackModelId = save.selectedPresetModelId
                    if (fallbackModelId != null) {
                        val fallback =
                            s.allPresets.find { it.defaultModelId == fallbackModelId }
                        if (fallback != null) {
                            // This message is logged only when the fallback by defaultModelId
                            // actually found a preset.
                            com.launchdarkly.sdk.android.q0_2.i("Restored saved preset via defaultModelId fallback ($fallbackModelId)")
                        }
                        fallback
                    } else {
                        null
                    }
                }
                // When neither lookup matches, no preset action runs and the preset chosen during
                // setup stays selected.
                if (matchedPreset != null) {
                    s = ImageGenerationReducer.reduce(s, SetSelectedPreset(matchedPreset)).state as ImageGenerationStoreState
                }
                // This lookup searches the list in the state returned by the preset action, so it
                // runs after it. A missing or unknown style id leaves the current style as it is.
                val matchedStyle = s.allSelectableStyles.find { it.id == save.selectedPresetStyleId }
                if (matchedStyle != null) {
                    s = ImageGenerationReducer.reduce(s, SetSelectedPresetStyle(matchedStyle)).state as ImageGenerationStoreState
                }
                // The saved model id may be the preset's defaultModelId that serialize wrote in
                // place of a selection. In that case the preset's default model is selected
                // explicitly here.
                val matchedModel = s.allSelectableModels.find { it.id == save.selectedPresetModelId }
                if (matchedModel != null) {
                    s = ImageGenerationReducer.reduce(s, SetSelectedPresetModel(matchedModel)).state as ImageGenerationStoreState
                }

                // Each guidance is checked against the state left by the previous guidance. If a
                // save holds the same id twice, the first copy goes through RestoreGuidance and
                // the second through QuasaLor.
                save.addedGuidances?.forEach { guidance ->
                    val alreadyExists = s.addedGuidances.any { it.id == guidance.id }
                    s = when {
                        alreadyExists -> ImageGenerationReducer.reduce(s, QuasaLor(guidance)).state as ImageGenerationStoreState
                        else -> ImageGenerationReducer.reduce(s, RestoreGuidance(guidance)).state as ImageGenerationStoreState
                    }
                }
                // The whole saved list is passed in one EditAddedElements action. A null list
                // skips the action and keeps the current elements.
                save.addedElements
                    ?.let { elements -> ImageGenerationReducer.reduce(s, EditAddedElements(elements)).state as ImageGenerationStoreState }
                    ?.let { s = it }

                // Each nullable saved field from here on is applied only when present. A field
                // missing from the save keeps whatever value the preset, style and model steps
                // left.
                save.prompt?.let { s = ImageGenerationReducer.reduce(s, SetPrompt(it)).state as ImageGenerationStoreState }
                save.negativePrompt?.let { s = ImageGenerationReducer.reduce(s, SetNegativePrompt(it)).state as ImageGenerationStoreState }
                // The label written by serialize from selectedPromptEnhance is passed to the
                // parser, and the parser's result becomes the action argument.
                save.promptEnhance?.let { raw ->
                    s = ImageGenerationReducer.reduce(
                        s,
                        SetSelectedPromptEnhance(io.sentry.android.core.internal.gestures.g_2.s(raw, Int.MAX_VALUE, "", ""))
                    ).state as ImageGenerationStoreState
                }
                // contrastFromLabel receives the label that serialize wrote from
                // selectedContrastStrength. The quality-mode and image-size labels below are
                // handled the same way through their own SettingParsers functions.
                save.contrastStrength?.let { raw ->
                    s = ImageGenerationReducer.reduce(
                        s,
                        SetSelectedContrastStrength(SettingParsers.contrastFromLabel(raw, Int.MAX_VALUE, "", ""))
                    ).state as ImageGenerationStoreState
                }
                save.generationMode?.let { raw ->
                    s = ImageGenerationReducer.reduce(
                        s,
                        SetSelectedGenerationMode(io.sentry.android.core.internal.gestures.g_2.r(Int.MAX_VALUE, raw, "", true))
                    ).state as ImageGenerationStoreState
                }
                save.qualityMode?.let { raw ->
                    s = ImageGenerationReducer.reduce(
                        s,
                        SetSelectedQualityMode(SettingParsers.qualityModeFromLabel(Int.MAX_VALUE, raw, "", true))
                    ).state as ImageGenerationStoreState
                }
                save.imageSize?.let { raw ->
                    s = ImageGenerationReducer.reduce(
                        s,
                        SetSelectedImageSize(SettingParsers.imageSizeFromLabel(raw, ""))
                    ).state as ImageGenerationStoreState
                }

                // The aspect ratio is restored only when both width and height were saved.
                // Otherwise the setting left by the earlier steps stays. The branches below call
                // copy or withCustomResolution directly rather than going through a reducer
                // action.
                val savedWidth = save.aspectWidth
                val savedHeight = save.aspectHeight
                if (savedWidth != null && savedHeight != null) {
                    val w = savedWidth.toDouble()
                    val h = savedHeight.toDouble()
                    val typeName = save.aspectRatioType
                    // A missing linked flag counts as unlinked.
                    val linked = save.dimensionsLinked ?: false
                    s = when (typeName) {
                        "BASIC" -> {
                            // A basic ratio is kept only if aspectRatioFor finds one for the saved
                            // width and height and isCompatible accepts it for the current state.
                            // Otherwise the exact saved width and height become a custom
                            // resolution, so the size survives even when the named ratio does not.
                            val basic = StoreStateWrapper.aspectRatioFor(w, h)
                            if (basic != null && ViewModelHelpers.isCompatible(basic, s)) {
                                s.copy(selectedAspectRatioSetting = BasicAspectRatio(basic))
                            } else {
                                s.withCustomResolution(w, h, linked)
                            }
                        }

                        "CUSTOM_RESOLUTION" -> {
                            s.withCustomResolution(w, h, linked)
                        }

                        "CUSTOM_ASPECT_RATIO" -> {
                            // Unlike the basic branch, this branch has no compatibility check. It
                            // falls back to a custom resolution only when aspectRatioFor returns
                            // null.
                            StoreStateWrapper.aspectRatioFor(w, h)
                                ?.let { ar -> s.copy(selectedAspectRatioSetting = CustomAspectRatio(ar)) }
                                ?: s.withCustomResolution(w, h, linked)
                        }

                        else -> {
                            // The text after the prefix is kept as the option value. The saved
                            // width and height, false and null fill the remaining arguments.
                            if (typeName != null && typeName.startsWith("FUTURE:")) {
                                // "width:height" label; whole numbers are written without a fraction
                                val ratioLabel = if (h == 0.0 || w == 0.0) {
                                    null
                                } else {
                                    // The 1e-9 tolerance writes near-whole values without a
                                    // fraction. For example, w = 16.0 and h = 9.0 give "16:9", and
                                    // w = 2.35 with h = 1.0 gives "2.35:1". A zero in either
                                    // dimension gives a null label.
                                    val roundedWidth = Math.rint(w)
                                    val widthText = if (Math.abs(w - roundedWidth) < 1e-09) {
                                        roundedWidth.toLong().toString()
                                    } else {
                                        w.toString()
                                    }
                                    val roundedHeight = Math.rint(h)
                                    val heightText = if (Math.abs(h - roundedHeight) < 1e-09) {
                                        roundedHeight.toLong().toString()
                                    } else {
                                        h.toString()
                                    }
                                    "$widthText:$heightText"
                                }
                                s.copy(
                                    selectedAspectRatioSetting = FutureAspectRatio(
                                        typeName.removePrefix("FUTURE:"),
                                        ratioLabel,
                                        w,
                                        h,
                                        false,
                                        null
                                    )
                                )
                            } else {
                                // Any tag not listed here falls through to the custom-resolution
                                // fallback. This includes a null tag from a save that had sizes
                                // but no type.
                                val predefined = when (typeName) {
                                    "FACEBOOK" -> FacebookPlatform
                                    "INSTAGRAM" -> InstagramPlatform
                                    "TWITTER_X" -> TwitterXPlatform
                                    "TIKTOK" -> TikTokPlatform
                                    "DESKTOP" -> DesktopPlatform
                                    "MOBILE" -> MobilePlatform
                                    "TV" -> TvPlatform
                                    "SQUARE" -> SquarePlatform
                                    "CINEMA" -> CinemaPlatform
                                    "WIDE" -> WideFormat
                                    else -> null
                                }
                                if (predefined != null) {
                                    s.copy(selectedAspectRatioSetting = PredefinedAspectRatio(predefined))
                                } else {
                                    s.withCustomResolution(w, h, linked)
                                }
                            }
                        }
                    }
                }

                // Each toggle below is replayed only when saved. photoRealEnabled goes through the
                // ModerationService action.
                save.numberOfImages?.let {
                    s = ImageGenerationReducer.reduce(s, SetSelectedNumberOfImages(it)).state as ImageGenerationStoreState
                }
                save.privateModeEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, SetIsEnabledPrivateMode(it)).state as ImageGenerationStoreState
                }
                save.photoRealEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, ModerationService(it)).state as ImageGenerationStoreState
                }
                save.negativePromptEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, SetIsEnabledNegativePrompt(it)).state as ImageGenerationStoreState
                }
                save.transparencyEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, SetIsEnabledTransparency(it)).state as ImageGenerationStoreState
                }
                save.tilingEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, SetIsEnabledTiling(it)).state as ImageGenerationStoreState
                }
                save.fixedSeedEnabled?.let {
                    s = ImageGenerationReducer.reduce(s, SetIsEnabledFixedSeed(it)).state as ImageGenerationStoreState
                }
                save.fixedSeed?.let {
                    s = ImageGenerationReducer.reduce(s, SetFixedSeed(it)).state as ImageGenerationStoreState
                }

                // resolveSelection gets the first chance to produce the final state. If it returns
                // null, applyPromptOverrides is tried next. If both return null, an
                // IllegalStateException is thrown.
                s = CoreUtils.resolveSelection(s)
                    ?: CoreUtils.applyPromptOverrides(s, true)
                    ?: error("Failed to get default state")
                s
            }
        }

        val s5 = when {
            // Private mode is forced on only when no privateModeEnabled value was saved and the
            // account has legacy premium features. For example, with no save and the flag true the
            // result is on, but a saved false with the flag true stays off. A save that took the
            // default branch above still counts here: its saved value blocks the forcing even
            // though it was never applied.
            save?.privateModeEnabled == null && hasLegacyPremiumFeatures -> {
                ImageGenerationReducer.reduce(s4, SetIsEnabledPrivateMode(true)).state as ImageGenerationStoreState
            }

            else -> s4
        }

        // NormalizeSyncAllFields runs last on both restore paths, after every saved value and the
        // private-mode rule have been applied.
        return ImageGenerationReducer.reduce(s5, NormalizeSyncAllFields).state as ImageGenerationStoreState
    }
}
