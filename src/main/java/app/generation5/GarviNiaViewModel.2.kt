/*
 * Handles user actions on a generation detail screen's editing panel: preset picks, shares, likes
 * and downloads become analytics events, coroutine launches and screen-state updates. A preset
 * pick is dispatched to omniStore first. A failed dispatch routes the user to an upsell. Otherwise
 * buildEditingState rebuilds the PrireRoState, and a compare-and-set loop writes it into the
 * shared stateHolder. buildEditingState merges the current editing state, omniStore state, the
 * guidance field's configuration and the task error into presets, options, token cost text and a
 * subscription banner. The isSaving, isDeleting and taskError fields are read every time that
 * banner is built.
 */
package app.generation5

import analytics.events.EntryPoint
import analytics.events.EventParams
import analytics.events.GenerationFeature
import analytics.events.GenerationMediaType
import analytics.events.MediaActionEvent
import analytics.events.MediaFormat2
import analytics.events.SelectPresetEvent
import analytics.events.ShareAction
import analytics.events.UpsellDestination
import analytics.events.UpsellEvent
import app.adapter.WrapperAdapter
import analytics.AnalyticsTracker
import app.billing.SubscriptionBannerState
import app.config.ServerConfig
import app.context.ContextProvider
import app.data.DownloadManager
import app.data.GenerationRepository
import app.data.ImageCache
import app.data.UserRepository
import app.detail.toGuidanceUi
import app.detail.toMediaFormatUi
import app.detail.toMediaInputUi
import app.detail.toPresetUi
import app.download.DownloadStore
import app.editor.model.FailureResult
import app.editor.model.GeneralError
import app.editor.model.GuidanceLimitReached
import app.extensions.buildPresetItems
import app.extensions.launchInScope
import app.extensions.launchInScopeWithHandler
import app.format.Preset
import app.navigation2.UpsellRoute
import app.omni.ConfigSerializerG
import app.omni.OmniField
import app.omni.OmniFieldValues
import ai.leonardo.prirero.PrireRoStoreState
import ai.leonardo.prirero.SetSelectedPreset
import ai.leonardo.prirero.UIOptionAvailableAction
import ai.leonardo.prirero.UIOptionDisabled
import ai.leonardo.prirero.UIOptionHiddenAction
import ai.leonardo.prirero.UIOptionNeedsSubscriptionAction
import app.state.InnerViewState
import app.state.NestedViewState
import app.state.StateViewModel
import app.state.ViewState
import app.state2.StateTransition
import app.state2.ViewStateStore
import app.store.OmniStore
import app.subscription.SubscriptionService
import app.task.TaskError
import app.task.TaskRepository
import app.token.TokenStore
import app.util.version.Logger2
import java.text.NumberFormat
import java.util.Locale

