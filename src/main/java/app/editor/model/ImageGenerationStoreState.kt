/*
 * Holds the image-generation editor state as an immutable data class, and saves it to and restores
 * it from JSON bytes. toJsonBytes flattens the selected ids, prompt text, option values and aspect
 * ratio setting into SavedGenerationSettings. restoreState reverses this. It first runs
 * catalog-loading actions through ImageGenerationReducer, then replays each saved field as a
 * reducer action, and each action returns a new copy of the state. The order of the replay
 * matters: styles, models and guidances are looked up in the state left by the earlier steps.
 * Aspect ratio is rebuilt by copy rather than through the reducer, and it falls back to a custom
 * resolution whenever a saved tag cannot be matched.
 */
package app.editor.model

import app.access.PresetAccess
import app.core3.PresetCategories
import app.core3.StateBase
import app.defaults.StateDefaults
import app.fieldconfig.ImageGenFieldConfiguration
import app.format.AutoQualityOption
import app.format.CinemaPlatform
import app.format.DesktopPlatform
import app.format.Environment
import app.format.FacebookPlatform
import app.format.FastMode
import app.format.GenerationMode
import app.format.GuidanceDataHolder
import app.format.InstagramPlatform
import app.format.MediumPriority
import app.format.MediumQualityOption
import app.format.MediumSizeCategory
import app.format.MobilePlatform
import app.format.PlanTier
import app.format.PlatformOption
import app.format.Preset
import app.format.PresetCategory
import app.format.PresetModel
import app.format.PresetStyle
import app.format.Quality
import app.format.QualityLevel
import app.format.QualityOptionBase
import app.format.SizeCategory
import app.format.SquareOption
import app.format.TikTokOption
import app.format.TvOption
import app.format.TwitterXOption
import app.format.WideOption
import app.geometry.AspectRatioCalc
import app.sso2.MultiAdapter
import app.dispatch5.ResponseDispatcher
import app.ratio.AspectRatioRules

/**
 * Implements StateBase, which lets ImageGenerationReducer.reduce take this state. restoreState
 * casts each reduce result's state back to this class, so the reducer is expected to return this
 * type.
 */
