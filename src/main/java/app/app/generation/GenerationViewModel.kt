/*
 * Builds the generation screen's content state by merging the current UI state with session
 * settings, the user's details and optional caller overrides. buildState reads the current
 * ContentState from stateHolder, either directly or wrapped in a ContentScreenState. It recomputes
 * the form (buttons, balance, elements, guidances, presets), the access availability and the
 * shared settings (size presets, aspect-ratio groups, categories, toggles), then returns a copied
 * state. The dirty and force-refresh flags persist between calls in atomic fields. Each successful
 * build also launches onSessionChanged with the session it read.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.state.StateHolder
import aspect.aspectRatioSpecOf
import cost.statusTextOf
import delegates.GenerationDelegate
import domain.SizeCategories
import elements.toElementUiModel
import app.genai.ui.Available
import form.BlockedWithMessage
import form.Checking
import form.GenerationAvailability
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import form.QuotaBlocked
import form.UpscaleState
import garvinia.ImageItemState
import garvinia.ItemSpec
import garvinia.ParcelableModel
import garvinia.RelaxedGenerationButton
import garvinia.TokenCostText
import labels.aspectRatioLabel
import labels.sizePresetLabel
import mapper.imageSourceOf
import mapper.toGuidanceUiModel
import mapper.toImageUiModel
import mapper.toItemUiModel
import mapper.toPlanType
import mapper.toUploadedImage
import naming.displayNameOf
import app.navigation.NavigationViewModel
import presets.presetItems
import pricing.isGenerationBlocked
import reference.ReferenceImage
import session.AccessBlocked
import session.AccessFailed
import session.AccessLoading
import session.ErrorReason
import session.MessageReason
import session.QuotaReason
import settings.AspectRatioGroup
import settings.DimensionOption
import sizing.TokenAllowance
import app.coroutines2.ViewModelStateHolder
import suggestions.buildSuggestions
import text.StaticText
import uimodel.StyleOption
import uimodel.UploadedImage
import app.billing2.UserDetails
import util.aspectRatioValue
import util.launchSafely
import util.parseRatio
import util.toSuggestionState

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Model loading and prompt storage are not implemented here. The ModelLoader and PromptStore
 * members are forwarded to the two GenerationDelegate instances passed in, so onSessionChanged and
 * similar calls reach whichever delegate implements them.
 */
