/*
 * Turns a video generation store snapshot into the screen's FenveLiaState by merging it
 * with the previously held state. createState reads the current state once and fills each section
 * from an explicit argument, the new snapshot or the old value. It returns the result as a copy
 * and does not write it back to the state holder. Two atomic flags carry the reference-processing
 * and clear-prompt switches across calls, so a later call that omits them still sees the last
 * value. Every call also launches a preset access refresh.
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import app.account.toAccountState
import app.billing.subscription.PlanRestriction
import app.billing2.UserDetails
import app.category.CategoryChip
import app.common.launchSafely
import app.common.tokenInfoState
import app.configuration2.OptionValue
import app.dimensions.sizeLabel
import app.editor.action.FastVideoGeneration
import app.editor.action.FieldAvailable
import app.editor.action.FieldHidden
import app.editor.action.FieldRestricted
import app.editor.action.FutureVideoGeneration
import app.editor.action.MiddlewareRunner
import app.editor.action.QualityVideoGeneration
import app.editor.action.CaldaZaStoreState
import app.editor.store.CaldaZaStore
import app.event.categoryIcon
import app.event.toCategoriesState
import app.event.toGuidance
import app.event.toImageModel
import app.genai.ui.ModelLoader
import app.genai.ui.NegativePromptFieldState
import app.genai.ui.PromptStore
import app.generation2.toPromptPart
import app.garvinia.GuidanceItem
import app.garvinia.RelaxedCost
import app.garvinia.TokenCost
import app.model2.AutoPromptEnhance
import app.model2.FuturePromptEnhance
import app.model2.GenerationType
import app.model2.OffPromptEnhance
import app.model2.OnPromptEnhance
import app.navigation.NavigationViewModel
import app.parcel2.AIModelsStateHolder
import app.parcel2.CategoriesState
import app.parcel2.PromptEvent
import app.parcel2.SubjectPresetsHolder
import app.presets.groupPresets
import app.pricing.tokenCostText
import app.schema.bridge.toDimensionsState
import app.schema.bridge.toSchemaNode
import app.generation6.GenerateTypeStore
import app.session.ImageRepositoryHolder
import app.coroutines2.ViewModelStateHolder
import app.upsell.upsellBannerState
import io.sentry.config.F
import io.sentry.config.G
import io.sentry.config.j
import io.sentry.config.k
import io.sentry.config.y
import io.sentry.config.z
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor dependencies are what createState reads from: state for the previous value,
 * caldaZaStore for the preset lists used in grouping, and reducer for the account and limit
 * states.
 */