data class ImageGenerationStoreState(
    val prompt: String = "",
    val negativePrompt: String = "",
    val fixedSeed: String = "",
    val allPresets: List<Preset> = emptyList(),
    val allPresetModels: List<PresetModel> = emptyList(),
    val allPresetCategories: List<PresetCategory> = emptyList(),
    val allElements: List<Element> = emptyList(),
    val allSelectableModels: List<PresetModel> = emptyList(),
    val allSelectableStyles: List<PresetStyle> = emptyList(),
    val allSelectableGuidances: List<GuidanceOption> = emptyList(),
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
    val selectedAspectRatioSetting: AspectRatioSetting = AspectRatioSetting.DEFAULT,
    val selectedContrastStrength: QualityLevel = MediumQualityOption,
    val selectedGenerationMode: GenerationMode = FastMode,
    val selectedImageSize: SizeCategory = MediumSizeCategory,
    val selectedNumberOfImages: Int = 4,
    val selectedPreset: Preset? = null,
    val selectedPresetModel: PresetModel? = null,
    val selectedPresetStyle: PresetStyle? = null,
    val selectedPresetCategory: PresetCategory = PresetCategories.ALL,
    val selectedPromptEnhance: QualityOptionBase = AutoQualityOption,
    val selectedQualityMode: Quality = MediumPriority,
    val subscriptionPlan: PlanTier = PlanTier.Free,
    val hasLegacyPremiumFeatures: Boolean = false,
    val canGenerateWithAnyModel: Boolean = false,
    val isAutoOnly: Boolean = false,
    val tokenCost: Int = 0,
    val addedGuidances: List<GuidanceDataHolder> = emptyList(),
    val addedElements: List<Element> = emptyList(),
    val fieldConfigurations: ImageGenFieldConfiguration = ImageGenFieldConfiguration.DEFAULT
) : StateBase {

    // Tries three sources in order and returns the first hit. It takes the first preset flagged
    // isDefault, then the first preset whose defaultModelId equals the fixed id below, and
    // otherwise whatever hx.n_2.C0 yields for the whole list, cast to Preset.
    fun findDefaultPreset(): Preset {
        return allPresets.firstOrNull { it.isDefault }
            ?: allPresets.firstOrNull { it.defaultModelId == "7b592283-e8a7-4c5a-9ba6-d18c31f258b9" }
            ?: hx.n_2.C0(allPresets) as Preset
    }

    /**
     * 현재 UI 상태(프롬프트, 가이던스, 엘리먼트 등)를 JSON 바이트로 직렬화합니다.
     */
    fun toJsonBytes(): ByteArray {
        // The local val lets each when branch smart-cast to its subtype, so platform, optionValue
        // and dimensionsLinked can be read without explicit casts.
        val settings = selectedAspectRatioSetting
        // The when has no else branch, so it must cover every setting kind and every platform. The
        // tag strings written here must match the strings restoreState switches on. An
        // ImageSizeOption is stored with the "FUTURE:" prefix plus its option value, so an
        // optionValue of "X" becomes "FUTURE:X", and restoreState strips that prefix again.
        val dimensionType = when (settings) {
            is BasicAspectRatio -> "BASIC"
            is PredefinedAspectRatio -> when (settings.platform) {
                is FacebookPlatform -> "FACEBOOK"
                is InstagramPlatform -> "INSTAGRAM"
                is TwitterXOption -> "TWITTER_X"
                is TikTokOption -> "TIKTOK"
                is DesktopPlatform -> "DESKTOP"
                is MobilePlatform -> "MOBILE"
                is TvOption -> "TV"
                is SquareOption -> "SQUARE"
                is CinemaPlatform -> "CINEMA"
                is WideOption -> "WIDE"
            }
            is CustomResolution -> "CUSTOM_RESOLUTION"
            is CustomAspectRatio -> "CUSTOM_ASPECT_RATIO"
            is ImageSizeOption -> "FUTURE:${settings.optionValue}"
        }
        // The model id is the selected model, and the preset's default model only when no model
        // is selected. dimensionsLinked is true only for a CustomResolution that has it set.
        val preset = SavedGenerationSettings(
            1,
            selectedPreset?.id,
            selectedPresetStyle?.id,
            selectedPresetModel?.id ?: selectedPreset?.defaultModelId,
            prompt,
            negativePrompt,
            selectedPromptEnhance.value,
            selectedContrastStrength.value,
            selectedGenerationMode.value,
            dimensionType,
            settings.width,
            settings.height,
            (settings as? CustomResolution)?.dimensionsLinked ?: false,
            selectedImageSize.value,
            selectedNumberOfImages,
            isEnabledPrivateMode,
            isEnabledPhotoReal,
            isEnabledNegativePrompt,
            isEnabledTransparency,
            isEnabledTiling,
            isEnabledFixedSeed,
            fixedSeed,
            selectedQualityMode.value,
            hx.n_2.k1(addedGuidances),
            hx.n_2.k1(addedElements)
        )
        // Encodes with the same storeStateJson instance that restoreState decodes with.
        // encodeToByteArray produces UTF-8, which matches the decodeToString call used on restore.
        return storeStateJson.encodeToString(SavedGenerationSettings.serializer(), preset).encodeToByteArray()
    }

    // When the field configuration's preset override is active, its own isPresetEnabled decides,
    // whatever preset is selected. Otherwise the result is true only if a preset is selected and
    // that preset's isEnabled is true, so a null selection gives false.
    fun isPresetEnabled(): Boolean = when {
        fieldConfigurations.presetOverride.isActive -> fieldConfigurations.isPresetEnabled
        else -> selectedPreset?.isEnabled == true
    }

    // Delegates to PresetAccess.canUse, passing this state's access flags and the full preset list
    // rather than only the selectable presets.
    fun isPresetAvailable(preset: Preset): Boolean {
        return PresetAccess.canUse(preset, canGenerateWithAnyModel, isAutoOnly, allPresets)
    }

    /**
     * 저장된 바이트 배열에서 생성 설정을 복원합니다.
     */
    fun restoreState(
        savedBytes: ByteArray?,
        environment: Environment,
        subscriptionPlan: PlanTier,
        canGenerateWithAnyModel: Boolean,
        canMultipleGuidances: Boolean,
        canMultipleElements: Boolean,
        accessibleModelIds: java.util.ArrayList<String>?
    ): ImageGenerationStoreState {
        // Every step below calls reduce and casts the returned state back to this class, replacing
        // the working copy rather than mutating it.
        val reducer = ImageGenerationReducer

        // The nesting runs innermost first: environment, then subscription plan with its
        // capability flags, then presets, then preset models filtered by accessibleModelIds. Saved
        // settings are applied only after this, so the ids they name are searched in lists the
        // reducer has already had the chance to fill.
        val model = reducer.reduce(
            reducer.reduce(
                reducer.reduce(
                    reducer.reduce(this, SetEnvironment(environment)).state as ImageGenerationStoreState,
                    SetSubscriptionPlan(subscriptionPlan, canGenerateWithAnyModel, canMultipleGuidances, canMultipleElements)
                ).state as ImageGenerationStoreState,
                SetAllPresets
            ).state as ImageGenerationStoreState,
            SetAllPresetModels(accessibleModelIds)
        ).state as ImageGenerationStoreState

        // 저장된 설정 복원
        val savedPreset = if (savedBytes != null) {
            // Any exception while decoding the bytes, parsing the JSON or normalizing the result
            // becomes null. That sends the restore down the defaults path instead of propagating
            // the error.
            try {
                val jsonString = savedBytes.decodeToString()
                SavedGenerationSettings.normalize(
                    storeStateJson.decodeFromString(SavedGenerationSettings.serializer(), jsonString)
                )
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // Saved settings are used only if they name a preset id or a model id. If both are null,
        // or the bytes were missing or unreadable, the else branch builds a default state from the
        // catalog-only model.
        val restoredModel = if (savedPreset != null && (savedPreset.presetId != null || savedPreset.modelId != null)) {
            // preset ID 우선, 없으면 defaultModelId로 fallback
            val restoredPreset = model.allPresets.firstOrNull { it.id == savedPreset.presetId }
                ?: savedPreset.modelId?.let { modelId ->
                    model.allPresets.firstOrNull { it.defaultModelId == modelId }?.also {
                        ey.k_2.q("Restored saved preset via defaultModelId fallback ($modelId)")
                    }
                }
            // updatedModel is reassigned after every applied action, so each later lookup and
            // action sees the results of the earlier ones.
            var updatedModel = model
            if (restoredPreset != null) {
                // If neither the saved preset id nor the saved model id matches a preset, the
                // selection left by catalog setup stays in place.
                updatedModel = reducer.reduce(updatedModel, SetSelectedPreset(restoredPreset)).state as ImageGenerationStoreState
            }

            // Looked up in allSelectableStyles of the state after the preset step. A saved style
            // that is not in that list is skipped without any error.
            val restoredStyle = updatedModel.allSelectableStyles.firstOrNull { it.id == savedPreset.styleId }
            if (restoredStyle != null) {
                updatedModel = reducer.reduce(updatedModel, SetSelectedPresetStyle(restoredStyle)).state as ImageGenerationStoreState
            }

            // The saved modelId is what toJsonBytes wrote. It may be the preset's default model id
            // when no model was explicitly selected. It is restored only if it appears among the
            // selectable models after the preset and style steps.
            val restoredPresetModel = updatedModel.allSelectableModels.firstOrNull { it.id == savedPreset.modelId }
            if (restoredPresetModel != null) {
                updatedModel = reducer.reduce(updatedModel, SetSelectedPresetModel(restoredPresetModel)).state as ImageGenerationStoreState
            }

            // Each saved guidance is checked against addedGuidances as updated by the earlier
            // iterations. If a guidance with the same id is already present, it goes to QuasaLor;
            // otherwise it goes to RestoreGuidance.
            if (savedPreset.guidances != null) {
                for (savedGuidance in savedPreset.guidances) {
                    val existingGuidance = updatedModel.addedGuidances.firstOrNull { it.id == savedGuidance.id }
                    if (existingGuidance != null) {
                        updatedModel = reducer.reduce(updatedModel, QuasaLor(savedGuidance)).state as ImageGenerationStoreState
                    } else {
                        updatedModel = reducer.reduce(updatedModel, RestoreGuidance(savedGuidance)).state as ImageGenerationStoreState
                    }
                }
            }

            if (savedPreset.elements != null) {
                // Elements are handed over as a whole list in a single action, unlike guidances,
                // which are applied one at a time.
                updatedModel = reducer.reduce(updatedModel, SetAddedElements(savedPreset.elements)).state as ImageGenerationStoreState
            }

            // From here on, each saved field is applied only when it is non-null. A null field
            // leaves whatever the preset selection and catalog setup produced.
            if (savedPreset.prompt != null) {
                updatedModel = reducer.reduce(updatedModel, SetPrompt(savedPreset.prompt)).state as ImageGenerationStoreState
            }

            if (savedPreset.negativePrompt != null) {
                updatedModel = reducer.reduce(updatedModel, SetNegativePrompt(savedPreset.negativePrompt)).state as ImageGenerationStoreState
            }

            if (savedPreset.promptEnhance != null) {
                // Saved option values are turned back into option objects by the MultiAdapter and
                // ResponseDispatcher parsers before being set through the reducer.
                val promptEnhanceOption = MultiAdapter.parsePromptEnhance(savedPreset.promptEnhance, Int.MAX_VALUE, "", "")
                updatedModel = reducer.reduce(updatedModel, SetSelectedPromptEnhance(promptEnhanceOption)).state as ImageGenerationStoreState
            }

            if (savedPreset.contrastStrength != null) {
                val contrastStrengthOption = ResponseDispatcher.parseContrastStrength(savedPreset.contrastStrength, Int.MAX_VALUE, "", "")
                updatedModel = reducer.reduce(updatedModel, SetSelectedContrastStrength(contrastStrengthOption)).state as ImageGenerationStoreState
            }

            if (savedPreset.generationMode != null) {
                val generationModeOption = MultiAdapter.parseGenerationMode(Int.MAX_VALUE, savedPreset.generationMode, "", true)
                updatedModel = reducer.reduce(updatedModel, SetSelectedGenerationMode(generationModeOption)).state as ImageGenerationStoreState
            }

            if (savedPreset.qualityMode != null) {
                val qualityModeOption = ResponseDispatcher.parseQualityMode(Int.MAX_VALUE, savedPreset.qualityMode, "", true)
                updatedModel = reducer.reduce(updatedModel, SetSelectedQualityMode(qualityModeOption)).state as ImageGenerationStoreState
            }

            if (savedPreset.imageSize != null) {
                val imageSizeOption = ResponseDispatcher.parseImageSize(savedPreset.imageSize, "")
                updatedModel = reducer.reduce(updatedModel, SetSelectedImageSize(imageSizeOption)).state as ImageGenerationStoreState
            }

            // Aspect ratio is restored only when both width and height were saved. Every branch
            // sets selectedAspectRatioSetting directly by copy, without a reducer action.
            if (savedPreset.width != null && savedPreset.height != null) {
                val width = savedPreset.width.toDouble()
                val height = savedPreset.height.toDouble()
                val dimensionString = savedPreset.dimensionType
                // A missing dimensionsLinked flag is treated as false for any custom resolution
                // built below.
                val dimensionsLinked = savedPreset.dimensionsLinked ?: false
                val currentModel = updatedModel

                updatedModel = if (dimensionString != null) {
                    when (dimensionString) {
                        "BASIC" -> {
                            // For the BASIC tag, the ratio is derived from the saved width and
                            // height. It is kept as a basic ratio only if AspectRatioRules allows
                            // it for the current state; otherwise it becomes a custom resolution
                            // with the same numbers.
                            val aspectRatio = AspectRatioCalc.fromDimensions(width, height)
                            if (aspectRatio != null && AspectRatioRules.isAllowed(aspectRatio, currentModel)) {
                                currentModel.copy(selectedAspectRatioSetting = BasicAspectRatio(aspectRatio))
                            } else {
                                currentModel.withCustomResolution(width, height, dimensionsLinked)
                            }
                        }
                        "CUSTOM_ASPECT_RATIO" -> {
                            // Unlike BASIC, a custom aspect ratio is not checked against
                            // AspectRatioRules. Only a failure to derive a ratio sends it to a
                            // custom resolution.
                            val aspectRatio = AspectRatioCalc.fromDimensions(width, height)
                            if (aspectRatio != null) {
                                currentModel.copy(selectedAspectRatioSetting = CustomAspectRatio(aspectRatio))
                            } else {
                                currentModel.withCustomResolution(width, height, dimensionsLinked)
                            }
                        }
                        "CUSTOM_RESOLUTION" -> currentModel.withCustomResolution(width, height, dimensionsLinked)
                        else -> {
                            // This handles tags written by toJsonBytes for an ImageSizeOption. The
                            // option value is everything after the prefix, and a "w:h" label is
                            // rebuilt from the saved numbers.
                            if (dimensionString.startsWith("FUTURE:")) {
                                val optionValue = dimensionString.removePrefix("FUTURE:")
                                // If either side is zero, the label is left null instead of being
                                // formatted.
                                val aspectRatioValue = if (height == 0.0 || width == 0.0) {
                                    null
                                } else {
                                    // 정수에 가까운 값은 소수점 없이 표기
                                    val widthRounded = Math.rint(width)
                                    // Values within 1e-9 of a whole number print without a decimal
                                    // part. So width 16.0 and height 9.0 give "16:9" rather than
                                    // "16.0:9.0", while width 1.5 and height 9.0 give "1.5:9".
                                    val widthText = if (Math.abs(width - widthRounded) < 1e-09) {
                                        widthRounded.toLong().toString()
                                    } else {
                                        width.toString()
                                    }
                                    val heightRounded = Math.rint(height)
                                    val heightText = if (Math.abs(height - heightRounded) < 1e-09) {
                                        heightRounded.toLong().toString()
                                    } else {
                                        height.toString()
                                    }
                                    "$widthText:$heightText"
                                }
                                // The saved width and height are kept as raw doubles alongside the
                                // rebuilt label.
                                currentModel.copy(
                                    selectedAspectRatioSetting = ImageSizeOption(
                                        optionValue,
                                        aspectRatioValue,
                                        width,
                                        height,
                                        false,
                                        null
                                    )
                                )
                            } else {
                                // These tags mirror the platform names that toJsonBytes writes.
                                // Any other string maps to null.
                                val platformOption: PlatformOption? = when (dimensionString) {
                                    "DESKTOP" -> DesktopPlatform
                                    "MOBILE" -> MobilePlatform
                                    "SQUARE" -> SquareOption
                                    "TIKTOK" -> TikTokOption
                                    "TWITTER_X" -> TwitterXOption
                                    "INSTAGRAM" -> InstagramPlatform
                                    "TV" -> TvOption
                                    "WIDE" -> WideOption
                                    "FACEBOOK" -> FacebookPlatform
                                    "CINEMA" -> CinemaPlatform
                                    else -> null
                                }
                                if (platformOption != null) {
                                    currentModel.copy(selectedAspectRatioSetting = PredefinedAspectRatio(platformOption))
                                } else {
                                    // An unrecognized tag still yields a usable setting, a custom
                                    // resolution built from the saved width and height.
                                    currentModel.withCustomResolution(width, height, dimensionsLinked)
                                }
                            }
                        }
                    }
                } else {
                    // When width and height were saved without any dimensionType, the setting is
                    // always restored as a custom resolution.
                    currentModel.withCustomResolution(width, height, dimensionsLinked)
                }
            }

            if (savedPreset.numberOfImages != null) {
                // Converted with toInt before being handed to the reducer.
                updatedModel = reducer.reduce(updatedModel, SetSelectedNumberOfImages(savedPreset.numberOfImages.toInt())).state as ImageGenerationStoreState
            }

            // Each saved toggle is applied on its own, so a settings blob with only some flags
            // present changes only those flags.
            if (savedPreset.isEnabledPrivateMode != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledPrivateMode(savedPreset.isEnabledPrivateMode)).state as ImageGenerationStoreState
            }

            if (savedPreset.isEnabledPhotoReal != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledPhotoReal(savedPreset.isEnabledPhotoReal)).state as ImageGenerationStoreState
            }

            if (savedPreset.isEnabledNegativePrompt != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledNegativePrompt(savedPreset.isEnabledNegativePrompt)).state as ImageGenerationStoreState
            }

            if (savedPreset.isEnabledTransparency != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledTransparency(savedPreset.isEnabledTransparency)).state as ImageGenerationStoreState
            }

            if (savedPreset.isEnabledTiling != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledTiling(savedPreset.isEnabledTiling)).state as ImageGenerationStoreState
            }

            if (savedPreset.isEnabledFixedSeed != null) {
                updatedModel = reducer.reduce(updatedModel, SetIsEnabledFixedSeed(savedPreset.isEnabledFixedSeed)).state as ImageGenerationStoreState
            }

            if (savedPreset.fixedSeed != null) {
                updatedModel = reducer.reduce(updatedModel, SetFixedSeed(savedPreset.fixedSeed)).state as ImageGenerationStoreState
            }

            // validated either returns a state or null. On null, defaults are applied to the
            // restored state, and if that also returns null, restore fails with an exception
            // rather than returning a partial state.
            StateDefaults.validated(updatedModel)
                ?: StateDefaults.withDefaults(updatedModel, true)
                ?: throw IllegalStateException("Failed to get default state")
        } else {
            // With no usable saved settings, defaults are applied to the catalog-only state. A
            // null result throws.
            StateDefaults.withDefaults(model, true)
                ?: throw IllegalStateException("Failed to get default state")
        }

        // 저장된 비공개 모드 값이 없으면 기본으로 켬
        val finalModel = if (savedPreset?.isEnabledPrivateMode == null && canGenerateWithAnyModel) {
            // This also runs when nothing was decoded at all, because
            // savedPreset?.isEnabledPrivateMode is then null. When canGenerateWithAnyModel is
            // false, private mode is left as restored.
            reducer.reduce(restoredModel, SetIsEnabledPrivateMode(true)).state as ImageGenerationStoreState
        } else {
            restoredModel
        }

        // CompleteRestore is dispatched last, on both the saved-settings path and the defaults
        // path, after every other restore step has been applied.
        return reducer.reduce(finalModel, CompleteRestore).state as ImageGenerationStoreState
    }

    /** 선택된 화면 비율을 CUSTOM_RESOLUTION으로 설정 */
    fun withCustomResolution(
        w: Double,
        h: Double,
        dimensionsLinked: Boolean
    ): ImageGenerationStoreState = copy(selectedAspectRatioSetting = CustomResolution(w, h, dimensionsLinked))
}
