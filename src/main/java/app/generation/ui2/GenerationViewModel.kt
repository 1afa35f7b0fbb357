/*
 * Turns each event from the generation screen into a change of screen state, a navigator call, a
 * one-off effect or a background task. onEvent reads the current content state once, and most
 * branches that edit the form drop the event when no content state is showing. Video generation
 * settings live in their own store and change only through the reducer. After each such change the
 * screen state is rebuilt from that store. Sheet changes run a compare-and-set loop on the state
 * flow, and slower work is handed to Launcher as task objects, often paired with an error task.
 */
package v4

import app.flags.ImageLoader
import app.ui.components.SuccessSnackbarIcon
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import garvinia.GenerationItem
import garvinia.UpsellDialog
import garvinia.UpsellTrigger
import app.generation.FenveLiaSheet
import app.generation.ReferenceSheetCollapsed
import app.generation.ReferenceSheetExpanded
import app.navigation.BaseState
import app.navigation.BaseViewModel
import app.navigation.OverlayState
import app.navigation.ScreenState
import app.state.CaldaZaStore
import app.subscription.VideoGenerationTask
import hints.HintManager
import app.analytics.events.UpsellEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import app.fenvelia.ReferenceList
import app.store.CreditsRepository
import navigation.GenerationNavigator
import app.model2.FeatureFlags
import app.media2.UploadRepository
import app.core2.FormattedResourceText
import app.filter.ContentTask
import app.model3.DefaultMediaMode
import app.model3.MediaViewerTarget
import tasks.Launcher
import app.onboarding.HintType
import app.generation6.GenerationGroupRepository
import app.generation6.GenerationRepository
import app.generation6.ModelRepository
import app.generation6.PresetRepository
import app.generation6.UserRepository
import app.editor.action.ReusePrompt
import app.editor.action.SetVideoPrompt
import app.editor.action.CaldaZaFreeUser
import app.editor.action.CaldaZaReady
import app.editor.action.CaldaZaReducer
import app.editor.action.CaldaZaUnavailable
import app.state.StateChange
import app.coroutines2.StateStore
import app.genai.ui.BannerClicked
import app.genai.ui.CancelClicked
import app.genai.ui.CloseClicked
import app.genai.ui.DialogDismissed
import app.genai.ui.ErrorDismissed
import app.genai.ui.FeedbackClicked
import app.genai.ui.GenerateClicked
import app.genai.ui.GenerationCopyRequested
import app.genai.ui.GenerationDeleteRequested
import app.genai.ui.GenerationDetailsRequested
import app.genai.ui.GenerationDownloadRequested
import app.genai.ui.GenerationEvent
import app.genai.ui.GenerationEventHandler
import app.genai.ui.GenerationFavoriteRequested
import app.genai.ui.GenerationHistoryRequested
import app.genai.ui.GenerationOpened
import app.genai.ui.GenerationRemixRequested
import app.genai.ui.GenerationScreen
import app.genai.ui.GenerationShareRequested
import app.genai.ui.GenerationsUpdated
import app.genai.ui.GridItemClicked
import app.genai.ui.HintClicked
import app.genai.ui.HintsDismissed
import app.genai.ui.ImportClicked
import app.genai.ui.LoadMoreRequested
import app.genai.ui.ModelPickerRequested
import app.genai.ui.NotificationsAllowed
import app.genai.ui.NotificationsDenied
import app.genai.ui.OpenMediaViewer
import app.genai.ui.OptionsSheetClosed
import app.genai.ui.OptionsSheetOpened
import app.genai.ui.ProfileClicked
import app.genai.ui.PromptChanged
import app.genai.ui.PromptCleared
import app.genai.ui.PromptDraftConfirmed
import app.genai.ui.PromptFocused
import app.genai.ui.PromptReused
import app.genai.ui.PromptUnfocused
import app.genai.ui.ReferenceClicked
import app.genai.ui.ReferenceRemoved
import app.genai.ui.ReferenceRequested
import app.genai.ui.ReferenceSheetDismissed
import app.genai.ui.ReferenceSheetRequested
import app.genai.ui.ReferencesPicked
import app.genai.ui.RefreshRequested
import app.genai.ui.RetryClicked
import app.genai.ui.ScreenPaused
import app.genai.ui.ScreenResumed
import app.genai.ui.SettingsClicked
import app.genai.ui.SupportClicked
import app.genai.ui.TabSelected
import app.genai.ui.TokensClicked
import app.genai.ui.TokensRefreshRequested
import app.genai.ui.TutorialRequested
import app.genai.ui.UpgradeClicked
import app.genai.ui.UploadCancelClicked
import app.genai.ui.UploadClicked
import app.genai.ui.UploadRemoved
import app.genai.ui.UploadRetryRequested
import app.genai.ui.UpsellDismissed
import app.genai.ui.UpsellShown
import app.genai.ui.CaldaZaUpsellBannerClicked
import app.genai.ui.VideoModeToggled
import app.genai.ui.VideoPromptChanged
import app.genai.ui.VideoPromptCleared
import app.genai.ui.VideoSettingsClosed
import app.genai.ui.VideoSettingsOpened
import app.genai.ui.VideoSettingsToggled
import app.genai.ui.WarningDismissed
import app.api.DialogTexts
import app.api.ResourceMessage
import app.api.SnackbarMessage

