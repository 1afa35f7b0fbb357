/*
 * Routes settings-screen events into two holders of state: the preset store (an
 * ImageGenerationStore) and the root navigation graph, which holds the ContentState the screen
 * shows. Almost every branch first requires the root to be a ContentState. It then sends an action
 * to the preset store and publishes createDefaultState(this), so the screen state is always
 * rebuilt after the store changes, never before. Options gated behind a subscription are checked
 * before anything is written; when gated, only an upsell dialog or paywall request comes out and
 * the settings stay as they were. Generation and other longer work is handed to launchGeneration
 * or launchTask as task objects bound to this view model.
 */
package app.generation

import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import app.analytics.events.GenerationProperty
import app.analytics.events.UpsellShown
import app.analytics.events.UpsellSource
import app.api.DialogState
import app.api.TextFieldError
import app.aspectratio.toAspectRatioSetting
import app.collections.listOfElements
import app.config.ConfigRepository
import app.coroutines.launchGeneration
import app.coroutines.launchTask
import app.editor.DisabledOptionCopy
import app.editor.EditAddedElements
import app.editor.ImageGenerationStoreState
import app.editor.MaxSeedExceeded
import app.editor.MinSeedExceeded
import app.editor.PlansRequired
import app.editor.SetFixedSeedValue
import app.editor.SetIsEnabledFixedSeed
import app.editor.SetIsEnabledPhotoReal
import app.editor.SetIsEnabledTiling
import app.editor.SetIsEnabledTransparency
import app.editor.SetSelectedAspectRatio
import app.editor.SetSelectedContrastStrength
import app.editor.SetSelectedImageSize
import app.editor.SetSelectedNumberOfImages
import app.editor.SetSelectedPreset
import app.editor.SetSelectedPresetModel
import app.editor.SetSelectedPresetStyle
import app.editor.SetSelectedPromptEnhance
import app.editor.UIOptionAvailable
import app.editor.UIOptionDisabled
import app.editor.UIOptionHidden
import app.editor.UIOptionNeedsSubscription
import app.editor.UIOptionUpdateRejected
import app.fallbacks.ContentStateFallback
import app.files.FileSystemEntry
import app.flags.FeatureFlagRepository
import app.genai.ui.ModelLoader
import app.genai.ui.PromptStore
import app.iterables.containsItem
import app.mapping.toPresetModel
import app.media.MediaRepository
import app.model.ImageResolutions
import app.model.ModelRepository
import app.navigation.InnerState
import app.navigation.NavigationState
import app.navigation.NavigationViewModel
import app.navigation.NestedNavigationState
import app.options.UIOptionStatus
import app.paywall.PaywallRoute
import app.prompt.toPromptEnhance
import app.results.ResultChannel
import app.results.ResultListener
import app.results.ResultRegistry
import app.state.StateChange
import app.coroutines2.ViewModelStateHolder
import app.store.ImageGenerationStore
import app.tasks.SuspendTask
import app.core2.ResourceText
import app.tracking.DontAskAgainEvent
import app.user.UserRepository
import garvinia.GenerationEntryPoint
import garvinia.UpsellDialogState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Three separate result channels are injected; this file reads only presetResultChannel, when a
 * preset result arrives. The class also serves as a PromptStore and ModelLoader, and OnPromptEvent
 * and OnPresetSelectionResult are forwarded through those roles.
 */