class GarviNiaViewModel(
    val repository: GenerationRepository,
    val debugMetaLoader: io.sentry.internal.debugmeta.c_2,
    val userRepository: UserRepository,
    val imageCache: ImageCache,
    val taskRepository: TaskRepository,
    val downloadStore: DownloadStore,
    val subscriptionService: SubscriptionService,
    val videoRepository: GenerationRepository,
    val imageRepository: GenerationRepository,
    val downloadManager: DownloadManager,
    val omniStore: OmniStore,
    val videoDownloadManager: DownloadManager,
    val tokenStore: TokenStore,
    val serverConfig: ServerConfig,
    val contextProvider: ContextProvider,
    val analytics: AnalyticsTracker,
    override val stateHolder: ViewStateStore
) : StateViewModel() {

    /**
     * Copied into SubscriptionBannerState on each buildEditingState call, so changing it shows
     * nothing until the editing state is rebuilt.
     */
    var isSaving = false
    var isDeleting = false
    /**
     * Used for the banner when buildEditingState gets no updatedBackgroundUriState; while both are
     * null, no banner is built.
     */
    var taskError: TaskError? = null

    fun onPresetSelected(preset: Preset) {
        val store = omniStore
        // A FailureResult means the preset was not applied, so the user is sent to the plans
        // upsell for the preset feature and the screen state is left unchanged.
        when (store.dispatchAction(SetSelectedPreset(preset))) {
            is FailureResult -> {
                val feature = GenerationFeature.GenerationPreset
                analytics.track(
                    UpsellEvent(feature, UpsellDestination.Plans)
                )
                sendEvent(NavigateEvent(UpsellRoute(feature)))
            }
            else -> {
                // Read after the dispatch; this one snapshot feeds the analytics event, the
                // launched flow and buildEditingState.
                val state = store.state
                analytics.track(
                    SelectPresetEvent(
                        presetId = preset.id.toLong(),
                        presetName = preset.displayName,
                        mediaFormat = state.mediaFormat.key,
                        generationMediaType = GenerationMediaType.OmniEdit
                    )
                )
                launchInScope(presetSelectionFlow(state))
                // Built once outside the loop, so a retry only re-reads the screen state and never
                // recomputes the editing state.
                val editingState = buildEditingState(state)
                val stateFlow = stateHolder.stateFlow
                // Retry until the new editing state is written without a concurrent change in between
                while (true) {
                    val currentValue = stateFlow.value
                    var newValue = currentValue
                    // Finds the ContentState to edit. It is either the top-level value (flag
                    // false) or wrapped inside a NestedViewState (flag true); any other state
                    // gives null.
                    val target: Pair<ContentState, Boolean>? = when (currentValue) {
                        is ContentState -> Pair(currentValue, false)
                        is NestedViewState -> (currentValue.innerState() as? ContentState)?.let { Pair(it, true) }
                        else -> null
                    }
                    // With no ContentState found, the value is kept as is, so the compare-and-set
                    // below writes the same value back and the loop ends with nothing changed.
                    val result: Pair<ViewState, StateTransition?> = if (target == null) {
                        Pair(currentValue, null)
                    } else {
                        val content = target.first
                        val isNested = target.second
                        // The preset sheet is closed in the same write, so it is hidden once a
                        // preset is picked.
                        val updated = content.copy(
                            prireRoState = editingState.copy(isPresetSheetOpen = false)
                        )
                        // A nested state is rebuilt around the updated content through
                        // withInnerState, keeping the outer wrapper; otherwise the updated content
                        // replaces the whole value.
                        val next: ViewState =
                            if (!isNested || currentValue !is NestedViewState || updated !is InnerViewState) {
                                updated
                            } else {
                                currentValue.withInnerState(updated)
                            }
                        Pair(next, StateTransition(content, updated))
                    }
                    if (result.second != null) {
                        newValue = result.first
                    }
                    // compareAndSet fails if another writer replaced the value after it was read;
                    // the loop then starts over from the fresh value so that change is not
                    // overwritten.
                    if (stateFlow.compareAndSet(currentValue, newValue)) break
                }
            }
        }
    }

    fun onShareClicked() {
        // Does nothing unless the screen shows content with a selected variation. The share event
        // is tracked before the flow is launched, so it is recorded even if sharing fails later.
        val content = stateHolder.currentState() as? ContentState ?: return
        val state = content.selectedGenerationState ?: return
        val actionEventParams = state.toActionEvent(ShareAction.Share)
        analytics.track(MediaActionEvent(actionEventParams))
        launchInScopeWithHandler(
            coroutineHandler = shareFlow(
                generationState = state,
                actionEventParams = actionEventParams
            ),
            errorHandler = shareErrorHandler()
        )
    }

    fun onLikeToggled(isLiked: Boolean) {
        // Returns silently when the current state is not a ContentState; otherwise the whole
        // content state goes to the like flow.
        val content = stateHolder.currentState() as? ContentState ?: return
        launchInScopeWithHandler(
            coroutineHandler = likeToggleFlow(
                state = content,
                isLiked = isLiked
            ),
            errorHandler = likeErrorHandler()
        )
    }

    /**
     * The variation may be null and is passed to downloadResultFlow unchanged; errors go to
     * saveImageCallback.
     */
    fun onDownloadClicked(generationState: DisplayVariation?) {
        launchInScopeWithHandler(
            coroutineHandler = downloadResultFlow(generationState),
            errorHandler = saveImageCallback()
        )
    }

    fun DisplayVariation.toActionEvent(action: ShareAction): EventParams {
        // Video when the variation's repository is a WrapperAdapter, image for any other
        // repository.
        val mediaFormat = if (this.repository is WrapperAdapter) MediaFormat2.Video else MediaFormat2.Image
        val entryPoint = action.let {
            // The when is exhaustive, with Delete and InsertLike both reported as LongPress, so
            // any new ShareAction value needs a branch here.
            when (it) {
                ShareAction.Download -> EntryPoint.DownloadButton
                ShareAction.Share -> EntryPoint.ShareButton
                ShareAction.Delete, ShareAction.InsertLike -> EntryPoint.LongPress
            }
        }
        return EventParams(
            action = action,
            mediaFormat = mediaFormat,
            entryPoint = entryPoint
        )
    }

    /**
     * Each optional parameter overrides one input and falls back when null. state replaces the
     * base editing state, isOmniOnlyFlow and fieldValuesAndOriginalGuidances replace the matching
     * settings, and updatedBackgroundUriState replaces the taskError field.
     */
    fun buildEditingState(
        store: PrireRoStoreState,
        state: PrireRoState? = null,
        isOmniOnlyFlow: Boolean? = null,
        fieldValuesAndOriginalGuidances: Pair<List<OmniField<*>>, OmniFieldValues?>? = null,
        updatedBackgroundUriState: TaskError? = null
    ): PrireRoState {
        // The cast throws if the screen state is not a DetailScreenState. A LoadingState, or
        // content without editing state, falls back to a fresh PrireRoState().
        val currentEditingState = state ?: when (val screenState = stateHolder.currentState() as DetailScreenState) {
            is ContentState -> screenState
            is RefreshingState -> screenState.content
            is LoadingState -> null
        }?.prireRoState ?: PrireRoState()

        val currentSettings = currentEditingState.settings
        val currentTask = updatedBackgroundUriState ?: taskError

        // Looks up the full preset in omniStore by the id selected in the passed store; with no
        // selection or no matching id, selectedPreset stays null.
        val selectedModel = omniStore.state.presets.firstOrNull { it.id == store.selectedPreset?.id }
        val selectedPresetUi = selectedModel?.toPresetUi()

        val options = store.options
        val shouldUseOmniOnlyFlow = isOmniOnlyFlow ?: currentSettings.isOmniOnly
        val fieldsAndOriginalGuidances = fieldValuesAndOriginalGuidances ?: currentSettings.fieldValues
        // A non-empty prompt clears the reference image; an empty prompt keeps the existing one.
        val updatedSettings = currentSettings.copy(
            prompt = store.prompt,
            referenceImage = if (store.prompt.length > 0) null else currentSettings.referenceImage,
            isOmniOnly = shouldUseOmniOnlyFlow,
            fieldValues = fieldsAndOriginalGuidances
        )

        val tokenCost = omniStore.state.options.tokenCost
        // An empty preset list from omniStore keeps the presets already shown instead of clearing
        // them.
        val updatedPresets = omniStore.state.presets.map { it.toPresetUi() }.let { presets ->
            presets.takeIf { it.isNotEmpty() } ?: currentEditingState.availablePresets
        }

        val storeState = omniStore.state
        val omniFieldConfiguration = android.support.v4.media.session.b_2.p(omniStore.config, storeState)
        // Guidance access is checked in order: hidden first, then upgrade required, then disabled,
        // else available. A null configuration, or one whose available fields lack Guidance, gives
        // hidden.
        val fieldConfigResult = if (omniFieldConfiguration != null) {
            val shouldLoadFieldConfig = ConfigSerializerG.Guidance in omniFieldConfiguration.availableFields(storeState)
            val action = if (shouldLoadFieldConfig) {
                val fieldConfig = omniFieldConfiguration.resolveField(ConfigSerializerG.Guidance, storeState)
                Logger2.debug("Schema result - hidden: ${fieldConfig.isHidden}, disabled: ${fieldConfig.isDisabled}, upgradeRequired: ${fieldConfig.access.upgradeRequired}")
                when {
                    fieldConfig.isHidden -> UIOptionHiddenAction
                    fieldConfig.access.upgradeRequired -> UIOptionNeedsSubscriptionAction
                    fieldConfig.isDisabled -> UIOptionDisabled(GeneralError)
                    else -> UIOptionAvailableAction
                }
            } else null
            if (action != null) {
                if (action == UIOptionAvailableAction) {
                    val guidanceLimit = omniFieldConfiguration.guidanceLimit(storeState)
                    // A limit of zero or less means no cap. Example: a limit of 3 with 3 guidances
                    // already in omniStore gives UIOptionDisabled(GuidanceLimitReached(3)), while
                    // 2 guidances leave it available.
                    if (guidanceLimit > 0 && storeState.guidances.size >= guidanceLimit) {
                        UIOptionDisabled(GuidanceLimitReached(guidanceLimit))
                    } else UIOptionAvailableAction
                } else action
            } else UIOptionHiddenAction
        } else UIOptionHiddenAction

        // Only the plain available action shows full options. Hidden, upgrade, disabled and
        // limit-reached results all hide them.
        val showFullOptions = fieldConfigResult is UIOptionAvailableAction
        // The UI guidances come from the passed store, while the limit check above counted
        // omniStore's guidances.
        val guidances = store.guidances.map { GuidanceElement(it.toGuidanceUi()) }
        val mediaInputs = store.mediaInputs.map { it.toMediaInputUi() }
        val mediaFormat = store.mediaFormat.toMediaFormatUi()
        val presetItems = store.presetOptions.buildPresetItems(
            requiresUpgrade = store::presetRequiresUpgrade,
            isSelected = { false }
        )

        val currentOptions = omniStore.state.options
        // The visibility flags and the selected image count come from omniStore's options, while
        // the quality and count values passed in come from the passed store.
        val isQualityVisible = !currentOptions.quality.isHidden
        val numberOfImages = currentOptions.numberOfImages
        val isNumberOfImagesVisible = !numberOfImages.isHidden
        val selectedNumberOfImages = numberOfImages.value().toInt()
        val advancedOptions = AdvancedOptionsState(
            selectedPresetUi?.title,
            selectedPresetUi?.subtitle,
            options.quality,
            options.numberOfImages,
            isQualityVisible,
            isNumberOfImagesVisible,
            selectedNumberOfImages,
            store.isAdvancedMode,
            options.isEstimate
        )

        // Formatted with the device's default locale, so 1234 shows as 1,234 under US English and
        // as 1.234 under German.
        val formattedTokenCost = NumberFormat.getNumberInstance(Locale.getDefault())
            .format(omniStore.state.options.tokenCost)
        val tokenCostText = TokenCostText(formattedTokenCost, options.isEstimate)

        // The banner combines the task's plan and balances with the isSaving and isDeleting flags
        // as they are at this call.
        val subscriptionBanner = if (currentTask != null) {
            val plan = currentTask.plan
            SubscriptionBannerState(
                plan,
                currentTask.tokenBalance,
                currentTask.subscriptionBalance,
                plan.tokenAllowance(),
                currentTask.rolloverBalance,
                currentTask.isTrial(),
                plan.isFree(),
                currentTask.renewsAt,
                plan.isActive(),
                isSaving,
                isDeleting,
                currentTask.isCancelled()
            )
        } else null

        // Fields not listed here keep their values from the base editing state.
        return currentEditingState.copy(
            settings = updatedSettings,
            tokenCost = tokenCost,
            selectedPreset = selectedPresetUi,
            availablePresets = updatedPresets,
            showFullOptions = showFullOptions,
            guidances = guidances,
            advancedOptions = advancedOptions,
            mediaInputs = mediaInputs,
            mediaFormat = mediaFormat,
            presetItems = presetItems,
            tokenCostText = tokenCostText,
            subscriptionBanner = subscriptionBanner
        )
    }
}
