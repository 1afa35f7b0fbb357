/*
 * Handles every editor event from the generation screen in one of three ways. Some events only
 * copy the current Content with one UI flag changed. Others send an editor action through the
 * middleware reducer, store the resulting editor state in the state holder, and emit the screen
 * state that toContentState rebuilds from it. The rest hand work to launched jobs. Most branches
 * take one snapshot of viewState.current and do nothing when it is not Content. Branches that must
 * not overwrite some other screen instead loop with compareAndSet over viewState.flow, and only
 * change the value when it, or the top layer of a LayeredState, is the generation screen.
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import app.analytics.events.BooleanToggledEvent
import app.configuration2.ConfigRepository
import app.core2.ResourceText
import app.coroutines.launchJob
import app.coroutines.launchJobs
import app.dialog.ErrorDialog
import app.dialog.UpsellContent
import app.editor.MaxSeedExceeded
import app.editor.MinSeedExceeded
import app.editor.action.ClearAllStyles
import app.editor.action.MiddlewareRunner
import app.editor.action.SetDuration
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledSmooth
import app.editor.action.SetMovementStrength
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetSeed
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPresetStyle
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedStyleForGroup
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedVideoSize
import app.editor.action.UIOptionUpdateRejected
import app.editor.store.EditorStateHolder
import app.generation2.ModelMappers
import app.genai.ui.CommonUiEventHandler
import app.genai.ui.PromptEventHandler
import app.generation.mapping.AspectRatioMappers
import app.generation.usecase.GenerationUseCase
import app.generation.usecase.MediaSourceUseCase
import app.generation.usecase.UploadUseCase
import app.jobs.content.SharedContentJob
import app.jobs.event.SharedEventJob
import app.navigation.LayeredState
import app.navigation.NavigationViewModel
import app.text.FormatArgs
import app.upsell.UpsellFeature
import app.upsell.UpsellRequest
import app.upsell.content.UpsellContentMapper
import io.sentry.internal.debugmeta.c_2

/**
 * Handles screen events in [processEvent]: editor changes go through the [reducer] and the
 * resulting editor state is mirrored into the screen state.
 */