/**
 * Holds the repositories, the video store and reducer, the hint manager and the pager as public
 * properties, and reads screen state through two routes: the hint branches read the injected
 * stateHolder, and every other branch reads and writes through stateStore().
 */
class GenerationViewModel(
    val navigator: GenerationNavigator,
    val generationRepository: GenerationRepository,
    val groupRepository: GenerationGroupRepository,
    val analytics: AnalyticsTracker,
    val userRepository: UserRepository,
    val modelRepository: ModelRepository,
    val presetRepository: PresetRepository,
    val caldaZaStore: CaldaZaStore,
    val caldaZaReducer: CaldaZaReducer,
    val featureFlags: FeatureFlags,
    val preferences: io.sentry.internal.debugmeta.c_2,
    val creditsRepository: CreditsRepository,
    val imageLoader: ImageLoader,
    val uploadRepository: UploadRepository,
    val hintManager: HintManager,
    val pager: GenerationPager,
    val stateHolder: StateStore,
) : BaseViewModel(), GenerationEventHandler, GenerationScreen {

    var generationJob: Job? = null
    val isObserving = AtomicBoolean()
    val isLoadingMore = AtomicBoolean()
    val isRefreshing = AtomicBoolean()
    val isSubmitting = AtomicBoolean()

    /**
     * Single entry point for screen events, with one branch per event type. Branches that build
     * their result with content.copy start from the snapshot taken here, so the state they write
     * is based on what was current when the event arrived.
     */
    fun onEvent(event: GenerationEvent) {
        // Null whenever the current state is not a GenerationContentState, for example when it is
        // an OverlayState. The branches guarded by content != null then ignore the event.
        val content = stateStore().current as? GenerationContentState
        when (event) {
            OptionsSheetOpened -> if (content != null) {
                stateStore().set(content.copy(isOptionsSheetVisible = true))
            }
            CloseClicked -> close()
            ScreenResumed -> onScreenResumed()
            ScreenPaused -> onScreenPaused()
            is VideoModeToggled -> {
                val enabled = event.enabled
                setVideoMode(enabled)
                // The state is read again after setVideoMode so that the check sees the mode just
                // applied. The hard cast expects the current state to be a ContentStateHolder. The
                // first-frame hint is offered only when video mode ended up on and the video store
                // has no keyframes yet.
                if (enabled && (stateStore().current as ContentStateHolder).content.isVideoMode &&
                    caldaZaStore.state.keyframes.isEmpty()
                ) {
                    val hintType = HintType.SetFirstFrame
                    val currentHint = (stateHolder.current as? GenerationContentState)?.form?.activeHint?.type
                    // The type of the hint already on screen is passed along. When nextHint
                    // returns null, no hint is shown and the current one is left as it is.
                    val hint = hintManager.nextHint(hintType, currentHint)
                    if (hint != null) {
                        showHint(hint)
                    }
                }
            }
            is PromptChanged -> if (content != null) {
                val text = event.text
                // With moveCursorToEnd set, the text "cat" gets the selection (3, 3), which
                // collapses the cursor after the last character. Otherwise the selection from the
                // event is kept unchanged.
                val selection = if (event.moveCursorToEnd) {
                    val length = text.length
                    Pair(length, length)
                } else {
                    event.selection
                }
                stateStore().set(withPrompt(text, selection))
            }
            PromptCleared -> if (content != null) {
                // Clearing the prompt also resets the selection to (0, 0), so the cursor never
                // points past the end of the empty text.
                stateStore().set(withPrompt("", Pair(0, 0)))
            }
            is PromptFocused -> Unit
            is PromptUnfocused -> Unit
            is ModelPickerRequested -> if (content != null) {
                // The picker opens locked whenever the video options in the store are not enabled.
                // The forVideo flag from the event is passed through as received.
                val locked = !caldaZaStore.state.config.options.isEnabled
                val forVideo = event.forVideo
                val callback = ViewModelCallback(this, 3)
                navigator.openModelPicker(forVideo, locked, callback)
            }
            is ReferenceSheetRequested -> {
                val referenceList = content?.form?.referenceList
                val references = if (content != null && referenceList != null) {
                    // Resolves the form's reference list against the current video store state and
                    // generation type. Without content, or without a list, an empty ReferenceList
                    // is used instead, so the sheet opens with no items.
                    resolveReferences(referenceList, caldaZaStore.state, content.form.generationType)
                } else {
                    ReferenceList()
                }
                // Only the last resolved item is checked. For example, with items [A applied, B
                // available and not applied], B is applied and no sheet opens. With [A, B
                // applied], the sheet opens instead.
                val last = references.items.lastOrNull()?.takeIf { it.isAvailable && !it.isApplied }
                if (last != null) {
                    applyReference(last)
                } else {
                    // Swaps the content state atomically, retrying while other updates interfere.
                    val flow = stateStore().flow
                    do {
                        val previous = flow.value
                        var next = previous
                        // Pairs the content state with a flag that says whether it was found under
                        // an overlay. Any other state yields null.
                        val found: Pair<ScreenState, Boolean>? = when (previous) {
                            is GenerationContentState -> org.slf4j.helpers.k_2.F(previous, false)
                            is OverlayState -> (previous.underlying as? GenerationContentState)
                                ?.let { org.slf4j.helpers.k_2.F(it, true) }
                            else -> null
                        }
                        // With no content state there is no change, so next stays previous. The
                        // compare-and-set then writes the same value back and the loop ends.
                        val result: Pair<ScreenState, StateChange?> = if (found == null) {
                            org.slf4j.helpers.k_2.F(previous, null)
                        } else {
                            val matched = found.first
                            val wrapped = found.second
                            val current = matched as GenerationContentState
                            // The resolved references are stored in the form, and event.expanded
                            // picks between the expanded and the collapsed sheet.
                            val updated = current.copy(
                                form = current.form.copy(referenceList = references),
                                activeSheet = if (event.expanded) ReferenceSheetExpanded else ReferenceSheetCollapsed,
                            )
                            org.slf4j.helpers.k_2.F(
                                if (!wrapped || previous !is OverlayState || updated !is BaseState) {
                                    updated
                                } else {
                                    previous.withUnderlying(updated)
                                },
                                StateChange(matched, updated),
                            )
                        }
                        val change = result.second
                        if (change != null) {
                            next = result.first
                        }
                    } while (!flow.compareAndSet(previous, next))
                }
            }
            ReferenceSheetDismissed -> {
                // Swaps the content state atomically, retrying while other updates interfere.
                val flow = stateStore().flow
                do {
                    val previous = flow.value
                    var next = previous
                    val found: Pair<ScreenState, Boolean>? = when (previous) {
                        is GenerationContentState -> org.slf4j.helpers.k_2.F(previous, false)
                        is OverlayState -> (previous.underlying as? GenerationContentState)
                            ?.let { org.slf4j.helpers.k_2.F(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateChange?> = if (found == null) {
                        org.slf4j.helpers.k_2.F(previous, null)
                    } else {
                        val matched = found.first
                        val wrapped = found.second
                        // Dismissing only clears activeSheet. The form, including any references
                        // set while the sheet was open, stays as it is.
                        val updated = (matched as GenerationContentState).copy(activeSheet = null)
                        org.slf4j.helpers.k_2.F(
                            if (!wrapped || previous !is OverlayState || updated !is BaseState) {
                                updated
                            } else {
                                previous.withUnderlying(updated)
                            },
                            StateChange(matched, updated),
                        )
                    }
                    val change = result.second
                    if (change != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }
            is ReferenceClicked -> applyReference(event.reference)
            RetryClicked -> retry()
            is ReferencesPicked -> addReferences(event.references)
            is ReferenceRemoved -> removeReference(event.reference)
            is GridItemClicked -> if (content != null) {
                val item = event.item
                // Only GenerationItem clicks act here; other grid items are ignored. The selected
                // id is stored before the effect is sent, so the media viewer opens on the item
                // the form marks as selected.
                if (item is GenerationItem) {
                    stateStore().set(content.copy(form = content.form.copy(selectedGenerationId = item.id)))
                    sendEffect(OpenMediaViewer(event.animate, MediaViewerTarget(item.media, DefaultMediaMode)))
                }
            }
            is VideoPromptChanged -> if (content != null) {
                // The prompt goes through the reducer into caldaZaStore first. The whole content
                // state is then rebuilt from the store, so the video fields on screen always
                // reflect the store's copy.
                caldaZaStore.update(caldaZaReducer.reduce(caldaZaStore.state, SetVideoPrompt(event.text)).state)
                stateStore().set(buildContentState(caldaZaStore.state))
            }
            VideoPromptCleared -> if (content != null) {
                // Same path as a prompt change, with an empty prompt passed to the reducer.
                caldaZaStore.update(caldaZaReducer.reduce(caldaZaStore.state, SetVideoPrompt("")).state)
                stateStore().set(buildContentState(caldaZaStore.state))
            }
            is VideoSettingsToggled -> if (content != null) {
                toggleVideoSettings(event.primary, event.secondary, ViewModelCallback(this, 4))
            }
            is PromptDraftConfirmed -> if (content != null) {
                val draft = content.promptDraft
                val store = stateStore()
                val form = content.form
                val updatedDraft = if (draft != null) {
                    // The draft text is trimmed and marked with the event's confirmation flag; for
                    // example, "  hi " becomes "hi". When there is no draft, the form's draft is
                    // set to null.
                    draft.copy(text = draft.text.trim().toString(), isConfirmed = event.confirmed)
                } else {
                    null
                }
                store.set(content.copy(form = form.copy(promptDraft = updatedDraft)))
            }
            is GenerationsUpdated -> if (content != null) {
                if (event.refresh) {
                    // When refresh is requested, the state is rebuilt first, so the size
                    // comparison below sees the rebuilt generation list.
                    val refreshed = buildContentState(caldaZaStore.state)
                    stateStore().set(refreshed)
                }
                // Read again because the refresh above may have replaced the state. The hard cast
                // expects a ContentStateHolder.
                val latest = (stateStore().current as ContentStateHolder).content
                // The latest generation is opened only when the event asks for both openLatest and
                // autoOpen.
                val openLatest = event.openLatest && event.autoOpen
                val latestId = latest.latestGenerationId
                // Compares against the snapshot taken before the refresh. For example, 4
                // generations before and 5 now gives scrollToIndex 4, the new last item. An equal
                // or smaller count gives null, so no scroll happens.
                val scrollIndex = if (latest.form.generations.size > content.form.generations.size) {
                    latest.form.generations.size - 1
                } else {
                    null
                }
                // The selection is set to the latest generation only when it is being opened; in
                // every other case the selection is cleared.
                stateStore().set(
                    latest.copy(
                        form = latest.form.copy(
                            scrollToIndex = scrollIndex,
                            selectedGenerationId = if (openLatest) latestId else null,
                        ),
                    ),
                )
                if (openLatest) {
                    // If the latest id is not in the generation list, the selection set just above
                    // is cleared again. This keeps the form from pointing at a missing item.
                    val item = latest.form.generations.firstOrNull { it.id == latestId }
                    if (item != null) {
                        sendEffect(OpenMediaViewer(true, MediaViewerTarget(item.media, DefaultMediaMode)))
                    } else {
                        val current = (stateStore().current as ContentStateHolder).content
                        stateStore().set(current.copy(form = current.form.copy(selectedGenerationId = null)))
                    }
                }
            }
            OptionsSheetClosed -> if (content != null) {
                stateStore().set(content.copy(isOptionsSheetVisible = false))
            }
            is VideoSettingsOpened -> openVideoSettings()
            is VideoSettingsClosed -> closeVideoSettings()
            is TabSelected -> selectTab(event.index)
            RefreshRequested -> refresh()
            is GenerationDeleteRequested -> Launcher.launch(this, EventTask(this, event, null, 0))
            is GenerationDownloadRequested -> Launcher.launchCatching(
                this,
                EventTask(this, event, null, 1),
                ErrorTask(this, null, 5),
            )
            LoadMoreRequested -> loadMore()
            is GenerationOpened -> openGeneration(event.generation)
            is PromptReused -> {
                // The reducer result is used directly both to update the store and to rebuild the
                // state, so the rebuilt screen matches the reused prompt. A success snackbar is
                // then attached to the rebuilt form.
                val reduction = caldaZaReducer.reduce(caldaZaStore.state, ReusePrompt(event.prompt))
                caldaZaStore.update(reduction.state)
                val refreshed = buildContentState(reduction.state)
                val store = stateStore()
                val form = refreshed.form
                // Built from an empty argument list, so the string resource is used without format
                // arguments.
                val message = FormattedResourceText(
                    R.string.generate_group_menu_reuse_prompt_success,
                    arrayOf<Any>().toList(),
                )
                store.set(refreshed.copy(form = form.copy(snackbar = SnackbarMessage(SuccessSnackbarIcon, message))))
            }
            is GenerationShareRequested -> Launcher.launchCatching(
                this,
                EventTask(this, event, null, 2),
                ErrorTask(this, null, 6),
            )
            is GenerationDetailsRequested -> openGenerationDetails(event.generationId)
            GenerationHistoryRequested -> openGenerationHistory()
            is GenerationCopyRequested -> Launcher.launchCatching(
                this,
                EventTask(this, event, null, 3),
                ErrorTask(this, null, 7),
            )
            is GenerationFavoriteRequested -> Launcher.launchCatching(
                this,
                EventTask(this, event, null, 4),
                ErrorTask(this, null, 8),
            )
            UploadClicked -> startUpload()
            // Uses a ViewModelTask because cancelling an upload needs no data from the event,
            // unlike the retry below.
            UploadCancelClicked -> Launcher.launchCatching(
                this,
                ViewModelTask(this, null, 11),
                ErrorTask(this, null, 9),
            )
            is UploadRetryRequested -> Launcher.launchCatching(
                this,
                EventTask(this, event, null, 5),
                ErrorTask(this, null, 10),
            )
            is UploadRemoved -> removeUpload(event.upload)
            UpsellShown -> onUpsellShown()
            UpsellDismissed -> onUpsellDismissed()
            is ImportClicked -> importMedia()
            is GenerationRemixRequested -> if (content != null) {
                // A remix is started only while the content state is showing; otherwise the event
                // is dropped.
                Launcher.launchCatching(this, EventTask(this, event, null, 6), ErrorTask(this, null, 11))
            }
            is ReferenceRequested -> {
                val referenceList = content?.form?.referenceList
                val reference = if (content != null && referenceList != null) {
                    // Looks for an available resolved reference whose source id matches the
                    // requested id. Unavailable matches are skipped, which falls through to
                    // opening the picker sheet below.
                    resolveReferences(referenceList, caldaZaStore.state, content.form.generationType).items
                        .firstOrNull { it.isAvailable && it.source.id == event.referenceId }
                } else {
                    null
                }
                if (reference != null) {
                    applyReference(reference)
                } else {
                    // Swaps the content state atomically, retrying while other updates interfere.
                    val flow = stateStore().flow
                    do {
                        val previous = flow.value
                        var next = previous
                        val found: Pair<ScreenState, Boolean>? = when (previous) {
                            is GenerationContentState -> org.slf4j.helpers.k_2.F(previous, false)
                            is OverlayState -> (previous.underlying as? GenerationContentState)
                                ?.let { org.slf4j.helpers.k_2.F(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateChange?> = if (found == null) {
                            org.slf4j.helpers.k_2.F(previous, null)
                        } else {
                            val matched = found.first
                            val wrapped = found.second
                            // No usable match was found, so the reference picker sheet is opened,
                            // using the same retry loop as the reference sheet above.
                            val updated = (matched as GenerationContentState).copy(activeSheet = FenveLiaSheet)
                            org.slf4j.helpers.k_2.F(
                                if (!wrapped || previous !is OverlayState || updated !is BaseState) {
                                    updated
                                } else {
                                    previous.withUnderlying(updated)
                                },
                                StateChange(matched, updated),
                            )
                        }
                        val change = result.second
                        if (change != null) {
                            next = result.first
                        }
                    } while (!flow.compareAndSet(previous, next))
                }
            }
            is BannerClicked -> onBannerClicked(event.banner, event.position)
            // Opens the upsell with the entry point that marks the video generation banner.
            CaldaZaUpsellBannerClicked -> showUpsell(UpsellEntryPoint.CaldaZaUpsellBanner)
            is UpgradeClicked -> openUpgrade(event.source)
            // Started with no error task, so a failed token refresh produces no screen change
            // here.
            TokensRefreshRequested -> Launcher.launch(this, ViewModelTask(this, null, 12))
            TutorialRequested -> showTutorial()
            GenerateClicked -> if (content != null) {
                val form = content.form
                // The value computed from the video store state picks one of four paths: a
                // free-user upsell, a video generation task, an unavailability flag, or, when it
                // is null, the prompt path.
                val availability = io.sentry.config.a_2.l(caldaZaStore.state)
                if (availability == CaldaZaFreeUser) {
                    // Shows the upsell dialog with the free-user title, body and upgrade button,
                    // tagged with the generate trigger.
                    stateStore().set(
                        content.copy(
                            form = content.form.copy(
                                upsellDialog = UpsellDialog(
                                    DialogTexts(
                                        title = R.string.video_gen_free_user_upsell_title,
                                        body = R.string.video_gen_free_user_upsell_body,
                                        confirmButton = R.string.general_upgrade,
                                    ),
                                    UpsellTrigger.CaldaZaUpsellGenerate,
                                ),
                            ),
                        ),
                    )
                } else if (availability is CaldaZaReady) {
                    // The task receives the content snapshot and the ready value, so it works with
                    // the state as it was when the button was pressed.
                    Launcher.launch(this, VideoGenerationTask(this, content, availability, null))
                } else if (availability is CaldaZaUnavailable) {
                    stateStore().set(content.copy(form = content.form.copy(showCaldaZaUnavailable = true)))
                } else if (availability == null) {
                    // isBlank rejects prompts made only of whitespace, such as "   ", by setting
                    // an error on the prompt field. Only a prompt with visible text launches the
                    // ContentTask, with an error task alongside it.
                    if (form.promptField.text.isBlank()) {
                        stateStore().set(
                            content.copy(
                                form = content.form.copy(
                                    promptField = form.promptField.copy(
                                        error = ResourceMessage(R.string.generate_prompt_error),
                                    ),
                                ),
                            ),
                        )
                    } else {
                        Launcher.launchCatching(this, ContentTask(this, content, null, 9), ErrorTask(this, null, 12))
                    }
                }
            }
            HintsDismissed -> {
                val shownHints = hintManager.shownHints
                // The shown hints are copied before the set is cleared, so the manager still
                // receives the dismissed list afterwards. The pending hint is also dropped, so
                // nothing queued appears later. The manager is notified only when at least one
                // hint had been shown.
                val dismissed = shownHints.toList()
                shownHints.clear()
                hintManager.pendingHint = null
                if (dismissed.isNotEmpty()) {
                    hintManager.onHintsDismissed(dismissed)
                }
                // Passing null removes any hint still on screen.
                showHint(null)
            }
            is HintClicked -> {
                val type = event.type
                val currentHint = (stateHolder.current as? GenerationContentState)?.form?.activeHint?.type
                // Acts only when the clicked hint is the one currently shown, which ignores taps
                // that arrive after the hint has changed.
                if (type == currentHint) {
                    showHint(hintManager.hintFor(type))
                }
            }
            CancelClicked -> if (content != null) {
                // Cancelling is started only while the content state is showing.
                Launcher.launch(this, ViewModelTask(this, null, 13))
            }
            SupportClicked -> openSupport()
            DialogDismissed -> dismissDialog()
            FeedbackClicked -> openFeedback()
            NotificationsAllowed -> onNotificationsAllowed()
            NotificationsDenied -> onNotificationsDenied()
            TokensClicked -> openTokens()
            SettingsClicked -> openSettings()
            ProfileClicked -> openProfile()
            // Error and warning dismissals share the same dismissDialog path as a plain dialog
            // dismissal.
            ErrorDismissed -> dismissDialog()
            WarningDismissed -> dismissDialog()
        }
    }

    /**
     * Only forwards to the navigator and leaves screen state unchanged; it is also reached through
     * GenerationHistoryRequested.
     */
    fun openGenerationHistory() {
        navigator.openGenerationHistory()
    }

    /**
     * Reached through GenerationDetailsRequested, which passes the id to the navigator exactly as
     * it was received in the event.
     */
    fun openGenerationDetails(generationId: String) {
        navigator.openGenerationDetails(generationId)
    }
}