class GenerationViewModel(
    modelLoader: GenerationDelegate,
    promptStore: GenerationDelegate,
    val appState: StateHolder,
    val emptyContentState: ContentState,
    val emptyScreenState: ContentScreenState,
    val stateHolder: ViewModelStateHolder,
) : NavigationViewModel(),
    ModelLoader by modelLoader,
    PromptStore by promptStore {
    /**
     * Holds the last dirty flag given to buildState. A call with isDirty = null reuses this stored
     * value instead of resetting it, so the flag survives rebuilds that don't mention it.
     */
    val dirtyGenerationState = AtomicBoolean(false)
    /**
     * Overwritten whenever buildState receives a non-null forceRefreshFeatures. A null argument
     * leaves the previous value in place.
     */
    val forceRefreshFeatures = AtomicBoolean(false)

    /**
     * Each nullable parameter overrides the matching value from the current form or shared state,
     * and null means "keep what is there". The result is only returned. Storing it in stateHolder
     * is up to the caller.
     */
    fun buildState(
        userDetails: UserDetails?,
        styles: Set<StyleOption>?,
        options: Map<String, String>?,
        uploadedReferences: List<UploadedImage>?,
        aspectRatio: AspectRatioSpec?,
        saved: Boolean?,
        isDirty: Boolean?,
        forceRefreshFeatures: Boolean?,
    ): ContentState {
        val cancelIcon = R.drawable.ic_cancel_circle
        val session = appState.session
        val screenState = stateHolder.currentState() as? ContentScreenState
        // When the current state is neither a ContentState nor a ContentScreenState holding one,
        // the method returns emptyContentState right away. In that case it updates neither atomic
        // flag and launches nothing.
        val content = stateHolder.currentState() as? ContentState
            ?: screenState?.contentState
            ?: return emptyContentState

        val shared = content.shared
        val form = content.generationForm
        val user = userDetails ?: form.userDetails
        val availableStyles = styles ?: shared.availableStyles
        // New references replace the stored list completely. Each URL gets an image source derived
        // from the URL itself.
        val references = uploadedReferences?.map { reference ->
            val url = reference.url
            ReferenceImage(url, imageSourceOf(url))
        } ?: form.uploadedReferences
        val formOptions = options ?: form.options

        val isPremium = session.isPremium
        val settings = session.settings
        val dimensionSource = session.dimensionSource
        val selectedGuidance = session.selectedGuidance
        val elements = session.elements
        val images = session.images.map { ImageItemState(toImageUiModel(it)) }
        val inputItems = session.inputItems.map { item ->
            val uiModel = toItemUiModel(item)
            val text = uiModel.text
            ItemSpec(uiModel, uiModel.id, uiModel.subtitle, StaticText(text), uiModel.tags.isNotEmpty())
        }

        val isSaved = saved ?: form.savedGeneration
        // The read happens before the store, so a non-null isDirty is used directly. A null
        // isDirty falls back to the value saved by an earlier call.
        val dirty = isDirty ?: dirtyGenerationState.get()
        if (isDirty != null) {
            dirtyGenerationState.set(isDirty)
        }
        if (forceRefreshFeatures != null) {
            this.forceRefreshFeatures.set(forceRefreshFeatures)
        }

        val accessStatus = com.launchdarkly.sdk.android.z0_2.u(appState)
        // Maps the access status to form availability. AccessBlocked is mapped by reason: a quota
        // reason keeps its limit, message and error reasons keep their message, and any other
        // reason is blocked with no message. AccessLoading becomes Checking, AccessFailed is
        // blocked with no message, and every other status counts as Available.
        val availability: GenerationAvailability = if (accessStatus is AccessBlocked) {
            when (val reason = accessStatus.reason) {
                is QuotaReason -> QuotaBlocked(reason.limit)
                is MessageReason -> BlockedWithMessage(reason.message)
                is ErrorReason -> BlockedWithMessage(reason.message)
                else -> BlockedWithMessage(null)
            }
        } else if (accessStatus is AccessLoading) {
            Checking
        } else if (accessStatus is AccessFailed) {
            BlockedWithMessage(null)
        } else {
            Available
        }

        val accountInfo = updateAccountInfo(form.accountInfo, user)
        val suggestionSettings = settings.suggestionSettings
        // With suggestions disabled, an empty list still goes through toSuggestionState, so the
        // form always gets a suggestion state.
        val suggestions = if (!suggestionSettings.enabled) {
            emptyList()
        } else {
            buildSuggestions(suggestionSettings, session.images, session.imageSettings)
        }
        val suggestionState = toSuggestionState(suggestions)

        val generateButton = form.generateButton
        val labelSettings = appState.session.settings.generateButton
        // The custom label wins over the default, and an empty string is used when neither is set.
        // The cancel icon is attached only when the resolved label has non-blank text.
        val buttonLabel = labelSettings.customLabel ?: labelSettings.defaultLabel ?: ""
        val iconSettings = appState.session.settings.generateButton
        val iconLabel = iconSettings.customLabel ?: iconSettings.defaultLabel ?: ""
        val updatedGenerateButton = generateButton.copy(
            text = buttonLabel,
            icon = if (!iconLabel.isBlank()) cancelIcon else null,
        )

        val availableElements = elements.map { toElementUiModel(it) }.toSet()
        val guidances = session.guidances.map { toGuidanceUiModel(it) }.toSet()
        val selectedGuidanceModel = if (selectedGuidance != null) toGuidanceUiModel(selectedGuidance) else null
        val uploadedImage = toUploadedImage(session.uploadedImage)
        // No preset is ever marked selected here, because isSelected always returns false. Upgrade
        // requirements are decided per preset by the session.
        val presets = presetItems(
            session.presets,
            requiresUpgrade = session::presetRequiresUpgrade,
            isSelected = { false },
        )
        // Status text exists only when user details are known. Otherwise it stays null.
        val statusText = if (user != null) statusTextOf(user, isSaved, dirty, user.tier.isPaid()) else null
        val visibleElements = elements.map { toElementUiModel(it) }.toSet()
        // The selected element is looked up by id among the session's elements. If it is absent
        // from that list, the form gets no selection.
        val selectedElement = elements.firstOrNull { it.id == session.selectedElement?.id }
        val selectedElementModel = if (selectedElement != null) toElementUiModel(selectedElement) else null

        // Upscale state exists only for premium sessions. The enabled flag carries over from the
        // previous form state only when that state existed and was enabled, so the first build
        // after becoming premium starts disabled.
        val upscaleState = if (isPremium) {
            val defaultUpscaleState = UpscaleState()
            val upscaleSettings = appState.session.settings.upscaleSettings
            val upscaleLabel = upscaleSettings.customLabel ?: upscaleSettings.defaultLabel ?: ""
            val previousUpscaleState = form.upscaleState
            defaultUpscaleState.copy(
                label = upscaleLabel,
                isEnabled = previousUpscaleState != null && previousUpscaleState.isEnabled,
            )
        } else {
            null
        }

        val tokenBalance = appState.session.settings.tokenBalance
        val toolbarSettings = settings.toolbarSettings
        val dimensionSettings = settings.dimensionSettings
        val toolbarState = form.toolbarState.copy(toolbarSettings = toolbarSettings, isPremium = isPremium)

        // Without user details the form is never marked over the limit. Otherwise the decision
        // combines the plan type, unlimited access, the session token balance and the user's
        // subscription, paid and rollover token counts.
        val isOverLimit = if (user != null) {
            val hasUnlimitedAccess = session.hasUnlimitedAccess()
            val tokenCount = appState.session.settings.tokenBalance
            val allowance = TokenAllowance(user.subscriptionTokens, user.paidTokens, user.rolloverTokens, user.plan.isActive)
            isGenerationBlocked(true, toPlanType(user.tier), hasUnlimitedAccess, true, tokenCount, allowance)
        } else {
            false
        }
        val isGuidanceLocked = selectedGuidance != null && selectedGuidance.isLocked
        val displayName = user?.displayName()
        val isBlocked = if (user != null) {
            val hasUnlimitedAccess = session.hasUnlimitedAccess()
            val tokenCount = appState.session.settings.tokenBalance
            val allowance = TokenAllowance(user.subscriptionTokens, user.paidTokens, user.rolloverTokens, user.plan.isActive)
            isGenerationBlocked(true, toPlanType(user.tier), hasUnlimitedAccess, true, tokenCount, allowance)
        } else {
            false
        }
        val currentBalance = appState.session.settings.tokenBalance
        val isUnlimited = settings.isUnlimited
        // A blocked user sees the relaxed-generation button instead of a balance. Otherwise the
        // balance is formatted for the default locale, for example 12345 becomes "12,345" in a US
        // locale, and is shown alongside the unlimited flag.
        val balanceText: ParcelableModel = if (isBlocked) {
            RelaxedGenerationButton
        } else {
            val formattedBalance = NumberFormat.getNumberInstance(Locale.getDefault()).format(currentBalance)
            TokenCostText(formattedBalance, isUnlimited)
        }

        val updatedForm = form.copy(
            userDetails = user,
            availableElements = availableElements,
            visibleElements = visibleElements,
            selectedElement = selectedElementModel,
            toolbarState = toolbarState,
            generateButton = updatedGenerateButton,
            upscaleState = upscaleState,
            tokenBalance = tokenBalance,
            images = images,
            statusText = statusText,
            options = formOptions,
            guidances = guidances,
            selectedGuidance = selectedGuidanceModel,
            uploadedReferences = references,
            uploadedImage = uploadedImage,
            presets = presets,
            isOverLimit = isOverLimit,
            isGuidanceLocked = isGuidanceLocked,
            isSaved = isSaved,
            displayName = displayName,
            balanceText = balanceText,
            suggestions = suggestionState,
            accountInfo = accountInfo,
        )

        // Hidden presets are dropped. A blank preset name falls back to its map key for display,
        // but the selection check still receives the preset's own name next to the key.
        val sizePresets = dimensionSettings.sizePresetEntries()
            .filter { !it.value.isHidden }
            .map { entry ->
                val key = entry.key
                val preset = entry.value
                var name = preset.name
                if (name.isBlank()) {
                    name = key
                }
                SizePresetItem(
                    displayNameOf(name, preset.value),
                    preset.value,
                    sizePresetLabel(preset.title, preset.subtitle),
                    dimensionSettings.isSizePresetSelected(key, preset.name),
                    preset.isPremium,
                )
            }

        val aspectRatioOptions = dimensionSettings.aspectRatioOptions().filter { !it.isDeprecated }
        val selectedOptionId = dimensionSettings.selectedOptionId
        val defaultOptionId = dimensionSettings.defaultOptionId
        // Options are grouped by their ratio rounded to two decimals, or by name when there is no ratio
        val optionsByRatio = aspectRatioOptions
            .filter { !it.isHidden }
            .groupBy { option ->
                val optionRatio = aspectRatioValue(option)
                // For example, a 16:9 option with ratio 1.7777… gives 177.77…, rounds to 178 and
                // becomes the key "1.78". Options whose ratios round alike share one group.
                if (optionRatio != null) ((optionRatio * 100).roundToInt() / 100.0).toString() else option.name
            }
        // Groups with no option that yields a ratio are dropped, so options keyed by name alone
        // never produce a group. Surviving groups are sorted by the first ratio found in each,
        // ascending.
        val aspectRatioGroups = optionsByRatio.mapNotNull { (label, groupOptions) ->
            val groupRatio = groupOptions.firstNotNullOfOrNull { aspectRatioValue(it) }
            if (groupRatio != null) {
                // The group's selection is chosen in order: an option whose name or id equals the
                // selected id, then one matching the default id, then the first option after
                // sorting by ratio text, name and id. The last step cannot fail, because groupBy
                // never yields an empty group.
                val selected = groupOptions.firstOrNull { it.name == selectedOptionId || it.id == selectedOptionId }
                    ?: groupOptions.firstOrNull { it.name == defaultOptionId || it.id == defaultOptionId }
                    ?: groupOptions.sortedWith(
                        compareBy<DimensionOption> { it.ratioText }.thenBy { it.name }.thenBy { it.id },
                    ).first()
                AspectRatioGroup(label, groupRatio, groupOptions, selected)
            } else {
                null
            }
        }.sortedBy { it.ratio }

        // Options without a category are removed before grouping, so the empty-string fallback
        // never actually forms a group.
        val optionsByCategory = dimensionSettings.categorizedOptions()
            .filter { it.category != null }
            .groupBy { it.category ?: "" }
        // Known categories keep their fixed order and come after the remaining ones
        val orderedCategories = SizeCategories.ordered.mapNotNull { category ->
            val optionsInCategory = optionsByCategory[category]
            if (optionsInCategory != null) category to optionsInCategory else null
        }
        val otherCategories = optionsByCategory.entries
            .filter { !SizeCategories.ordered.contains(it.key) }
            .map { it.key to it.value }
        // toMap keeps insertion order, so the map lists unknown categories in their grouping order
        // first, followed by the known ones in SizeCategories order. Known categories with no
        // options are left out.
        val categoryOptions = (otherCategories + orderedCategories).toMap()

        // The caller's aspect ratio takes precedence. Otherwise the ratio comes from the session's
        // dimension source.
        val defaultRatio = (aspectRatio ?: aspectRatioSpecOf(dimensionSource)).ratio()
        val selectedOption = dimensionSettings.selectedOption()
        val parsedRatio = parseRatio(selectedOption?.ratioText)
        // Width and height come from the selected option's ratio text when it parses. Otherwise
        // they fall back to the default ratio, for example 16 and 9.
        val width = (if (parsedRatio != null) parsedRatio.first.toDouble() else defaultRatio.width).toFloat()
        val height = (if (parsedRatio != null) parsedRatio.second.toDouble() else defaultRatio.height).toFloat()
        // Without a selected option the ratio is shown as width:height, dropping a zero fraction
        val ratioText = selectedOption?.ratioText ?: run {
            val ratioWidth = defaultRatio.width
            val ratioHeight = defaultRatio.height
            val roundedWidth = Math.rint(ratioWidth)
            // A value within 1e-09 of a whole number prints without a fraction. So 16.0 and 9.0
            // give "16:9", while 1.5 and 1.0 give "1.5:1".
            val widthText = if (abs(ratioWidth - roundedWidth) < 1e-09) roundedWidth.toLong().toString() else ratioWidth.toString()
            val roundedHeight = Math.rint(ratioHeight)
            val heightText = if (abs(ratioHeight - roundedHeight) < 1e-09) roundedHeight.toLong().toString() else ratioHeight.toString()
            "$widthText:$heightText"
        }
        val aspectRatioSummary = AspectRatioSummary(width, height, ratioText, aspectRatioLabel(dimensionSettings))

        val styleSettings = settings.styleSettings
        val qualitySettings = settings.qualitySettings
        val isUnlimitedPlan = settings.isUnlimited
        // Only styles that are both available and selected in the session are kept. A session
        // selection missing from the available styles is dropped silently, and the primary style
        // likewise becomes null when it is not available.
        val selectedStyles = availableStyles.filter { style ->
            val sessionStyleIds = session.selectedStyles.map { it.id }
            sessionStyleIds.contains(style.id)
        }.toSet()
        val primaryStyle = availableStyles.firstOrNull { it.id == session.primaryStyle?.id }
        val sessionDisplayName = session.displayName
        val aspectRatioSpec = aspectRatio ?: aspectRatioSpecOf(dimensionSource)
        val maxQuantity = appState.session.settings.quantitySettings.maxQuantity().toInt()
        val defaultQuantity = com.launchdarkly.sdk.android.z0_2.z(appState)
        val quantityLimit = com.launchdarkly.sdk.android.z0_2.w(appState)

        val promptEnhance = appState.session.settings.promptEnhanceSettings
        val promptEnhanceVisible = !promptEnhance.isHidden
        // Each toggle resolves in the same order: the user's value, then the default, then false.
        // The photo-real and transparency toggles below follow the same pattern.
        val promptEnhanceEnabled = promptEnhance.userValue ?: promptEnhance.defaultValue ?: false
        val promptEnhancePremium = appState.session.settings.promptEnhanceSettings.isPremium
        val upscaleVisible = !appState.session.settings.upscaleSettings.isHidden
        val upscalePremium = appState.session.settings.upscaleSettings.isPremium
        val photoReal = appState.session.settings.photoRealSettings
        val photoRealVisible = !photoReal.isHidden
        val photoRealEnabled = photoReal.userValue ?: photoReal.defaultValue ?: false
        val photoRealPremium = appState.session.settings.photoRealSettings.isPremium
        val transparencyVisible = !appState.session.settings.transparencySettings.isHidden
        val transparency = appState.session.settings.transparencySettings
        val transparencyPremium = transparency.isPremium
        val transparencyEnabled = transparency.userValue ?: transparency.defaultValue ?: false

        val updatedContent = content.copy(
            shared = content.shared.copy(
                promptSettings = settings.promptSettings,
                quantitySettings = settings.quantitySettings,
                negativePromptSettings = settings.negativePromptSettings,
                dimensionSettings = dimensionSettings,
                sizePresets = sizePresets,
                aspectRatioGroups = aspectRatioGroups,
                categoryOptions = categoryOptions,
                aspectRatioSummary = aspectRatioSummary,
                styleSettings = styleSettings,
                qualitySettings = qualitySettings,
                aspectRatioSpec = aspectRatioSpec,
                displayName = sessionDisplayName,
                maxQuantity = maxQuantity,
                defaultQuantity = defaultQuantity,
                quantityLimit = quantityLimit,
                availableStyles = availableStyles,
                selectedStyles = selectedStyles,
                primaryStyle = primaryStyle,
                promptEnhanceVisible = promptEnhanceVisible,
                promptEnhanceEnabled = promptEnhanceEnabled,
                promptEnhancePremium = promptEnhancePremium,
                promptEnhanceSettings = settings.promptEnhanceSettings,
                upscaleVisible = upscaleVisible,
                upscalePremium = upscalePremium,
                upscaleSettings = settings.upscaleSettings,
                photoRealVisible = photoRealVisible,
                photoRealEnabled = photoRealEnabled,
                photoRealPremium = photoRealPremium,
                photoRealSettings = settings.photoRealSettings,
                transparencyVisible = transparencyVisible,
                transparencyEnabled = transparencyEnabled,
                transparencyPremium = transparencyPremium,
                transparencySettings = settings.transparencySettings,
                negativePromptVisible = !appState.session.settings.negativePromptSettings.isHidden,
                isLocked = session.isLocked,
                modelButton = shared.modelButton.copy(
                    text = com.launchdarkly.sdk.android.z0_2.v(appState),
                    icon = if (!com.launchdarkly.sdk.android.z0_2.v(appState).isBlank()) cancelIcon else null,
                    isLoading = false,
                ),
                privacySettings = settings.privacySettings,
                accessLevel = com.launchdarkly.sdk.android.z0_2.I(appState),
                isUnlimited = isUnlimitedPlan,
            ),
            availability = availability,
            inputItems = inputItems,
            generationForm = updatedForm,
        )
        // Runs asynchronously through launchSafely, so the state is returned without waiting for
        // onSessionChanged. The session passed is the one read at the start of this build.
        launchSafely(this) {
            onSessionChanged(session)
        }
        return updatedContent
    }
}