class GenerationViewModel(
    val generationUseCase: GenerationUseCase,
    val uploadUseCase: UploadUseCase,
    val imageMediaSource: MediaSourceUseCase,
    val videoMediaSource: MediaSourceUseCase,
    val stateHolder: EditorStateHolder,
    val reducer: MiddlewareRunner,
    val analyticsTracker: AnalyticsTracker,
    val debugMeta: c_2,
    val configRepository: ConfigRepository,
) : NavigationViewModel(), CommonUiEventHandler, PromptEventHandler {

    /**
     * Branches that emit content.copy(...) build on the snapshot read just below. Any change made
     * to viewState between that read and the emit is therefore replaced by the copy.
     */
    fun processEvent(event: EditorEvent) {
        // The cast yields null whenever the current value is not a Content itself, and most
        // branches below then do nothing.
        val content = viewState.current as? Content
        when (event) {
            DialogDismissed -> {
                if (content != null) {
                    // Only the dialog field inside generateUiState is cleared. Every other screen
                    // field comes from the snapshot.
                    viewState.emit(content.copy(generateUiState = content.generateUiState.copy(dialog = null)))
                }
            }

            SettingsSheetOpened -> {
                if (content != null) {
                    viewState.emit(content.copy(isSettingsSheetVisible = true))
                }
            }

            SettingsSheetClosed -> {
                if (content != null) {
                    viewState.emit(content.copy(isSettingsSheetVisible = false))
                }
            }

            SubmitClicked -> {
                if (content != null) {
                    // Submission is handed to a ContentJob that gets this handler and the
                    // snapshot. The branch itself leaves the screen state unchanged.
                    launchJob(ContentJob(this, content, null, 1))
                }
            }

            RefreshRequested -> {
                // refresh runs even when no Content is shown, as do reload and the common and
                // prompt handlers further down.
                refresh()
            }

            is OnPromptEnhanceSelected -> {
                if (content != null) {
                    // The picker value is converted to the editor's prompt-enhance model before it
                    // is dispatched.
                    val promptEnhance = ModelMappers.toPromptEnhance(event.value)
                    // dispatch returns a result that holds the next editor state. It must be
                    // stored in stateHolder before toContentState reads it, or the emitted screen
                    // would still show the previous selection. The other plain setters below
                    // follow the same dispatch, store, emit order.
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedPromptEnhance(promptEnhance)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnDurationSelected -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetDuration(event.duration)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnAudioEnabled -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetIsEnabledAudio(event.enabled)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnSeedChanged -> {
                if (content != null) {
                    // Unlike the other setters, the whole result is kept. The middleware can
                    // reject the seed and report why in interceptionResult.
                    val sideEffectResult = reducer.dispatch(stateHolder.state, SetSeed(event.seed))
                    // The returned state is stored even when the seed was rejected, so the editor
                    // keeps whatever state the middleware produced for the rejection.
                    stateHolder.state = sideEffectResult.state

                    // Only a UIOptionUpdateRejected result carries a reason. Any other
                    // interception result, or none at all, leaves validationReason null.
                    val validationReason = (sideEffectResult.interceptionResult as? UIOptionUpdateRejected)?.reason
                    // Example: a seed above the allowed maximum arrives as MaxSeedExceeded, and
                    // its max becomes the single format argument of the max-error string. A seed
                    // below the minimum works the same way with min. Any other reason produces no
                    // message.
                    val message: ResourceText? = when (validationReason) {
                        is MaxSeedExceeded -> ResourceText(
                            R.string.generate_advanced_settings_fixed_seed_max_error,
                            FormatArgs.of(*arrayOf<Any?>(validationReason.max)),
                        )
                        is MinSeedExceeded -> ResourceText(
                            R.string.generate_advanced_settings_fixed_seed_min_error,
                            FormatArgs.of(*arrayOf<Any?>(validationReason.min)),
                        )
                        else -> null
                    }
                    // The error is put into the dialog state of commonUiState, not into
                    // generateUiState.dialog, which DialogDismissed clears.
                    if (message != null) {
                        // Get the base state first
                        val baseState = toContentState(stateHolder.state)

                        // Show the seed validation error, only while the generation screen is shown
                        val flow = viewState.flow
                        // The update retries until no other writer changed the flow between
                        // reading current and writing next. Each attempt reads the flow value
                        // again.
                        do {
                            val current = flow.value
                            var next = current
                            // A GenerationState is accepted either as the flow value itself or as
                            // the top layer of a LayeredState. Anything else leaves next equal to
                            // current, so compareAndSet succeeds and nothing changes.
                            val matched = when (current) {
                                is GenerationState -> current
                                is LayeredState -> current.topLayer as? GenerationState
                                else -> null
                            }
                            if (matched != null) {
                                val commonUiState = baseState.commonUiState
                                // The written value is the rebuilt content state, not matched.
                                // When a LayeredState was current, the flow afterwards holds the
                                // plain content state.
                                next = baseState.copy(
                                    commonUiState = commonUiState.copy(
                                        dialogState = commonUiState.dialogState.copy(errorDialog = ErrorDialog(message)),
                                    ),
                                )
                            }
                        } while (!flow.compareAndSet(current, next))
                    } else {
                        // Without an error the rebuilt state is written through the same guarded
                        // loop, so a seed change never replaces a screen that is not the
                        // generation state.
                        val baseState = toContentState(stateHolder.state)
                        val flow = viewState.flow
                        do {
                            val current = flow.value
                            var next = current
                            val matched = when (current) {
                                is GenerationState -> current
                                is LayeredState -> current.topLayer as? GenerationState
                                else -> null
                            }
                            if (matched != null) {
                                next = baseState
                            }
                        } while (!flow.compareAndSet(current, next))
                    }
                }
            }

            is OnSeedEnabled -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetIsEnabledFixedSeed(event.enabled)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is QuantitySelected -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetNumberOfVideos(event.quantity)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnQualitySelected -> {
                if (content != null) {
                    // The requested quality is matched against the editor's options ignoring case,
                    // so "HD" and "hd" find the same option. An unknown value gives null and falls
                    // through to a normal dispatch.
                    val videoQuality = stateHolder.state.options.qualities.items.firstOrNull { option ->
                        option.value.equals(event.quality, ignoreCase = true)
                    }
                    // Only a known, locked option opens the upsell. Nothing is dispatched in that
                    // case, so the previously selected quality stays in the editor state.
                    if (videoQuality != null && videoQuality.isLocked) {
                        // Locked quality: show the upsell instead of selecting it
                        val qualities = stateHolder.state.options.qualities
                        val flow = viewState.flow
                        do {
                            val current = flow.value
                            var next = current
                            // Here the match is on Content rather than GenerationState. next is
                            // copied from the Content found directly or as the top layer, not from
                            // the snapshot.
                            val matched = when (current) {
                                is Content -> current
                                is LayeredState -> current.topLayer as? Content
                                else -> null
                            }
                            if (matched != null) {
                                // The upsell text is derived from the full quality option list and
                                // tagged with the GenerationQuality feature.
                                next = matched.copy(
                                    generateUiState = matched.generateUiState.copy(
                                        upsell = UpsellRequest(
                                            UpsellContentMapper.forQualities(qualities),
                                            UpsellFeature.GenerationQuality,
                                        ),
                                    ),
                                )
                            }
                        } while (!flow.compareAndSet(current, next))
                    } else {
                        // The raw event string is dispatched, not the matched option, so a locked
                        // check that found nothing still sends the value unchanged.
                        stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedVideoQuality(event.quality)).state
                        viewState.emit(toContentState(stateHolder.state))
                    }
                }
            }

            is OnMotionStrengthChanged -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetMovementStrength(event.strength)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnCommonUiEvent -> {
                // Common UI events go to the shared handler without the Content check.
                handleCommonUiEvent(event.commonEvent)
            }

            ResetDefaultsConfirmed -> {
                if (content != null) {
                    // Resetting launches a ContentJob and a SharedContentJob together, both given
                    // the same snapshot.
                    launchJobs(ContentJob(this, content, null, 0), SharedContentJob(this, content, null, 27))
                }
            }

            ResetDefaultsDismissed -> {
                if (content != null) {
                    // Only the confirmation dialog is hidden. The editor state is left as it was.
                    viewState.emit(content.copy(isResetDefaultsDialogVisible = false))
                }
            }

            is OnBooleanToggled -> {
                if (content != null) {
                    val enabled = event.enabled
                    // Only turning the toggle on starts the extra job. In both cases the dialog is
                    // dismissed and the new value is tracked.
                    if (enabled) {
                        launchJob(ViewModelJob(this, null, 14))
                    }
                    dismissDialog()
                    // The analytics event carries the toggled value, whether true or false.
                    analyticsTracker.track(BooleanToggledEvent(enabled))
                }
            }

            ReloadRequested -> {
                reload()
            }

            is SecondaryActionClicked -> {
                if (content != null) {
                    // The job gets this handler but not the snapshot or the event.
                    launchJob(ViewModelJob(this, null, 15))
                }
            }

            is OnGuidanceImageSelected -> {
                val flow = viewState.flow
                // matched is declared outside the loop so that the value from the attempt whose
                // compareAndSet succeeded decides navigation afterwards.
                var matched: Content?
                do {
                    val current = flow.value
                    var next = current
                    matched = when (current) {
                        is Content -> current
                        is LayeredState -> current.topLayer as? Content
                        else -> null
                    }
                    if (matched != null) {
                        // Clearing guidancePicker closes the picker in the Content that was found,
                        // whether it was the flow value itself or a top layer.
                        next = matched.copy(guidancePicker = null)
                    }
                } while (!flow.compareAndSet(current, next))
                // Navigate only when the generation screen was updated
                if (matched != null) {
                    // The chosen item is passed on for attaching only after the picker was closed
                    // on a generation screen. Otherwise the selection is dropped.
                    onAttachImageClick(event.item)
                }
            }

            is OnGuidanceVideoSelected -> {
                val flow = viewState.flow
                // Same flow as the image branch above, with a video item and the video attach
                // handler.
                var matched: Content?
                do {
                    val current = flow.value
                    var next = current
                    matched = when (current) {
                        is Content -> current
                        is LayeredState -> current.topLayer as? Content
                        else -> null
                    }
                    if (matched != null) {
                        next = matched.copy(guidancePicker = null)
                    }
                } while (!flow.compareAndSet(current, next))
                // Navigate only when the generation screen was updated
                if (matched != null) {
                    onAttachVideoClick(event.item)
                }
            }

            is OnAspectRatioSelected -> {
                if (content != null) {
                    // The screen's aspect ratio is converted to the editor's model before it is
                    // dispatched.
                    val aspectRatio = AspectRatioMappers.toEditorAspectRatio(event.aspectRatio)
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedAspectRatio(aspectRatio)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnVideoSizeSelected -> {
                if (content != null) {
                    val sizes = stateHolder.state.options.sizes
                    val size = event.size
                    // The size is looked up among the editor's size options. An unknown size is
                    // treated like an unlocked one and dispatched.
                    val videoSize = sizes.find(size)
                    if (videoSize == null || !videoSize.isLocked) {
                        stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedVideoSize(size)).state
                        viewState.emit(toContentState(stateHolder.state))
                        // return leaves processEvent entirely, so the upsell code below runs only
                        // for a known, locked size.
                        return
                    }
                    // Locked size: show the resolution upsell instead of selecting it
                    val flow = viewState.flow
                    do {
                        val current = flow.value
                        var next = current
                        val matched = when (current) {
                            is Content -> current
                            is LayeredState -> current.topLayer as? Content
                            else -> null
                        }
                        if (matched != null) {
                            // Unlike the quality upsell, the resolution upsell uses fixed title
                            // and body strings instead of content mapped from the options, and it
                            // is tagged GenerationResolution.
                            next = matched.copy(
                                generateUiState = matched.generateUiState.copy(
                                    upsell = UpsellRequest(
                                        UpsellContent(
                                            R.string.generate_video_resolution_upsell_title,
                                            R.string.generate_video_resolution_upsell_body,
                                        ),
                                        UpsellFeature.GenerationResolution,
                                    ),
                                ),
                            )
                        }
                    } while (!flow.compareAndSet(current, next))
                }
            }

            is OnSmoothVideoEnabled -> {
                if (content != null) {
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetIsEnabledSmooth(event.smooth)).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            is OnPresetSelected -> {
                if (content != null) {
                    val preset = event.preset
                    // Choosing the default preset is stored as null in the editor, and any other
                    // preset is mapped to the editor model.
                    val presetStyle = if (preset == EditorDefaults.presetStyle()) null else ModelMappers.toPresetStyle(preset)
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedPresetStyle(presetStyle)).state
                    val newState = toContentState(stateHolder.state)
                    viewState.emit(newState)
                    // The same state is emitted a second time with the picker hidden, so the
                    // selection is applied first and the picker then closes.
                    viewState.emit(newState.copy(generateUiState = newState.generateUiState.copy(isPresetPickerVisible = false)))
                }
            }

            is OnStyleSelectedForGroup -> {
                if (content != null) {
                    val action = SetSelectedStyleForGroup(event.group, event.styleId)
                    stateHolder.state = reducer.dispatch(stateHolder.state, action).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            ClearStylesClicked -> {
                if (content != null) {
                    // ClearAllStyles takes no arguments, so whatever it clears is decided by the
                    // reducer and middleware alone.
                    stateHolder.state = reducer.dispatch(stateHolder.state, ClearAllStyles).state
                    viewState.emit(toContentState(stateHolder.state))
                }
            }

            MotionControlClicked -> {
                if (content != null) {
                    // When motion control is available, the sheet opens only if an image is
                    // already selected. Without one, the sheet flag is set to false. When it is
                    // unavailable, the notice below is shown instead.
                    if (content.isMotionControlAvailable) {
                        viewState.emit(content.copy(isMotionControlSheetVisible = content.generateUiState.selectedImage != null))
                        return
                    }
                    viewState.emit(content.copy(isMotionControlUnavailableVisible = true))
                }
            }

            MotionControlUnavailableDismissed -> {
                if (content != null) {
                    viewState.emit(content.copy(isMotionControlUnavailableVisible = false))
                }
            }

            MotionControlSheetDismissed -> {
                if (content != null) {
                    viewState.emit(content.copy(isMotionControlSheetVisible = false))
                }
            }

            is OnMotionControlSelected -> {
                if (content != null) {
                    val motionControl = event.motionControl
                    // Both null and the default motion control mean "none" and are stored as null.
                    // Other values use the same toMotion mapper as motion elements.
                    val selected = if (motionControl == EditorDefaults.motionControl() || motionControl == null) {
                        null
                    } else {
                        ModelMappers.toMotion(motionControl)
                    }
                    stateHolder.state = reducer.dispatch(stateHolder.state, SetSelectedMotionControl(selected)).state
                    val newState = toContentState(stateHolder.state)
                    viewState.emit(newState)
                    // As with presets, the second emission closes the sheet after the new
                    // selection has been shown.
                    viewState.emit(newState.copy(isMotionControlSheetVisible = false))
                }
            }

            MotionElementClicked -> {
                if (content != null) {
                    val flow = viewState.flow
                    do {
                        val current = flow.value
                        var next = current
                        val matched = when (current) {
                            is GenerationState -> current
                            is LayeredState -> current.topLayer as? GenerationState
                            else -> null
                        }
                        if (matched != null) {
                            // next is built from the snapshot taken at the top of processEvent,
                            // not from matched. The loop only decides whether that write happens.
                            next = content.copy(isMotionElementSheetVisible = true)
                        }
                    } while (!flow.compareAndSet(current, next))
                }
            }

            MotionElementSheetDismissed -> {
                if (content != null) {
                    val flow = viewState.flow
                    do {
                        val current = flow.value
                        var next = current
                        val matched = when (current) {
                            is GenerationState -> current
                            is LayeredState -> current.topLayer as? GenerationState
                            else -> null
                        }
                        if (matched != null) {
                            // Same guarded write as the branch above, with the sheet flag turned
                            // off.
                            next = content.copy(isMotionElementSheetVisible = false)
                        }
                    } while (!flow.compareAndSet(current, next))
                }
            }

            is OnMotionElementSelected -> {
                if (content != null) {
                    val motionElement = event.motionElement
                    // Null and the default motion element both become null, exactly as for motion
                    // control.
                    val selected = if (motionElement == EditorDefaults.motionElement() || motionElement == null) {
                        null
                    } else {
                        ModelMappers.toMotion(motionElement)
                    }
                    // This branch changes the editor through stateHolder.applyAction instead of
                    // dispatching through reducer and assigning the result.
                    stateHolder.applyAction(SetSelectedMotionElement(selected))
                    val flow = viewState.flow
                    do {
                        val current = flow.value
                        var next = current
                        val matched = when (current) {
                            is GenerationState -> current
                            is LayeredState -> current.topLayer as? GenerationState
                            else -> null
                        }
                        if (matched != null) {
                            // The content is rebuilt from the editor state inside the loop, so
                            // every retry reads stateHolder.state again and closes the element
                            // sheet in the same write.
                            next = toContentState(stateHolder.state).copy(isMotionElementSheetVisible = false)
                        }
                    } while (!flow.compareAndSet(current, next))
                }
            }

            is OnPresetSelectionResult -> {
                if (content != null) {
                    // Both jobs are launched together. Only SharedEventJob gets the event and the
                    // snapshot.
                    launchJobs(
                        SharedEventJob(event, this, content, null, 21),
                        ViewModelCallbackJob(this, null, 13),
                    )
                }
            }

            is OnPromptEvent -> {
                // Prompt events are delegated without the Content check, like the common UI
                // events.
                handlePromptEvent(event.promptEvent)
            }
        }
    }
}