class GenerationViewModel(
    val sessionCache: ImageRepositoryHolder,
    val analytics: GenerateTypeStore,
    val caldaZaStore: CaldaZaStore,
    val reducer: MiddlewareRunner,
    val state: ViewModelStateHolder<GenerationViewState>,
) : NavigationViewModel(), ModelLoader, PromptStore {

    /**
     * Last known reference-processing flag. createState falls back to it when
     * isProcessingReferences is null and overwrites it when the argument is non-null, so the value
     * sticks until another caller supplies one.
     */
    val processingReferences = AtomicBoolean(false)
    /**
     * Holds the last shouldClearPrompt passed to createState; a null argument leaves it unchanged.
     */
    val clearPrompt = AtomicBoolean(false)

    /**
     * Builds the screen state from the video generation state; every non-null argument
     * replaces the matching value of the current state.
     */
    fun createState(
        caldaZaState: CaldaZaStoreState,
        user: UserDetails? = null,
        subjectPresets: Set<SubjectPresetsHolder>? = null,
        aiModels: Set<AIModelsStateHolder>? = null,
        commonParams: Map<String, OptionValue>? = null,
        selectedCategories: List<CategoriesState>? = null,
        upsellEvent: PromptEvent? = null,
        relaxedSupported: Boolean? = null,
        isProcessingReferences: Boolean? = null,
        shouldClearPrompt: Boolean? = null,
    ): FenveLiaState {
        // The same cancel icon is the trailing clear button for both the prompt and the seed
        // field, and it appears only when that text is not blank.
        val clearIcon = R.drawable.ic_cancel_circle
        // Single snapshot of the previous state; every fallback below reads from it.
        val cur = state.value.state
        val promptStyles = caldaZaState.buildPresetCategories()
        val negativePromptEnabled = caldaZaState.isEnabledNegativePrompt
        val costValue = caldaZaState.tokenCost

        val selectedSubjectPreset = caldaZaState.selectedPreset
        val listStyles = caldaZaState.allPresets

        val imageGenState = caldaZaState.caldaZaFieldConfiguration

        // Map subjects
        val subjectStyles = promptStyles.map { it.toPromptPart() }.toSet()

        // "No subject" default comes first
        val resolvedSubjectStyles = setOf(EditorPresets.noPreset) + subjectStyles

        // A non-null aiModels replaces the whole model set, and null reuses the previous one.
        // Either way the default preset is added first.
        val primaryOptionIdSet = aiModels ?: cur.aiModels
        val resolvedAIModels = setOf(EditorPresets.defaultPreset) + primaryOptionIdSet

        // Motion elements are rebuilt from the snapshot on every call, with no fallback to the
        // previous list; secondaryPreset is appended last and also serves as the fallback
        // selection.
        val mappedIcons = caldaZaState.allMotionElements.map { it.toImageModel() }

        val buttons = mappedIcons + listOf(
            EditorPresets.secondaryPreset,
        )

        val updatedAdditionalStyles = commonParams ?: cur.uiState.commonParams
        val resolvedUser = user ?: cur.uiState.user
        val uiState = cur.uiState
        val settings = cur.settings

        // Guidances are likewise rebuilt from the snapshot each time, each one wrapped in a
        // GuidanceItem.
        val ingredients = caldaZaState.getAllGuidances().map { GuidanceItem(it.toGuidance()) }

        // Keep the current subject presets unless the available ids changed
        val computedSubjectPresets: Set<SubjectPresetsHolder> = if (subjectPresets != null) {
            subjectPresets
        } else {
            val currentListStyles = uiState.subjectPresets
            // Comparing id sets rather than the holders keeps the existing SubjectPresetsHolder
            // instances when only order or non-id content changed. Example: ids {a, b} before and
            // {b, a} now keeps the old set, while {a, b, c} rebuilds every holder through
            // toSchemaNode.
            val newIds = listStyles.mapTo(mutableSetOf()) { it.id }
            val currentIds = currentListStyles.mapTo(mutableSetOf()) { it.id }
            if (newIds == currentIds) {
                currentListStyles
            } else {
                listStyles.mapTo(mutableSetOf()) { it.toSchemaNode() }
            }
        }

        // Compute upsell categories
        val computedUpsellCategories = selectedCategories?.map { category ->
            val id = category.id
            // Each selected category becomes a chip whose icon is looked up by id. An empty list
            // clears the chips; only null keeps the previous ones.
            CategoryChip(id, categoryIcon(id))
        } ?: uiState.upsellCategories

        // Currently selected preset, its name is shown in the upsell banner
        val selectedPresetFromList: SubjectPresetsHolder? =
            computedSubjectPresets.firstOrNull { it.id == selectedSubjectPreset?.id }

        // relaxed is resolved before the banner and the cost text because both of them take it.
        val relaxed = relaxedSupported ?: uiState.isRelaxedAvailable
        // The incoming value is used first and only then stored, so the flag read and the flag
        // written in one call always agree.
        val computedIsProcessingReferences = isProcessingReferences ?: processingReferences.get()
        if (isProcessingReferences != null) {
            processingReferences.set(isProcessingReferences)
        }
        if (shouldClearPrompt != null) {
            clearPrompt.set(shouldClearPrompt)
        }

        // Compute upsell banner state
        val computedUpsellBanner = if (upsellEvent != null) {
            val presetName = selectedPresetFromList?.name ?: ""
            // When upsellBannerState returns null, the previous banner is kept instead of being
            // cleared.
            upsellBannerState(upsellEvent, false, presetName, relaxed) ?: uiState.upsellBanner
        } else uiState.upsellBanner

        val generationSettings = uiState.generationSettings
        // Indexing by id lets groupPresets map each store preset to its holder by lookup; a preset
        // with no holder maps to null.
        val presetsById = computedSubjectPresets.associateBy { it.id }
        // Grouping reads presets and upgrade requirements from caldaZaStore.state at call time,
        // not from the caldaZaState argument.
        val storeState = caldaZaStore.state
        val presetSections = groupPresets(
            storeState.presets,
            storeState::presetRequiresUpgrade,
            { preset -> presetsById[preset.id] },
            { preset -> preset.name },
            null
        )
        // Launched on every call and not awaited; nothing it produces flows into the returned
        // state, so createState stays synchronous.
        launchSafely(this) { refreshPresetAccess(caldaZaState) }

        val tokenInfo = tokenInfoState(z(caldaZaState))
        val textState = j(reducer, caldaZaState).toAccountState()
        // The same helper is called once per GenerationType, which gives separate image and video
        // limit states.
        val imageLimitState = k(reducer, caldaZaState, GenerationType.Image).toAccountState()
        val videoLimitState = k(reducer, caldaZaState, GenerationType.Video).toAccountState()
        // Built from the host kept in the previous UI state, the snapshot and the resolved user,
        // so a user passed in this call is already reflected.
        val generationConfig = buildGenerationConfig(uiState.fenveLiaHost, caldaZaState, resolvedUser)

        // onTrailingIcon is reset to null on every rebuild, so any handler set earlier on the
        // prompt state is dropped.
        val promptState = uiState.promptState.copy(
            text = caldaZaState.prompt,
            trailingDrawable = if (!caldaZaState.prompt.isBlank()) clearIcon else null,
            onTrailingIcon = null
        )
        // When negative prompts are off the field becomes null. When they are on, a fresh field
        // state takes the snapshot text and keeps only the previous focus flag.
        val negativePromptState = if (negativePromptEnabled) {
            NegativePromptFieldState().copy(
                text = caldaZaState.negativePrompt,
                isFocused = uiState.negativePromptState?.isFocused ?: false
            )
        } else {
            null
        }
        // There is no cost text without a user. Otherwise the text depends on the relaxed flag,
        // the reference-processing flag and the user's subscription tier.
        val costText = resolvedUser?.let {
            tokenCostText(it, relaxed, computedIsProcessingReferences, it.subscription.tier())
        }
        val commonSettings = uiState.commonSettings.copy(
            privateMode = imageGenState.privateMode.copy(value = caldaZaState.isEnabledPrivateMode),
            isNegativePromptEnabled = negativePromptEnabled
        )
        val styleOptions = resolvedSubjectStyles.toSet()
        // A null or unmatched selected style falls back to noPreset, which is always present
        // because it was added to the set above.
        val selectedStyle = resolvedSubjectStyles.firstOrNull { it.id == caldaZaState.selectedStyle?.id }
            ?: EditorPresets.noPreset
        val selectedCategory = caldaZaState.selectedCategory.toCategoriesState()
        val relaxedMode = caldaZaState.isRelaxedMode
        // False when no preset is selected.
        val presetPremium = selectedSubjectPreset != null && selectedSubjectPreset.isPremium
        val balanceText = resolvedUser?.formattedBalance()
        // Relaxed mode shows a fixed label. Otherwise the cost is formatted for the default
        // locale; for example, 1234 becomes "1,234" in an English locale and "1.234" in a German
        // one.
        val costLabel = if (caldaZaState.isRelaxedMode) {
            RelaxedCost
        } else {
            val formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(costValue)
            TokenCost(formatted, false)
        }

        // Fields not named here keep their previous values through copy.
        val updatedUiState = uiState.copy(
            user = resolvedUser,
            styleOptions = styleOptions,
            styles = resolvedSubjectStyles,
            selectedStyle = selectedStyle,
            commonSettings = commonSettings,
            promptState = promptState,
            negativePromptState = negativePromptState,
            generationSettings = generationSettings,
            tokenCost = costValue,
            upsellBanner = computedUpsellBanner,
            guidances = ingredients,
            tokenCostText = costText,
            commonParams = updatedAdditionalStyles,
            subjectPresets = computedSubjectPresets,
            selectedPreset = selectedPresetFromList,
            upsellCategories = computedUpsellCategories,
            selectedCategory = selectedCategory,
            presetSections = presetSections,
            isRelaxedMode = relaxedMode,
            isSelectedPresetPremium = presetPremium,
            relaxedSupported = relaxed,
            balanceText = balanceText,
            costLabel = costLabel,
            tokenInfo = tokenInfo,
            generationConfig = generationConfig,
        )

        // Same fallback pattern as for styles: a null or unmatched selection resolves to a default
        // entry rather than null, for both the model and the motion element.
        val selectedModel = resolvedAIModels.firstOrNull { it.id == caldaZaState.selectedModel?.id }
            ?: EditorPresets.defaultPreset
        val selectedMotionElement = buttons.firstOrNull { it.id == caldaZaState.selectedMotionElement?.id }
            ?: EditorPresets.secondaryPreset

        // Field availability
        val modelConfig = imageGenState.model
        val durationConfig = imageGenState.duration
        val controlsConfig = imageGenState.controls
        // A model that requires an upgrade is marked as restricted by plan; only the unrestricted
        // case counts as available.
        val modelAvailability = if (modelConfig.requiresUpgrade) FieldRestricted(PlanRestriction) else FieldAvailable
        val modelAvailable = modelAvailability == FieldAvailable
        // Each availability is reduced to a Boolean by comparing with FieldAvailable, so any other
        // result reads as false.
        val durationAvailable = y(durationConfig) == FieldAvailable
        val frameInterpolationAvailable = y(imageGenState.frameInterpolation) == FieldAvailable
        val alwaysAvailable = FieldAvailable == FieldAvailable
        val sliderValues = SliderValues(F(caldaZaState), G(caldaZaState))
        val dimensionsState = caldaZaState.dimensions.toDimensionsState()

        // The when is exhaustive and maps each store mode to its UI counterpart;
        // FutureVideoGeneration carries its id across.
        val generationMode = when (val mode = caldaZaState.videoGenerationMode) {
            FastVideoGeneration -> FastMode
            QualityVideoGeneration -> QualityMode
            is FutureVideoGeneration -> FutureMode(mode.id)
        }
        val enhanceEnabled = caldaZaState.isEnhanceEnabled
        val promptEnhanceAvailable = y(imageGenState.promptEnhance) == FieldAvailable
        // Mapped the same way as the generation mode; FuturePromptEnhance passes its id through.
        val enhanceMode = when (val enhance = caldaZaState.promptEnhance) {
            AutoPromptEnhance -> AutoEnhance
            OnPromptEnhance -> OnEnhance
            OffPromptEnhance -> OffEnhance
            is FuturePromptEnhance -> FutureEnhance(enhance.id)
        }
        val modelFieldAvailable = y(modelConfig) == FieldAvailable
        // Motion settings count as available unless duration, quality, motion strength and
        // quantity are all hidden, so one visible field is enough. Example: if only quantity is
        // visible, the result is true.
        val motionAvailable = (
            if (durationConfig.isHidden && imageGenState.quality.isHidden &&
                imageGenState.motionStrength.isHidden && imageGenState.quantity.isHidden
            ) FieldHidden else FieldAvailable
            ) == FieldAvailable
        val controlsAvailable = y(controlsConfig) == FieldAvailable
        val seedAvailable = y(imageGenState.seed) == FieldAvailable
        val isSeedLocked = caldaZaState.isSeedLocked
        // Seed text comes from the snapshot, and focus is forced off on every rebuild.
        val seedField = settings.seedField.copy(
            text = caldaZaState.seed,
            trailingDrawable = if (!caldaZaState.seed.isBlank()) clearIcon else null,
            isFocused = false
        )

        // Width x height label per model, taken from the variant matching the selected option when there is one
        val selectedOptionKey = modelConfig.selectedOptionKey
        // A model without both a positive width and a positive height is left out of the map, so a
        // missing key means no label for that model.
        val resolutionLabels = modelConfig.models.mapNotNull { option ->
            val variant = if (selectedOptionKey != null) {
                // A variant matches by its map key or by its display name, ignoring case, and the
                // first match wins.
                option.variants.entries.firstOrNull { (key, value) ->
                    key.equals(selectedOptionKey, ignoreCase = true) ||
                        value.name.equals(selectedOptionKey, ignoreCase = true)
                }?.value
            } else {
                null
            }
            // A matched variant's size replaces the model's own, and sizes of zero or less count
            // as missing. Example: a variant of 1024 x 0 drops the model from the map even if the
            // model itself has a height.
            val width = (if (variant != null) variant.width else option.width)?.takeIf { it > 0 }
            val height = (if (variant != null) variant.height else option.height)?.takeIf { it > 0 }
            if (width != null && height != null) {
                Pair(option.id, "$width x $height")
            } else {
                null
            }
        }.toMap()

        // Variants are only listed when the selected model has more than one
        val variantCount = modelConfig.selectedModel()?.variants?.size ?: 0
        // The count comes from the selected model and the rows come from variantEntries; a count
        // of 0 or 1 yields no rows.
        val variantItems = if (variantCount <= 1) {
            emptyList()
        } else {
            // Hidden variants are dropped, and a blank variant name falls back to its key for the
            // label.
            modelConfig.variantEntries().filter { !it.value.hidden }.map { (key, variant) ->
                VariantItem(
                    if (variant.name.isBlank()) key else variant.name,
                    variant.description,
                    sizeLabel(variant.width, variant.height),
                    modelConfig.isVariantSelected(key, variant.name),
                    variant.isNew,
                    variant.requiresUpgrade,
                    variant.isRecommended
                )
            }
        }

        // Visible control options grouped by their group
        val controlGroups = if (controlsConfig.isHidden) {
            emptyList()
        } else {
            // Options without a group are dropped. Groups are sorted by name and the options
            // inside each group by label. Each group carries the snapshot's selected control for
            // that group, or null if there is none.
            controlsConfig.options
                .filter { !it.hidden }
                .mapNotNull { option -> option.group?.let { Pair(it, option) } }
                .groupBy({ it.first }, { it.second })
                .map { (group, options) ->
                    val items = options.sortedBy { it.label }.map {
                        ControlOptionItem(it.label, it.description, it.iconUrl, it.isNew, it.isPremium)
                    }
                    ControlGroupItem(group, items, caldaZaState.selectedControls[group])
                }
                .sortedBy { it.group }
        }

        // settings.copy is called with positional arguments, so their order must match that copy's
        // parameter order. Reordering the settings fields would silently reassign arguments of the
        // same type.
        return cur.copy(
            uiState = updatedUiState,
            aiModels = resolvedAIModels,
            selectedModel = selectedModel,
            motionElements = buttons,
            selectedMotionElement = selectedMotionElement,
            isModelAvailable = modelAvailable,
            isDurationAvailable = durationAvailable,
            isAlwaysAvailable = alwaysAvailable,
            textState = textState,
            imageLimitState = imageLimitState,
            videoLimitState = videoLimitState,
            sliderValues = sliderValues,
            settings = settings.copy(
                dimensionsState,
                generationMode,
                enhanceEnabled,
                controlsAvailable,
                promptEnhanceAvailable,
                enhanceMode,
                modelFieldAvailable,
                motionAvailable,
                seedAvailable,
                isSeedLocked,
                seedField,
                imageGenState.promptEnhance,
                modelConfig,
                resolutionLabels,
                variantItems,
                imageGenState.dimensions,
                imageGenState.audio,
                imageGenState.motionStrength,
                imageGenState.quantity,
                imageGenState.quality,
                imageGenState.elements,
                imageGenState.duration,
                imageGenState.frameInterpolation,
                imageGenState.referenceMedia,
                imageGenState.mode,
                imageGenState.seed,
                imageGenState.style,
                controlsConfig,
                controlGroups
            ),
            isFrameInterpolationAvailable = frameInterpolationAvailable,
        )
    }

}
