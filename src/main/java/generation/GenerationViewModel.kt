/*
 * Turns each event from the generate screen into a state change, a side effect, a navigation call
 * or a background task. handleAction reads the current screen state once as ContentState; that
 * value is null whenever the store holds something else, such as an overlay, and most arms then do
 * nothing. Plain changes go through StateStore.update, while the sheet arms run a compare-and-set
 * loop on the store's mutable state so they also reach content lying under an OverlayState. Longer
 * work is handed to launchTask or launchCatching with task objects that carry this view model;
 * launchCatching also receives an ErrorTask. Values read from settingsStore decide prompt
 * validation, private mode access and which modes need a subscription.
 */
package generation

import ai.leonardo.leonardo.R
import coachmarkqueue.CoachmarkQueue
import coachmarks.CoachmarkType
import fields.FieldError
import app.api.SnackbarState
import guidance.DefaultFlow
import app.model3.GuidanceFlowArgs
import guidance.GuidanceSource
import guidance.ImageGuidanceKind
import guidance.VideoGuidanceKind
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import launch.launchCatching
import launch.launchTask
import mappers.guidanceKindOf
import mappers.toGuidanceModel
import mappers.toModelType
import modes.BlockingIssue
import modes.GenerationIssue
import modifierkeys.toModelKey
import modifiers.ModifierOption
import mvi.BaseState
import mvi.BaseViewModel
import mvi.OverlayState
import mvi.ScreenState
import navigation.GenerationNavigator
import preferences.Preferences
import references.GuidanceReference
import references.PhotoReference
import request.ImageSettings
import requestbuilder.buildGenerationRequest
import resources.ResourceProvider
import settings.GenerationSettingsStore
import settingsstate.NeedsSubscription
import settingsstate.PromptReused
import settingsstate.PromptSuggestionApplied
import snackbar.SuccessSnackbar
import store.StateChange
import store.StateStore
import text.FormattedText
import textargs.argsOf
import tracking.EventTracker
import upsell.UpsellLocation
import usecases.FlowUseCase
import usecases.SuspendUseCase
import usecases.TriggerUseCase
import validation.collectIssues

/**
 * Serves as both the action handler and the state provider of the generate screen, so every user
 * event funnels through handleAction and every visible change lands in store.
 */
class GenerationViewModel : BaseViewModel(), GenerateActionHandler, GenerateStateProvider {
    var pendingJob: Job? = null
    val observeGenerations: FlowUseCase
    val loadModels: SuspendUseCase
    val eventTracker: EventTracker
    val observeSettings: FlowUseCase
    val triggerSync: TriggerUseCase
    val loadUser: SuspendUseCase
    val settingsStore: GenerationSettingsStore
    val preferences: Preferences
    val navigator: GenerationNavigator
    val resources: ResourceProvider
    val coachmarks: CoachmarkQueue
    val isInitialized: AtomicBoolean
    val isRefreshing: AtomicBoolean
    val isGenerating: AtomicBoolean
    val pendingRequests: LinkedHashMap<Any?, Any?>
    val initialContent: ContentState
    val reducer: ContentReducer
    /**
     * Single source of screen state: handleAction reads it with current(), writes whole
     * replacements with update(), and uses compare-and-set on its mutable state when content may
     * sit beneath an overlay.
     */
    val store: StateStore