class GenerationViewModel(
    val resultChannel: ResultChannel,
    val configRepository: ConfigRepository,
    val featureFlags: FeatureFlagRepository,
    val resultRegistry: ResultRegistry,
    val presetResultChannel: ResultChannel,
    val imageResultChannel: ResultChannel,
    val presetStore: ImageGenerationStore,
    val analyticsTracker2: AnalyticsTracker,
    val modelRepository: ModelRepository,
    val userRepository: UserRepository,
    val debugMeta: io.sentry.internal.debugmeta.c_2,
    val fileSystemEntry: FileSystemEntry,
    val mediaRepository: MediaRepository,
    val resultListener: ResultListener,
    val inProgress: AtomicBoolean,
    val stateHolder: ViewModelStateHolder
) : NavigationViewModel(), PromptStore, ModelLoader {

    /**
     * The root is read once on entry, and branches that copy currentContent write back a copy of
     * that snapshot. A return inside any branch leaves the whole method, so nothing after the when
     * block runs on those paths.
     */
    fun handleEvent(event: SettingsEvent) {
        // Null whenever the root is not a ContentState, for example a NestedNavigationState, and
        // the guarded branches then do nothing.
        val currentContent = rootGraph.currentValue as? ContentState
        when (event) {
            is OnGenerateClicked -> {
                if (currentContent != null) {
                    // Generation itself runs inside launchGeneration. This branch only hands over
                    // two objects bound to this view model and changes no state of its own.
                    launchGeneration(this, SuspendTask(this, null, 15), PresetLoadLambda(this, null, 14))
                }
            }
            // Only the open edit option is cleared; the preset store is not touched.
            OnSettingsReset -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        garteTixState = currentContent.garteTixState.copy(
                            openEditOption = null
                        )
                    ))
                }
            }
            is OnPresetClicked -> {
                if (currentContent != null) {
                    // An id that matches no known preset ends the event silently, with no state
                    // change.
                    val preset = presetStore.currentState().presets.firstOrNull { it.id == event.id } ?: return
                    // The reducer is run as a dry run on the current state. Its result is
                    // inspected before anything is committed, so a preset that needs plans never
                    // reaches the store.
                    val result = presetStore.reducer.reduce(presetStore.currentState(), SetSelectedPreset(preset))
                    // When plans are required, the upsell is tracked and a paywall for
                    // GenerationPreset is requested; the early return leaves both the store and
                    // the screen unchanged.
                    if (result.interceptionResult is PlansRequired) {
                        val feature = GenerationProperty.GenerationPreset
                        analyticsTracker2.track(UpsellShown(feature, UpsellSource.Plans))
                        emitNavRequest(OpenSubscriptionAction(PaywallRoute(feature)))
                        return
                    }
                    presetStore.setState(result.state as ImageGenerationStoreState)
                    // The rebuilt state is published twice, first as built and then with the
                    // preset picker closed. Observers of rootGraph may see both values in turn.
                    val reset = createDefaultState(this)
                    rootGraph.update(reset)
                    rootGraph.update(reset.copy(
                        garteTixState = reset.garteTixState.copy(
                            isPresetPickerOpen = false
                        )
                    ))
                    // A preset change re-runs the generation check, as do model changes and
                    // received preset results.
                    checkGenerationAllowed(true)
                }
            }
            is OnStyleSelected -> {
                if (currentContent != null) {
                    // A style id with no match in the store ends the event without changes.
                    val style = presetStore.currentState().styles.firstOrNull { it.id == event.styleId } ?: return
                    // The store and the style action are passed to L. The screen is then rebuilt
                    // with the style picker closed.
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPresetStyle(style))
                    val reset = createDefaultState(this)
                    rootGraph.update(reset.copy(
                        garteTixState = reset.garteTixState.copy(
                            isStylePickerOpen = false
                        )
                    ))
                }
            }
            is OnContrastSelected -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedContrastStrength(event.contrast))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnAspectRatioSelected -> {
                if (currentContent != null) {
                    val ratio = event.aspectRatioSettings
                    val reducer = presetStore.reducer
                    val isPremium: Boolean
                    // DynamicOption ratios get their status worked out inline from the dimensions
                    // config; every other ratio gets its status from g.
                    if (ratio is DynamicOption) {
                        val state = presetStore.state
                        val optionValue = ratio.optionValue
                        // Hidden unless the dimensions config lists this option
                        var status: UIOptionStatus = UIOptionHidden
                        // The status stays hidden unless a dimensions config exists, the
                        // dimensions are not fixed, and a matching option is not hidden.
                        // needsSubscription is tested before isDisabled. So an option that both
                        // needs a subscription and is disabled counts as UIOptionNeedsSubscription
                        // and leads to an upsell.
                        if (reducer.dimensionsConfig(state) != null) {
                            val dimensions = state.config.dimensions
                            if (!dimensions.isFixed) {
                                // Matching by value is tried first, then by id. An id is used only
                                // when no option has that value.
                                val option = dimensions.options.firstOrNull { it.value == optionValue }
                                    ?: dimensions.options.firstOrNull { it.id == optionValue }
                                if (option != null && !option.isHidden) {
                                    status = if (option.needsSubscription) {
                                        UIOptionNeedsSubscription
                                    } else if (option.isDisabled) {
                                        UIOptionDisabled(DisabledOptionCopy)
                                    } else {
                                        UIOptionAvailable
                                    }
                                }
                            }
                        }
                        // Only a subscription status blocks the choice. Hidden or disabled
                        // statuses fall through, and the ratio is still applied.
                        isPremium = status is UIOptionNeedsSubscription
                    } else {
                        isPremium = android.support.v4.media.session.b_2.g(reducer, presetStore.state, ratio.ratio) is UIOptionNeedsSubscription
                    }
                    // A premium ratio only opens the upsell dialog on the snapshot; the ratio is
                    // neither stored nor shown as selected.
                    if (isPremium) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_settings_more_image_dimensions_film_wide_upsell_title,
                                        R.string.generate_settings_more_image_dimensions_film_wide_upsell_body
                                    ),
                                    GenerationEntryPoint.GenerationAspectRatio
                                )
                            )
                        ))
                        return
                    }
                    // The selection is written to the screen first, then converted and sent to the
                    // store. The rebuild that follows replaces this interim screen state.
                    val updated = currentContent.copy(
                        settings = currentContent.settings.copy(
                            selectedAspectRatioSettings = ratio
                        )
                    )
                    rootGraph.update(updated)
                    val aspectRatio = toAspectRatioSetting(ratio)
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedAspectRatio(aspectRatio))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnSettingsExpanded -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        settings = currentContent.settings.copy(
                            isExpanded = true
                        )
                    ))
                }
            }
            is OnImageResolutionSelected -> {
                if (currentContent != null) {
                    val resolution = event.resolution
                    // Looks up the resolution's config entry by its key.
                    val option = presetStore.currentState().config.dimensions.resolutionOption(resolution.key)
                    // Decision: if the config has an entry, its requiresSubscription decides.
                    // Without an entry, the upsell stays only when the resolution is Restricted
                    // and y(presetStore) is true. For example, a missing key with Restricted and y
                    // true gives an upsell, while a missing key with any other resolution is
                    // applied.
                    var needsUpsell = true
                    if (option != null) {
                        needsUpsell = option.requiresSubscription
                    } else if (resolution != ImageResolutions.Restricted || !com.launchdarkly.sdk.android.z0_2.y(presetStore)) {
                        needsUpsell = false
                    }
                    if (needsUpsell) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_image_resolution_mode_upsell_title,
                                        R.string.generate_image_resolution_mode_upsell_body
                                    ),
                                    GenerationEntryPoint.GenerationResolution
                                )
                            )
                        ))
                        return
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedImageSize(resolution))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnNumberOfImagesSelected -> {
                if (currentContent != null) {
                    val count = event.count
                    // Restricted counts are compared as strings, so a count of 8 is checked as
                    // "8". A match shows an upsell that carries a third text, general_upsell, and
                    // nothing is stored.
                    if (containsItem(presetStore.state.config.restrictedImageCounts, count.toString())) {
                        rootGraph.update(currentContent.copy(
                            garteTixState = currentContent.garteTixState.copy(
                                upsellDialogState = UpsellDialogState(
                                    DialogState(
                                        R.string.generate_settings_number_of_images_upsell_title,
                                        R.string.generate_settings_number_of_images_upsell_body,
                                        R.string.general_upsell
                                    ),
                                    GenerationEntryPoint.GenerationImageQuantity
                                )
                            )
                        ))
                        return
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedNumberOfImages(count))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnPresetModelSelected -> {
                if (currentContent != null) {
                    // The event's model is mapped to a preset model before it reaches the store.
                    val model = toPresetModel(event.model)
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPresetModel(model))
                    rootGraph.update(createDefaultState(this))
                    checkGenerationAllowed(true)
                }
            }
            is OnPhotoRealToggled -> {
                if (currentContent != null) {
                    val isChecked = event.isChecked
                    // Only switching PhotoReal on is gated. Switching it off is always applied,
                    // whatever the subscription config says.
                    if (isChecked) {
                        if (presetStore.state.config.photoReal.requiresSubscription) {
                            rootGraph.update(currentContent.copy(
                                garteTixState = currentContent.garteTixState.copy(
                                    upsellDialogState = UpsellDialogState(
                                        DialogState(
                                            R.string.generate_settings_photo_real_upsell_title,
                                            R.string.generate_settings_photo_real_upsell_body
                                        ),
                                        GenerationEntryPoint.GenerationPhotoReal
                                    )
                                )
                            ))
                            return
                        }
                    }
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledPhotoReal(isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnTransparencyToggled -> {
                if (currentContent != null) {
                    // Transparency, tiling and fixed-seed toggles are applied with no subscription
                    // check.
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledTransparency(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnTilingToggled -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledTiling(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnFixedSeedChanged -> {
                if (currentContent != null) {
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetIsEnabledFixedSeed(event.isChecked))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnFixedSeedValueChanged -> {
                if (currentContent != null) {
                    // A dry run again: the seed is reduced first so that a rejection can be read
                    // before the store is written.
                    val result = presetStore.reducer.reduce(presetStore.currentState(), SetFixedSeedValue(event.seed))
                    // A rejection exists only when the interception result is
                    // UIOptionUpdateRejected; any other result counts as accepted.
                    val rejection = result.interceptionResult as? UIOptionUpdateRejected
                    val error = rejection?.error
                    // An out-of-range seed is clamped to the limit and shown with an error text
                    val errorAndSeed = if (error is MaxSeedExceeded) {
                        val maxSeed = error.maxSeed
                        org.slf4j.helpers.k_2.F(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_max_error,
                                listOfElements(*arrayOf<Any>(maxSeed))
                            ),
                            maxSeed
                        )
                    } else if (error is MinSeedExceeded) {
                        val minSeed = error.minSeed
                        org.slf4j.helpers.k_2.F(
                            ResourceText(
                                R.string.generate_advanced_settings_fixed_seed_min_error,
                                listOfElements(*arrayOf<Any>(minSeed))
                            ),
                            minSeed
                        )
                    } else {
                        org.slf4j.helpers.k_2.F(null, null)
                    }
                    // The first part is read as the error text and the second as the clamped seed.
                    val errorText = errorAndSeed.first as ResourceText?
                    val seed = errorAndSeed.second as Long?
                    if (rejection != null && errorText != null && seed != null) {
                        // The rejected result is committed first, then the clamped seed is reduced
                        // against the new current state and committed. That second reduce must see
                        // the first commit, so the order matters.
                        presetStore.setState(result.state as ImageGenerationStoreState)
                        presetStore.setState(
                            presetStore.reducer.reduce(presetStore.currentState(), SetFixedSeedValue(seed.toString())).state as ImageGenerationStoreState
                        )
                        val reset = createDefaultState(this)
                        val graph = rootGraph
                        val settings = reset.settings
                        val seedField = reset.settings.fixedSeedField
                        val fieldError = TextFieldError(errorText)
                        // The rebuilt state is overridden so the field shows the clamped seed as
                        // text, together with the error, rather than the value the user typed.
                        graph.update(reset.copy(
                            settings = settings.copy(
                                fixedSeedField = seedField.copy(
                                    text = seed.toString(),
                                    error = fieldError
                                )
                            )
                        ))
                        return
                    }
                    // Accepted seeds commit the reducer result and rebuild with no field error.
                    presetStore.setState(result.state as ImageGenerationStoreState)
                    rootGraph.update(createDefaultState(this))
                }
            }
            OnReloadState -> {
                if (currentContent != null) {
                    // Replaces the whole root with resolveLoadedState(false); any snapshot edits
                    // are not carried over.
                    rootGraph.update(resolveLoadedState(false))
                }
            }
            OnPrimaryActionClicked -> {
                if (currentContent != null) {
                    // Both objects are built from the entry snapshot, so they see the content as
                    // it was when the click was handled.
                    launchGeneration(this, ContentStateTask(this, currentContent, null, 0), ContentStateFallback(this, currentContent, null, 12))
                }
            }
            is OnDontAskAgainConfirmed -> {
                if (currentContent != null) {
                    val dontAskAgain = event.dontAskAgain
                    if (dontAskAgain) {
                        // The preference is saved only when the box is ticked. It runs as a
                        // launched task, so the screen update and tracking below do not wait for
                        // it.
                        launchTask(this, ViewModelTask(this, null, 14))
                    }
                    val loaded = resolveLoadedState(true)
                    rootGraph.update(loaded.copy(
                        garteTixState = loaded.garteTixState.copy(
                            isDontAskAgainVisible = false
                        )
                    ))
                    // Tracked in both cases, with the user's choice as the value.
                    analyticsTracker2.track(DontAskAgainEvent(dontAskAgain))
                }
            }
            is OnDialogDismissed -> {
                if (currentContent != null) {
                    // Only the dialog flag changes; the rest of the snapshot is written back as it
                    // was.
                    rootGraph.update(currentContent.copy(isDialogVisible = false))
                }
            }
            is OnSettingsCollapsed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(
                        settings = currentContent.settings.copy(
                            isExpanded = false
                        )
                    ))
                }
            }
            is OnGuidanceMediaSelected -> {
                if (currentContent != null) {
                    // Clears the pending media request on the content state, also when it lies under a nested state
                    val stateFlow = rootGraph.stateFlow
                    var previous: Any?
                    var next: NavigationState
                    var change: StateChange?
                    do {
                        // previous keeps the exact value that was read, so compareAndSet succeeds
                        // only if the flow still holds it. Otherwise the loop reads again and
                        // recomputes.
                        val value = stateFlow.value
                        previous = value
                        next = value as NavigationState
                        val target = if (next is ContentState) {
                            org.slf4j.helpers.k_2.F(next, false)
                        } else if (next is NestedNavigationState) {
                            val inner = next.inner as? ContentState
                            if (inner != null) {
                                org.slf4j.helpers.k_2.F(inner, true)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // When no ContentState is found, next stays the value that was read, and
                        // the compare-and-set writes it back unchanged.
                        val result = if (target == null) {
                            org.slf4j.helpers.k_2.F(next, null)
                        } else {
                            val targetState = target.first as NavigationState
                            val isNested = target.second as Boolean
                            val updated = (targetState as ContentState).copy(pendingMediaRequest = null)
                            org.slf4j.helpers.k_2.F(
                                if (isNested || !isNested || next !is NestedNavigationState || (updated as Any) !is InnerState) updated
                                else next.withInner((updated as Any) as InnerState),
                                StateChange(targetState, updated)
                            )
                        }
                        val resolved = result.first as NavigationState
                        change = result.second as StateChange?
                        if (change != null) {
                            next = resolved
                        }
                    } while (!stateFlow.compareAndSet(previous, next))
                    if (change != null) {
                        val newState = change.after as NavigationState
                        val oldState = change.before as NavigationState
                    }
                    // The image is attached only after the loop, so the pending request is already
                    // cleared when the media arrives.
                    attachImage(event.media)
                }
            }
            OnModelInfoClicked -> {
                if (currentContent != null) {
                    // Model details open only when both the selected model and its sdVersion are
                    // non-null; otherwise the click does nothing.
                    val model = presetStore.currentState().selectedModel
                    if (model != null) {
                        val sdVersion = model.sdVersion
                        if (sdVersion != null) {
                            emitNavRequest(OpenModelDetails(sdVersion))
                            return
                        }
                    }
                }
            }
            is OnRemoveElement -> {
                // This branch does not require a ContentState, and it publishes through
                // stateHolder instead of rootGraph. Filtering by id removes every added element
                // that shares the removed one's id.
                val element = event.element
                val remaining = presetStore.state.addedElements.filter { it.id != element.id }
                com.launchdarkly.sdk.android.z0_2.L(presetStore, EditAddedElements(remaining))
                stateHolder.update(createDefaultState(this))
                // Called after the store and screen are updated, so it sees the list without the
                // removed element.
                resetGuidanceIfNeeded()
            }
            OnRemoveEmptyImages -> {
                // Runs whatever the current root state is.
                removeEmptyImages()
            }
            is OnPresetResultReceived -> {
                if (currentContent != null) {
                    val channel = presetResultChannel
                    // getAndSet(null) takes each pending value and clears it in one step, so a
                    // result is applied only once even if the event repeats. An id takes priority
                    // over a numeric value.
                    val presetId = channel.results.pendingPresetId.getAndSet(null) as String?
                    val presetValue = channel.results.pendingPresetValue.getAndSet(null) as Double?
                    val updatedState = if (presetId != null) {
                        applyPresetById(presetStore.currentState(), presetId)
                    } else if (presetValue != null) {
                        applyPresetByValue(presetStore.currentState(), presetValue)
                    } else {
                        null
                    }
                    // When neither value was pending, the store and screen stay as they are.
                    if (updatedState != null) {
                        presetStore.setState(updatedState)
                        rootGraph.update(createDefaultState(this))
                        checkGenerationAllowed(true)
                    }
                    // Runs whether or not a preset was applied.
                    consumePendingImageRef()
                }
            }
            OnInfoSheetOpened -> {
                if (currentContent != null) {
                    // The info sheet flags are set on the entry snapshot.
                    rootGraph.update(currentContent.copy(isInfoSheetVisible = true))
                }
            }
            OnInfoSheetClosed -> {
                if (currentContent != null) {
                    rootGraph.update(currentContent.copy(isInfoSheetVisible = false))
                }
            }
            OnSecondaryActionClicked -> {
                if (currentContent != null) {
                    // Unlike the primary action, this goes through launchTask with one task and no
                    // fallback object.
                    launchTask(this, ContentStateTask(this, currentContent, null, 1))
                }
            }
            is OnPromptEnhanceSelected -> {
                if (currentContent != null) {
                    // The raw value is mapped before it reaches the store.
                    val promptEnhance = toPromptEnhance(event.value)
                    com.launchdarkly.sdk.android.z0_2.L(presetStore, SetSelectedPromptEnhance(promptEnhance))
                    rootGraph.update(createDefaultState(this))
                }
            }
            is OnPromptEvent -> {
                // Prompt events are forwarded without the ContentState check.
                handleAction(event.event)
            }
            is OnPresetSelectionResult -> {
                // Preset selection results are forwarded to onGenerationEvent, also without the
                // ContentState check.
                onGenerationEvent(event.result)
            }
        }
    }

}