    /**
     * Dispatches one event and returns nothing; results appear only as store updates, sent
     * effects, navigator calls or launched tasks. content is captured before dispatch, so an arm
     * that needs the state after its own update must read the store again.
     */
    fun handleAction(event: CommonUiEvent) {
        val content = store.current() as? ContentState
        when (event) {
            GenerateClicked -> {
                if (content != null) {
                    val state = content.generateState
                    // A blank prompt stops generation before any settings are read. isBlank treats
                    // whitespace-only text such as "   " as blank too, so it gets the same field
                    // error.
                    if (state.prompt.text.isBlank()) {
                        val current = content.generateState
                        store.update(
                            content.copy(
                                generateState = current.copy(
                                    prompt = current.prompt.copy(error = FieldError(R.string.generate_prompt_error))
                                )
                            )
                        )
                        // The error is stored on the prompt field and nothing is launched; the
                        // error stays on the field until a later prompt update replaces it.
                        return
                    }
                    val settings = settingsStore.settings
                    val validation = settings.config.validation
                    // With validation switched off in the config, the issue list is empty, so
                    // nothing can block the request.
                    val issues: Collection<GenerationIssue> = if (!validation.isEnabled) {
                        emptyList()
                    } else {
                        collectIssues(validation, settings.modelModifiers, settings.models)
                    }
                    // Only BlockingIssue entries stop generation, and they stop it silently here,
                    // with no state change. Non-blocking issues fall through and the request is
                    // still built.
                    if (issues.any { it is BlockingIssue }) {
                        return
                    }
                    // Both a selected model and an image count are required. If either is null the
                    // arm ends without a request and without an error on screen.
                    val model = state.model
                    if (model != null) {
                        val imageCount = state.imageCount
                        if (imageCount != null) {
                            val modelType = toModelType(model.typeId)
                            val isPrivate = settingsStore.settings.isPrivateGeneration()
                            // The request combines the model type, the private-generation flag
                            // from current settings, the image count and an ImageSettings built
                            // from the model's width, height, steps and enhance option.
                            val request = buildGenerationRequest(
                                modelType,
                                isPrivate,
                                true,
                                imageCount,
                                ImageSettings(model.width, model.height, model.steps, model.options.enhance)
                            )
                            // The request and the content state go to a GenerateTask, and failures
                            // are routed to the accompanying ErrorTask instead of escaping this
                            // method.
                            launchCatching(this, GenerateTask(request, this, content, content, null), ErrorTask(this, null, 5))
                            return
                        }
                    }
                }
            }

            is CoachmarksDismissed -> {
                val queued = coachmarks.queued
                // The queue is copied before it is cleared; clearing first would hand onDismissed
                // an empty list. The callback runs only when something was actually queued.
                val dismissed = queued.toList()
                queued.clear()
                coachmarks.active = null
                if (dismissed.isNotEmpty()) {
                    coachmarks.onDismissed(dismissed)
                }
                // With the queue emptied and active reset, passing null hides whatever coachmark
                // is on screen.
                showCoachmark(null)
            }

            is CoachmarkClicked -> {
                val type = event.type
                val current = store.current() as? ContentState
                val shownType = current?.generateState?.coachmark?.type
                // A click advances the queue only when it names the coachmark currently shown. A
                // click on a type that is no longer displayed is ignored, so the same coachmark is
                // not advanced twice.
                if (type == shownType) {
                    showCoachmark(coachmarks.next(type))
                }
            }

            // Rerun needs content to be present but passes nothing from it to the task.
            Rerun -> {
                if (content != null) {
                    launchTask(this, ViewModelTask(this, null, 12))
                }
            }

            is OnGenerationClicked -> {
                // Navigation-only arms like this one don't look at content, so they work even
                // while an overlay covers the screen.
                navigator.openGeneration(event.generation)
            }

            is DownloadClicked -> {
                // Downloading does not require content; the event itself is passed to the task,
                // and errors go to the ErrorTask.
                launchCatching(this, EventTask(this, event, null, 4), ErrorTask(this, null, 11))
            }

            is OnGenerationGroupReusePrompt -> {
                if (content != null) {
                    val prompt = event.prompt
                    // The reused prompt is passed to settingsStore first, and the state is rebuilt
                    // afterwards instead of being copied from content, so the snackbar lands on
                    // the rebuilt state.
                    com.launchdarkly.sdk.android.z0_2.L(settingsStore, PromptReused(prompt))
                    val fresh = buildContentState(this)
                    val state = fresh.generateState
                    // The success message takes no format arguments, so an empty argument list is
                    // built.
                    val args = argsOf(*arrayOf<Any>())
                    val message = FormattedText(R.string.generate_group_menu_reuse_prompt_success, args)
                    val type = SuccessSnackbar
                    store.update(fresh.copy(generateState = state.copy(snackbar = SnackbarState(type, message))))
                }
            }

            is OnGenerationGroupViewGenerationInfo -> {
                launchTask(this, EventTask(this, event, null, 5))
            }

            is OnGenerationGroupUpdateVisibility -> {
                navigator.updateGroupVisibility()
            }

            is OnGenerationGroupDeleteAll -> {
                navigator.confirmDeleteAll()
            }

            is DeleteDialogConfirmed -> {
                if (content != null) {
                    // Deletion is confirmed only while content is shown; the event goes to the
                    // task as is.
                    launchCatching(this, EventTask(this, event, null, 6), ErrorTask(this, null, 12))
                }
            }

            is OnPromptChanged -> {
                if (content != null) {
                    val text = event.text
                    // When selectAll is set, the selection collapses to the end of the new text.
                    // For "cat" it becomes (3, 3); otherwise the event's own selection is kept.
                    val selection = if (event.selectAll) {
                        val length = text.length
                        Pair(length, length)
                    } else {
                        event.selection
                    }
                    store.update(updatePrompt(text, selection))
                }
            }

            OnResetPromptClicked -> {
                if (content != null) {
                    // Clearing the prompt also puts the selection at (0, 0), the only valid
                    // position in empty text.
                    store.update(updatePrompt("", Pair(0, 0)))
                }
            }

            ModelPickerClicked -> {
                if (content != null) {
                    // The picker is marked visible only when the current content already has a
                    // model. The rest of the state is rebuilt rather than copied from content.
                    store.update(buildContentState(this).copy(isModelPickerVisible = content.generateState.model != null))
                    // Models are refreshed every time the picker is opened; the false flag is
                    // passed through unchanged.
                    refreshModels(false)
                }
            }

            is ShareClicked -> {
                if (content != null) {
                    navigator.share(event.generationId, event.imageId, ModeCallback(this, 3))
                }
            }

            is PromptSuggestionDismissed -> {
                if (content != null) {
                    // Dismissing a suggestion sends an empty PromptSuggestionApplied through the
                    // same settingsStore call that selection uses, then rebuilds the state.
                    com.launchdarkly.sdk.android.z0_2.L(settingsStore, PromptSuggestionApplied(""))
                    store.update(buildContentState(this))
                }
            }

            is PromptSuggestionSelected -> {
                if (content != null) {
                    val prompt = event.prompt
                    // The chosen prompt is applied through settingsStore, and the state is rebuilt
                    // afterwards so that it reflects the new settings.
                    com.launchdarkly.sdk.android.z0_2.L(settingsStore, PromptSuggestionApplied(prompt))
                    store.update(buildContentState(this))
                }
            }

            is NegativePromptEnabledEvent -> {
                if (content != null) {
                    val state = content.generateState
                    val negativePrompt = state.negativePrompt
                    var updated: NegativePrompt? = null
                    if (negativePrompt != null) {
                        val enabled = event.enabled
                        // The stored text is trimmed on every toggle, and a null text becomes "".
                        // For example, "  blurry " is saved as "blurry" with the new enabled flag.
                        val text = negativePrompt.text?.trim() ?: ""
                        updated = negativePrompt.copy(text = text, isEnabled = enabled)
                    }
                    // If there was no negative prompt, the state keeps null and the toggle changes
                    // nothing visible.
                    store.update(content.copy(generateState = state.copy(negativePrompt = updated)))
                }
            }

            is ReferencesUpdated -> {
                if (content != null) {
                    // A reload rebuilds the state from current data; otherwise the captured
                    // content is reused.
                    val target = if (event.isReloaded) buildContentState(this) else content
                    // The new reference is opened only when it was added and the event asks for it
                    // to be opened.
                    val select = event.isAdded && event.shouldOpen
                    val targetState = target.generateState
                    val selectedId = targetState.selectedReferenceId
                    val size = targetState.guidanceReferences().size
                    // Scroll to the newly added reference, if the list grew
                    val scrollIndex: Int? = if (size > content.generateState.guidanceReferences().size) {
                        // The size is compared against the old content, not the target. For
                        // example, 2 references before and 3 after gives index 2; an equal or
                        // smaller list gives null, so nothing scrolls.
                        size - 1
                    } else {
                        null
                    }
                    // The selected reference is kept only when it is to be opened; in every other
                    // case the selection is cleared.
                    store.update(
                        target.copy(
                            generateState = target.generateState.copy(
                                scrollToIndex = scrollIndex,
                                selectedReferenceId = if (select) selectedId else null
                            )
                        )
                    )
                    if (select) {
                        // Guidance references are checked before image references, so an id
                        // matching both opens the guidance flow.
                        val guidance = target.generateState.guidanceReferences().firstOrNull { it.id == selectedId }
                        val image = target.imageReferences.firstOrNull { it.id == selectedId }
                        if (guidance != null) {
                            val source = guidance.source
                            val flowType = DefaultFlow
                            // Guidance is opened in edit mode with the default flow and no further
                            // argument.
                            sendEffect(OpenGuidanceEffect(true, GuidanceFlowArgs(source, flowType, null)))
                            return
                        }
                        if (image != null) {
                            sendEffect(OpenReferenceEffect(image.image, true))
                            return
                        }
                        // The store is read again because the update above already replaced the
                        // state. The hard cast throws if the current state is not a ContentHolder.
                        // When the selected id matches neither list, the selection is cleared.
                        val latest = (store.current() as ContentHolder).content()
                        store.update(latest.copy(generateState = latest.generateState.copy(selectedReferenceId = null)))
                        return
                    }
                }
            }

            is ReferenceClicked -> {
                if (content != null) {
                    val targetStore = stateStore()
                    val state = content.currentGenerateState()
                    val edit = event.edit
                    val reference = event.reference
                    // The clicked reference becomes selected before the effect is sent. A
                    // reference of any other kind is only selected and gets no effect.
                    targetStore.update(content.copy(generateState = state.copy(selectedReferenceId = reference.id)))
                    when (reference) {
                        is GuidanceReference -> {
                            val source = reference.source
                            val flowType = DefaultFlow
                            sendEffect(OpenGuidanceEffect(edit, GuidanceFlowArgs(source, flowType)))
                        }

                        is PhotoReference -> {
                            sendEffect(OpenReferenceEffect(reference.image, edit))
                        }
                    }
                }
            }

            is OpenGenerationDetails -> {
                navigator.openGenerationDetails(event.generationId)
            }

            is ModelModifiersToggled -> {
                val visible = event.isVisible
                navigator.setModifiersVisible(visible)
                // The coachmark is considered only when the modifiers are being shown and the
                // current settings have no model modifiers.
                if (visible && settingsStore.currentSettings().modelModifiers.isEmpty()) {
                    val type = CoachmarkType.ModelModifiers
                    val current = store.current() as? ContentState
                    val shownType = current?.generateState?.coachmark?.type
                    // The type currently on screen is passed along with the requested type; a null
                    // result leaves the coachmark unchanged.
                    val next = coachmarks.nextFor(type, shownType)
                    if (next != null) {
                        showCoachmark(next)
                        return
                    }
                }
            }

            is CopyRequested -> {
                navigator.openCopy(event.source, event.destination)
            }

            is OpenImagePicker -> {
                navigator.openImagePicker()
            }

            is OnTopUpClicked -> {
                navigator.openTopUp()
            }

            is SeeTransactionHistoryClicked -> {
                navigator.openTransactionHistory()
            }

            is TutorialClicked -> {
                navigator.openTutorial(event.tutorial)
            }

            OpenQuasaLor -> {
                navigator.openGuidanceEditor()
            }

            OnInfoBannerActionClicked -> {
                navigator.onInfoBannerAction()
            }

            UpsellBannerClicked -> {
                navigator.openUpsell(UpsellLocation.GenerateUpsellBanner)
            }

            is PaywallRequested -> {
                navigator.openPaywall(event.source)
            }

            UpgradeRequested -> {
                launchTask(this, ViewModelTask(this, null, 11))
            }

            BackClicked -> {
                navigator.navigateBack()
            }

            TokensInfoClicked -> {
                navigator.openTokensInfo()
            }

            HelpClicked -> {
                navigator.openHelp()
            }

            FeedbackClicked -> {
                navigator.openFeedback()
            }

            ModelDetailsClicked -> {
                navigator.openModelDetails()
            }

            is OnReferencesPicked -> {
                launchCatching(this, EventTask(this, event, null, 0), ErrorTask(this, null, 6))
            }

            is PrivateModeEnabledEvent -> {
                // The second argument is true when the config does not allow private mode. The
                // navigator receives that flag together with the requested value and a callback.
                navigator.togglePrivateMode(
                    event.enabled,
                    !settingsStore.settings.config.privateMode.isAllowed,
                    ModeCallback(this, 4)
                )
            }

            is OnGenerationModeSelected -> {
                val mode = event.mode
                // getValue throws NoSuchElementException when mode.id has no entry in
                // generationModeAccess, so every selectable mode needs one. NeedsSubscription
                // access is passed as a flag rather than stopping the selection here.
                applyGenerationMode(
                    mode,
                    settingsStore.settings.config.generationModeAccess.getValue(mode.id) is NeedsSubscription,
                    ModeCallback(this, 5)
                )
            }

            is OnQualityModeSelected -> {
                val mode = event.mode
                // Same rule as generation modes: qualityModeAccess must contain mode.id, and the
                // subscription requirement travels to applyQualityMode as a flag.
                applyQualityMode(
                    mode,
                    settingsStore.settings.config.qualityModeAccess.getValue(mode.id) is NeedsSubscription,
                    ModeCallback(this, 6)
                )
            }

            is OnReferenceRemoved -> {
                if (content != null) {
                    // Removal runs only while content is shown; failures go to the ErrorTask.
                    launchCatching(this, EventTask(this, event, null, 1), ErrorTask(this, null, 7))
                }
            }

            is OpenModifierById -> {
                // The id is matched against the available options of the modifiers for the current
                // model. The chain yields null when content or its modifiers are missing, or when
                // no available option has that id.
                val option: ModifierOption? = content?.currentGenerateState()?.modifiers
                    ?.let { modifiersForModel(it, content.generateState.model).options }
                    ?.firstOrNull { it.isAvailable && it.element.id == event.modifierId }
                if (option != null) {
                    openModifier(option)
                    return
                }
                // As a fallback, the id is mapped to a model key and looked up among the models in
                // current settings.
                val key = toModelKey(event.modifierId)
                val model = settingsStore.currentSettings().models.firstOrNull { it.key == key }
                if (model != null) {
                    val flowType = DefaultFlow
                    val args = GuidanceFlowArgs(GuidanceSource(null, toGuidanceModel(model), null), flowType, null)
                    val kind = guidanceKindOf(model.key)
                    // Only image or video guidance kinds open the guidance flow. A matching model
                    // of any other kind ends the arm with no effect.
                    if (kind is ImageGuidanceKind || kind is VideoGuidanceKind) {
                        navigator.navigate(OpenGuidanceFlow(args))
                    }
                    return
                }
                return
            }

            is OpenModelModifiers -> {
                if (content != null) {
                    // Access is read from settingsStore. NeedsSubscription is handled before any
                    // option is selected, so showUpgrade wins even when a selectable option
                    // exists.
                    val access = com.launchdarkly.sdk.android.z0_2.u(settingsStore)
                    val modifiers = modifiersForModel(content.currentGenerateState().modifiers, content.generateState.model)
                    val options = modifiers.options
                    var lastOption = options.lastOrNull()
                    // The last option is used only if it is available and not yet selected. For
                    // example, if the last option is available but already selected, this becomes
                    // null and the arm goes on to open the sheet.
                    if (lastOption == null || !lastOption.isAvailable || lastOption.isSelected) {
                        lastOption = null
                    }
                    if (access is NeedsSubscription) {
                        showUpgrade()
                        return
                    }
                    if (lastOption != null) {
                        selectModifier(lastOption)
                        return
                    }
                    // Reached only when no upgrade is shown and no option was selected; the sheet
                    // is opened with the modifiers computed above.
                    val flow = stateStore().mutableState()
                    var change: StateChange?
                    // Replaces the content state, also when it lies under an overlay, atomically
                    do {
                        // The state is read fresh on each pass. If another writer changes the flow
                        // between this read and compareAndSet, the comparison fails and the whole
                        // computation runs again on the newer value.
                        val state = flow.value
                        var next: ScreenState = state
                        // Content is found either as the state itself or as the ContentState
                        // beneath an overlay. Any other state, or an overlay without content,
                        // yields null.
                        val found: Pair<ScreenState, Boolean>? = if (state is ContentState) {
                            org.slf4j.helpers.k_2.F(state, false)
                        } else if (state is OverlayState) {
                            val base = state.underlying() as? ContentState
                            if (base != null) {
                                org.slf4j.helpers.k_2.F(base, true)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        val result: Pair<ScreenState, StateChange?>
                        // With no content found, next stays equal to state, so compareAndSet
                        // writes back the same value and the loop ends without a change.
                        if (found == null) {
                            result = org.slf4j.helpers.k_2.F(state, null)
                        } else {
                            val (previous, isOverlay) = found
                            val previousContent = previous as ContentState
                            val generateState = previousContent.currentGenerateState().copy(modifiers = modifiers)
                            // The sheet follows the event: expanded true gives ExpandedSheet,
                            // false gives CollapsedSheet. The modifiers replace those in the
                            // current generate state.
                            val updated = previousContent.copy(
                                sheet = if (event.expanded) ExpandedSheet else CollapsedSheet,
                                generateState = generateState
                            )
                            result = org.slf4j.helpers.k_2.F(
                                if (!isOverlay || state !is OverlayState || updated !is BaseState) {
                                    updated
                                } else {
                                    state.withUnderlying(updated)
                                },
                                StateChange(previous, updated)
                            )
                        }
                        val newState = result.first
                        change = result.second
                        if (change != null) {
                            next = newState
                        }
                    } while (!flow.compareAndSet(state, next))
                    if (change != null) {
                        val (previous, updated) = change
                        return
                    }
                }
            }

            DismissSheet -> {
                // Uses the same compare-and-set loop as opening the modifiers sheet, so a
                // dismissal made while an overlay is shown still reaches the content beneath it.
                val flow = stateStore().mutableState()
                var change: StateChange?
                // Replaces the content state, also when it lies under an overlay, atomically
                do {
                    val state = flow.value
                    var next: ScreenState = state
                    val found: Pair<ScreenState, Boolean>? = if (state is ContentState) {
                        org.slf4j.helpers.k_2.F(state, false)
                    } else if (state is OverlayState) {
                        val base = state.underlying() as? ContentState
                        if (base != null) {
                            org.slf4j.helpers.k_2.F(base, true)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val result: Pair<ScreenState, StateChange?>
                    if (found == null) {
                        result = org.slf4j.helpers.k_2.F(state, null)
                    } else {
                        val (previous, isOverlay) = found
                        // Dismissal only sets sheet to null; all other content fields are carried
                        // over unchanged.
                        val updated = (previous as ContentState).copy(sheet = null)
                        result = org.slf4j.helpers.k_2.F(
                            if (!isOverlay || state !is OverlayState || updated !is BaseState) {
                                updated
                            } else {
                                state.withUnderlying(updated)
                            },
                            StateChange(previous, updated)
                        )
                    }
                    val newState = result.first
                    change = result.second
                    if (change != null) {
                        next = newState
                    }
                } while (!flow.compareAndSet(state, next))
                if (change != null) {
                    val (previous, updated) = change
                    return
                }
            }

            is OnModelModifierClicked -> {
                // Modifier clicks, resets, selections and style choices are passed straight to
                // their helpers without checking content.
                openModifier(event.option)
            }

            ResetModifiersClicked -> {
                resetModifiers()
            }

            is ModifiersSelected -> {
                applyModifiers(event.modifiers)
            }

            is StyleSelected -> {
                applyStyle(event.style)
            }

            StylePickerClicked -> {
                navigator.openStylePicker()
            }

            OnboardingAcknowledge -> {
                closeDialog()
            }

            PromptGuideClicked -> {
                navigator.openPromptGuide()
            }

            ModelPickerDismissed -> {
                if (content != null) {
                    // Closing the picker clears only the search field's placeholder and hides the
                    // picker; the picker's other fields, including the search text, are kept.
                    stateStore().update(
                        content.copy(
                            picker = content.currentPicker().copy(
                                searchField = content.currentPicker().searchField.copy(placeholder = null)
                            ),
                            isModelPickerVisible = false
                        )
                    )
                }
            }

            is OnDaldaZaMenuItemClicked -> {
                // Guidance menu clicks, retries and banner actions all run through launchCatching
                // and do not require content.
                launchCatching(this, EventTask(this, event, null, 2), ErrorTask(this, null, 8))
            }

            CreationsClicked -> {
                navigator.openCreations()
            }

            RetryClicked -> {
                launchCatching(this, ViewModelTask(this, null, 13), ErrorTask(this, null, 9))
            }

            is OnGuidanceRequirementsBannerActionClicked -> {
                launchCatching(this, EventTask(this, event, null, 3), ErrorTask(this, null, 10))
            }

            is OnVideoPlayerError -> {
                // Video player errors are accepted and dropped; nothing in the state changes.
                return
            }

            PromptHistoryClicked -> {
                navigator.openPromptHistory()
            }

            PromptLibraryClicked -> {
                navigator.openPromptLibrary()
            }

            RandomPromptClicked -> {
                navigator.openRandomPrompt()
            }

            SettingsClicked -> {
                navigator.openSettings()
            }

            ProfileClicked -> {
                navigator.openProfile()
            }

            // Dismissing, cancelling and acknowledging onboarding all close the dialog through the
            // same closeDialog call.
            DialogDismissed -> {
                closeDialog()
            }

            DialogCancelled -> {
                closeDialog()
            }
        }
    }
}
