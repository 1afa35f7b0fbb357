/*
 * Adapts one function-reference object to many single-argument callbacks, choosing the behaviour
 * by functionId on each call. Every branch casts the bound receiver and the input to the types it
 * expects, then updates a view model's state flow, sends reducer effects, launches coroutine tasks
 * or delegates to a codec, parser or resolver. UI branches return Unit, while the codec, parser,
 * error-mapping and coroutine-start branches return a value. The view-model branches read the
 * current state once at the start and build each new state with copy from that snapshot. Events
 * that would be invalid in the current state are dropped rather than queued.
 */
package app.presentation.callbacks

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R

import android.net.Uri

import androidx.lifecycle.viewModelScope

import blueprintdetail.BlueprintAction
import blueprintdetail.BlueprintDetail

import blueprints.navigateToBlueprints

import codec.TextCodec

import codetasks.EventTask

import common.PreviewReducer
import common.ResourceText
import common.tabNavigationOptions

import configreducers.ConfigReducer

import coroutines.ErrorHandlerScope
import coroutines.launch

import app.attestation2.DeviceKeyRejectedException

import devicekeys.DeviceKeyEvent

import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState

import errortasks.ErrorTask

import app.ui5.ClickableChipAction
import app.ui5.ErrorText

import app.callbacks.NavRoute

import home.HomeUiEvent
import app.home.HomeViewModel

import launchers.launchTask
import launchers.launchWithErrorHandler

import loadtasks.ScopedTask

import logging.LogMode
import logging.LogModeFlags

import app.model4.SelectedGuidanceMedia

import modes.CustomMode

import onboarding.FlowFinished
import onboarding.OnboardingEvent
import onboarding.OnboardingFinishViewModel
import onboarding.OnboardingStepViewModel
import onboarding.StepCompleted

import paging.PageRequest

import pagingerrors.FailureTask

import paste.PasteReducer

import app.picker.BackEvent
import picker.CloseAction
import picker.CloseScreen
import app.picker.CloseWithResult
import app.moderation.codes.NavigateUp
import picker.OnCancel
import picker.OnConfirm
import picker.OnLoadingDone
import picker.OnMediaClicked
import picker.OnRecentTapped
import picker.OnRetry
import picker.OnSelectionChanged
import picker.OnTabTapped
import picker.PickerEvent
import picker.RecentItemShown
import picker.RecentUploadsContent
import app.picker.IxdaVikPickerViewModel

import providers.CredentialsProvider
import providers.RegionProvider

import reducers.PayloadReducer

import fenvelia.ClearAllClicked
import fenvelia.DeleteUploadDialogCancelled
import fenvelia.DeleteUploadDialogOpened
import fenvelia.ItemReducer
import fenvelia.OnActionTileClickedEvent
import app.fenvelia.OnDeviceMediaPicked
import fenvelia.OnDeviceMediaPickedEvent
import fenvelia.OnDeviceSourceEvent
import fenvelia.OnItemClickedEvent
import fenvelia.OnItemLongPressEvent
import fenvelia.OnItemLongPressedEvent
import fenvelia.OnItemRemovedEvent
import fenvelia.OnItemShownEvent
import fenvelia.OnPasteEvent
import fenvelia.OnPreviewClickedEvent
import fenvelia.OnPreviewDismissed
import fenvelia.OnTabChangedEvent
import app.fenvelia.OpenSubscription
import fenvelia.PickerReducer
import app.fenvelia.PickerSource
import fenvelia.PickerTab
import fenvelia.PickerTask
import fenvelia.FenveLiaEvent
import fenvelia.FenveLiaModel
import app.fenvelia.FenveLiaViewModel
import app.fenvelia.Removed
import fenvelia.RetryClicked
import fenvelia.ScreenClosed
import fenvelia.ScreenCreated
import fenvelia.ScreenDismissed
import fenvelia.ScreenPaused
import fenvelia.SelectAllClicked
import fenvelia.SettingsOpened
import fenvelia.SourceReducer
import fenvelia.SubscriptionClicked
import fenvelia.TabReducer
import fenvelia.VideoReferenceClicked
import fenvelia.WindowFocusChangedEvent

import referencesheet.EntryCleanupTask
import referencesheet.ReferenceSheet

import retry.ErrorResolver
import retry.ResolvedSide
import retry.Side

import app.navigation2.BlueprintsGraph
import app.navigation2.BottomNavTab
import app.navigation2.GenerateEntry
import app.navigation2.HomeGraph
import app.navigation2.ImageGen
import app.navigation2.MoreGraph
import app.navigation2.Profile
import routes.SubscriptionSource
import app.navigation2.CaldaZa

import routing.hasRoute

import scopes.launchInScope

import smithy.errors.ClientException
import sdkerrors.ErrorMetadataKeys
import sdkerrors.ServiceException

import serviceerrors.ServiceErrorWrapper

import sheetitems.SheetEntry

import socials.SignUpBack
import app.signup.socials.SignUpContent
import socials.SignUpDismissed
import socials.SignUpErrorDismissed
import app.signup.socials.SignUpEvent
import app.signup.socials.SignUpLoading
import socials.SignUpState
import app.signup.socials.SignUpWithSocialsViewModel
import app.signup.socials.SocialSignUp

import app.navigation3.Screen

import app.analytics4.ExperimentVariant
import app.analytics4.VideoReferencePaidUpsellEvent

import utils.removeWidthParam

import app.auth.flow.AuthCodeType
import verifycode.BackAction
import verifycode.CloseVerification
import app.auth.flow.CodeChangedEvent
import app.auth.flow.CodeConfirmationEvent
import app.auth.flow.CodeFocusedEvent
import verifycode.ContentState
import verifycode.DialogDismissed
import app.auth.flow.HiddenState
import verifycode.LoadingState
import verifycode.ResendClicked
import verifycode.ScreenBack
import verifycode.ScreenResumed
import verifycode.SubmitClicked
import verifycode.VerifyCodeEvent
import verifycode.VerifyCodeState
import app.auth.flow.VerifyCodeViewModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

import timber.log.Timber

/**
 * The second constructor argument is passed to FunctionReferenceImpl as its bound receiver, which
 * every branch reads back through receiver and casts. functionId is fixed at construction and
 * selects the branch in invoke. Ids 0 to 28 have dedicated branches, and any other value falls
 * through to the ClientException mapping.
 */
class AdaptedFunction(
    consumerParamCount: Int,
    logger: Any?,
    targetClass: Class<*>,
    targetName: String,
    targetSignature: String,
    invocation: Int,
    val functionId: Int,
) : FunctionReferenceImpl(consumerParamCount, logger, targetClass, targetName, targetSignature, invocation),
    Function1<Any?, Any?> {

    /**
     * Dispatches on functionId. A receiver or input of the wrong type for the chosen branch fails
     * with ClassCastException before any state is touched.
     */
    override fun invoke(input: Any?): Any? = when (functionId) {
        0 -> {
            val tab = input as BottomNavTab
            val navigator = receiver as BottomBarNavigator
            val enabled = navigator.enabled
            val notifier = navigator.tabNotifier
            val controller = navigator.navController
            val backStack = controller.backStack
            // A tab counts as already selected when the tab resolved from the current back-stack
            // entry's destination and saved state equals the tapped one. With no current entry,
            // both arguments are null.
            val alreadySelected = BottomNavTab.resolve(
                backStack.currentEntry()?.destination,
                backStack.currentEntry()?.savedState(),
            ) == tab
            // One set of navigation options is built from the controller and shared by every
            // navigate call below, so all tabs use the same back-stack behaviour.
            val options = tabNavigationOptions(controller)

            // HOME and MORE navigate regardless of enabled. BLUEPRINTS, GENERATE and PROFILE fall
            // back to navigateLazily when enabled is false.
            when (tab) {
                BottomNavTab.HOME -> {
                    if (alreadySelected) {
                        // A re-tap on the selected tab first notifies the tab notifier, then still
                        // navigates with the shared options.
                        notifier.selectTab(Screen.HOME)
                    }
                    controller.navigate(HomeGraph, options)
                }

                BottomNavTab.BLUEPRINTS -> {
                    if (enabled) {
                        if (alreadySelected) {
                            notifier.selectTab(Screen.BLUEPRINTS)
                        }
                        navigateToBlueprints(controller, options)
                    } else {
                        // While navigation is disabled, the destination is handed to the navigator
                        // instead of the controller, and no tab notification is sent.
                        navigator.navigateLazily(BlueprintsGraph)
                    }
                }

                BottomNavTab.GENERATE -> {
                    if (enabled) {
                        if (alreadySelected) {
                            notifier.selectTab(Screen.GENERATE)
                        }
                        val imageDestination = backStack.currentDestination()
                        // Re-tapping Generate while an ImageGen or CaldaZa screen is current
                        // keeps that screen. GenerateEntry is pushed only from other destinations.
                        if (imageDestination == null || !hasRoute(imageDestination, ImageGen::class)) {
                            // The current destination is read again for the second route check.
                            // GenerateEntry is navigated to only when both checks find a null
                            // destination or a route of another type.
                            val videoDestination = backStack.currentDestination()
                            if (videoDestination == null || !hasRoute(videoDestination, CaldaZa::class)) {
                                controller.navigate(GenerateEntry, options)
                            }
                        }
                    } else {
                        navigator.navigateLazily(GenerateEntry)
                    }
                }

                BottomNavTab.PROFILE -> {
                    if (enabled) {
                        if (alreadySelected) {
                            notifier.selectTab(Screen.LIBRARY)
                        }
                        // A fresh Profile() is built for each tap, both for direct navigation and
                        // for the lazy path.
                        controller.navigate(Profile(), options)
                    } else {
                        navigator.navigateLazily(Profile())
                    }
                }

                BottomNavTab.MORE -> {
                    controller.navigate(MoreGraph, options)
                }
            }

            Unit
        }

        1 -> {
            val event = input as SignUpEvent
            val viewModel = receiver as SignUpWithSocialsViewModel
            val state = viewModel.uiState
            // content is null whenever the state is not SignUpContent, for example while
            // SignUpLoading is shown. The branches below use this to drop events in that state.
            val content = state.value as? SignUpContent

            if (event == SignUpDismissed) {
                viewModel.navigate(SignUpBack)
            } else if (event is SocialSignUp) {
                // While loading, content is null, so a repeated social sign-up tap starts no
                // second task.
                if (content != null) {
                    val inFlight = state.value as SignUpState
                    if (inFlight is SignUpContent) {
                        // The state is switched to loading before the task launches, so any event
                        // arriving meanwhile finds no content. The task receives the content
                        // snapshot taken before that switch.
                        state.value = SignUpLoading(inFlight)
                    }
                    launchInScope(viewModel.viewModelScope, null, ViewModelTask(viewModel, event, content, null, 4))
                }
            } else {
                if (event != SignUpErrorDismissed) {
                    // SignUpEvent has only these three handled shapes. Any other value throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                if (content != null) {
                    // Dismissing the error clears only the error field and keeps the rest of the
                    // content.
                    state.value = content.copy(error = null)
                }
            }

            Unit
        }

        2 -> {
            val event = input as PickerEvent
            val viewModel = receiver as IxdaVikPickerViewModel
            val config = viewModel.mode
            val pager = viewModel.visibleTracker
            val state = viewModel.uiState
            // Taken once, so every copy below builds on the state as it was when the event
            // arrived.
            val content = state.value as? RecentUploadsContent

            if (event == BackEvent) {
                viewModel.navigate(NavigateUp)
            } else if (event == CloseAction) {
                viewModel.navigate(CloseScreen)
            } else if (event == OnConfirm) {
                if (content != null) {
                    // Confirm only resets requestState on the current content. It navigates
                    // nowhere.
                    state.value = content.copy(requestState = false)
                }
            } else if (event == OnRetry) {
                viewModel.reload()
            } else if (event is OnSelectionChanged) {
                // The index is stored on the view model itself, not in uiState.
                viewModel.selectedIndex = event.index
            } else if (event is RecentItemShown) {
                // The next page is requested only when content is shown and the tracker reports
                // the shown id as visible. The failure path goes through a separate task.
                if (content != null && pager.isVisible(event.id)) {
                    // Null when the item list is null, so the page request can receive a null
                    // count.
                    val loadedCount = content.items?.size
                    val threshold = pager.threshold
                    launchWithErrorHandler(
                        viewModel,
                        PageRequest(viewModel, loadedCount, threshold, true, null, 3),
                        FailureTask(viewModel, null, 9),
                    )
                }
            } else if (event is OnMediaClicked) {
                // The duration comes from the first loaded item whose media id matches the clicked
                // id. It is null when the list is missing or has no match.
                val videoMode = config == ElmeNiaMode.Video
                val duration = content?.items?.firstOrNull {
                    it.media.id == event.id
                }?.durationSeconds
                // Video URLs are passed on unchanged. Image URLs are parsed and have their width
                // parameter removed before being returned.
                val cleaned = if (videoMode) {
                    event.url
                } else {
                    Uri.parse(event.url).removeWidthParam()
                }

                // The picker closes with the selected media as its result. The true flag is fixed
                // for every click.
                viewModel.navigate(
                    CloseWithResult(
                        SelectedGuidanceMedia(cleaned, event.id, true, duration),
                    ),
                )
            } else if (event is OnTabTapped) {
                if (content != null) {
                    val name = event.tag
                    // In image mode, an upload whose tag matches a AlriRen label in the current
                    // generation settings opens the in-use dialog instead of the delete dialog.
                    if (
                        config == ElmeNiaMode.Image &&
                        viewModel.generationSettings.current.alriRen.any { it.label == name }
                    ) {
                        // Only one of the two dialog states is set per tap. The other dialog field
                        // keeps whatever value it had.
                        state.value = content.copy(inUseDialogState = ImageInUseDialogState())
                    } else {
                        state.value = content.copy(deleteDialogState = DeleteUploadDialogState(name))
                    }
                }
            } else if (event is OnRecentTapped) {
                if (content != null) {
                    val uploadName = event.tag
                    // Work for the tapped tag runs in ScopedTask, and a failure is routed to
                    // ErrorTask with the same tag.
                    launchWithErrorHandler(
                        viewModel,
                        ScopedTask(viewModel, uploadName, null, 2),
                        ErrorTask(viewModel, uploadName, null, 17),
                    )
                }
            } else if (event == OnLoadingDone) {
                if (content != null) {
                    // OnLoadingDone closes only the delete dialog, while OnCancel below closes
                    // only the in-use dialog.
                    state.value = content.copy(deleteDialogState = null)
                }
            } else {
                if (event != OnCancel) {
                    // Any PickerEvent not matched above and not OnCancel throws
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                if (content != null) {
                    state.value = content.copy(inUseDialogState = null)
                }
            }

            Unit
        }

        3 -> {
            val cancelled = input as Boolean
            val sheet = receiver as ReferenceSheet
            val items = sheet.items
            // A true input only dismisses the sheet. items, pending and the sheet state are left
            // as they are.
            if (cancelled) {
                sheet.dismissAll()
            } else {
                // Cleanup tasks are launched only when something is selected. The map is cleared
                // afterwards whether or not a selection exists.
                if (sheet.selected != null) {
                    val values = items.values
                    val metadata = items.metadata
                    // Each metadata word covers eight slots. For example, with four words
                    // lastGroup is 2, so groups 0, 1 and 2 are scanned. A size below 2 skips the
                    // scan entirely.
                    val lastGroup = metadata.size - 2
                    // Walks the map's control bytes eight slots at a time and visits every occupied slot.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is skipped unless at least one of its slot bytes passes this
                            // test. Only groups that may hold entries are walked slot by slot.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For group below lastGroup, (group - lastGroup).inv() is
                                // non-negative, so the shift gives 0 and slotCount is 8. At group
                                // == lastGroup, 0.inv() is -1, the shift gives 1 and slotCount is
                                // 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // A byte below 128 marks an occupied slot. Its value sits
                                        // at group * 8 + slot, so group 2, slot 3 reads
                                        // values[19].
                                        val entry = values[(group shl 3) + slot] as SheetEntry
                                        sheet.coroutineScope().launch(block = EntryCleanupTask(sheet, entry, null, 0))
                                    }
                                    slots = slots shr 8
                                }
                                // A group with fewer than eight slots is the last one, so the walk
                                // ends there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The pending entry is not in items, so it gets its own cleanup task with a
                    // different task variant.
                    val pending = sheet.pending
                    if (pending != null) {
                        sheet.coroutineScope().launch(block = EntryCleanupTask(sheet, pending, null, 1))
                    }
                }

                // Clearing happens after every launch, because the walk above reads items. Each
                // task already holds its own entry reference.
                items.clear()
                sheet.pending = null
                sheet.resetState()
            }

            Unit
        }

        4 -> {
            val throwable = input as Throwable
            (receiver as ErrorHandlerScope).report(throwable)
            Unit
        }

        5 -> {
            val event = input as VerifyCodeEvent
            val viewModel = receiver as VerifyCodeViewModel
            val state = viewModel.verifyCodeState
            // content is null while the state is LoadingState or any other non-content state, and
            // most events below are ignored in that case.
            val content = state.value as? ContentState

            if (event is CodeChangedEvent) {
                if (content != null) {
                    val field = content.codeFieldState
                    // A ClickableChipAction error is cleared once the user types a non-blank code.
                    // Any other error, or a blank code, keeps the existing error.
                    val nextError =
                        if (field.error is ClickableChipAction && !event.code.isBlank()) {
                            null
                        } else {
                            field.error
                        }
                    // Any edit also hides the snackbar.
                    state.value = content.copy(
                        codeFieldState = content.codeFieldState.copy(
                            value = event.code,
                            error = nextError,
                        ),
                        isSnackbarVisible = false,
                    )
                }
            } else if (event is CodeFocusedEvent) {
                if (content != null) {
                    // Focus is true only when the focused field is AuthCodeType.Code. Focus on any
                    // other field clears it.
                    state.value = content.copy(
                        codeFieldState = content.codeFieldState.copy(
                            isFocused = event.focusedField == AuthCodeType.Code,
                        ),
                    )
                }
            } else if (event == SubmitClicked) {
                if (content != null) {
                    // HiddenState is emitted before the state turns to loading. The task is
                    // launched last, with the content from before loading.
                    viewModel.emitEvent(HiddenState)
                    val pending = state.value as VerifyCodeState
                    if (pending is ContentState) {
                        state.value = LoadingState(pending)
                    }
                    launchInScope(viewModel.viewModelScope, null, ScopedTask(viewModel, content, null, 6))
                }
            } else if (event is CodeConfirmationEvent) {
                if (content != null) {
                    // A blank code sets the empty-code error and stays in content, so no request
                    // is launched.
                    if (event.code.isBlank()) {
                        state.value = content.copy(
                            codeFieldState = content.codeFieldState.copy(
                                error = ErrorText(R.string.error_empty_code),
                            ),
                        )
                    } else {
                        state.value = content.copy(
                            codeFieldState = content.codeFieldState.copy(
                                isFocused = false,
                            ),
                        )
                        // state.value now holds the unfocused copy, so LoadingState wraps that
                        // copy. The task below still receives the earlier content snapshot.
                        val pending = state.value as VerifyCodeState
                        if (pending is ContentState) {
                            state.value = LoadingState(pending)
                        }
                        launchInScope(viewModel.viewModelScope, null, EventTask(viewModel, event, content, null, 22))
                    }
                }
            } else if (event is DialogDismissed) {
                if (content != null) {
                    state.value = content.copy(isSnackbarVisible = false)
                }
            } else if (event == ScreenBack) {
                if (content != null) {
                    // Back from sign-up asks for confirmation through leaveConfirmVisible. Back
                    // from password reset navigates away immediately.
                    when (viewModel.origin) {
                        VerifyCodeOrigin.SignUp ->
                            state.value = content.copy(leaveConfirmVisible = true)

                        VerifyCodeOrigin.ResetPassword ->
                            viewModel.navigate(BackAction)
                    }
                }
            } else if (event == ResendClicked) {
                if (content != null) {
                    // ResendClicked only sets leaveConfirmVisible to false here. No request is
                    // launched from this branch.
                    state.value = content.copy(leaveConfirmVisible = false)
                }
            } else {
                if (event != ScreenResumed) {
                    throw NoWhenBranchMatchedException()
                }
                // On resume, the screen closes unless a request is in flight, so a running
                // verification is not interrupted.
                if (state.value !is LoadingState) {
                    viewModel.navigate(CloseVerification)
                }
            }

            Unit
        }

        6 -> {
            val event = input as FenveLiaEvent
            val viewModel = receiver as FenveLiaViewModel
            val visitedTabs = viewModel.visitedTabs
            val analytics = viewModel.analytics
            val stateHolder = viewModel.uiState

            if (event is OnDeviceSourceEvent) {
                val config = event.config
                val previous = viewModel.currentState()?.config
                // Two configs count as the same only when a config was already received since
                // ScreenCreated and both cache keys match. The first config after ScreenCreated is
                // always treated as new.
                val sameConfig = viewModel.hasConfig && previous?.cacheKey() == config.cacheKey()

                // Set before branching, so a repeat of the same config afterwards takes the cheap
                // path.
                viewModel.hasConfig = true
                if (sameConfig) {
                    viewModel.sendEffect(PayloadReducer(3, config))
                } else {
                    // sameMedia needs both mediaType and variant to match. With no previous state,
                    // it compares null to the new values.
                    val sameMedia =
                        previous?.mediaType == config.mediaType &&
                            previous?.variant == config.variant

                    // For a new config, visited tabs and both running load jobs are dropped before
                    // the config effect is sent. Pagers are reset before the fresh load starts, so
                    // stale pages cannot mix into the new config.
                    visitedTabs.clear()
                    viewModel.uploadsJob?.cancel(null)
                    viewModel.generationsJob?.cancel(null)
                    viewModel.sendEffect(ConfigReducer(config, sameMedia, 1))
                    viewModel.resetPagers()
                    launchTask(viewModel, ViewModelTask(viewModel, config, null, 12))
                }
            } else if (event == ScreenCreated) {
                // Forces the next OnDeviceSourceEvent to take the new-config path.
                viewModel.hasConfig = false
            } else if (event is OnTabChangedEvent) {
                val tab = event.tab
                val value = viewModel.currentState()
                val config = value?.config

                // Selecting the tab that is already selected does nothing. The reducer, load task
                // and selection callback run only on a real change.
                if (value != null && config != null && value.selectedTab != tab) {
                    viewModel.sendEffect(TabReducer(tab, 1))
                    launchTask(viewModel, ViewModelTask(viewModel, config, tab, null, 14))
                    viewModel.onTabSelected(tab)
                }
            } else if (event is OnItemShownEvent) {
                val source = event.tab
                val itemId = event.id
                val uploads = viewModel.uploadsSelection
                val generations = viewModel.generationsSelection
                val value = viewModel.currentState()

                if (value != null) {
                    when (source) {
                        PickerTab.Uploads -> {
                            if (uploads.isVisible(itemId)) {
                                // Uploads page by offset, using the loaded item count, or 0 when
                                // the list is null.
                                viewModel.loadUploads(value.uploads.items?.size ?: 0, uploads.threshold)
                            }
                        }

                        PickerTab.Generations -> {
                            if (generations.isVisible(itemId)) {
                                // Generations page by the createdAt of the first loaded item, as a
                                // string. The anchor is null when the list is missing or empty.
                                val anchor = value.generations
                                    .items
                                    ?.firstOrNull()
                                    ?.createdAt
                                    ?.toString()
                                viewModel.loadGenerations(generations.threshold, anchor)
                            }
                        }
                    }
                }
            } else if (event is OnItemRemovedEvent) {
                val source = event.tab
                // The tab is removed from visitedTabs and then cleared, so a later visit treats it
                // as not yet visited.
                visitedTabs.remove(source)
                viewModel.clearTab(source)
            } else if (event is OnItemLongPressEvent) {
                val source = event.source
                val state = viewModel.currentState()
                if (state != null) {
                    // value is null while uiState holds a FenveLiaModel, so the whole
                    // long-press is ignored in that state.
                    val value = if (stateHolder.value !is FenveLiaModel) state else null
                    val config = value?.config

                    if (value != null && config != null) {
                        viewModel.openItem(config, source)
                        // Checks run in a fixed order and at most one applies: upsell, paste
                        // without copied media, exhausted quota, then a path that depends on
                        // isFirstLoad. openItem is called before any of them.
                        if (value.isUpsellAvailable()) {
                            analytics.track(
                                VideoReferencePaidUpsellEvent(source, config.entryPoint, ExperimentVariant.Redesign),
                            )
                            viewModel.sendEffect(PickerReducer(8))
                        } else if (source == PickerSource.Paste && !value.hasCopiedMedia) {
                            viewModel.showError(
                                if (config.isVideo()) {
                                    R.string.video_picker_paste_error
                                } else {
                                    R.string.image_picker_paste_error
                                },
                            )
                        } else if (value.isQuotaExhausted()) {
                            viewModel.showError(
                                if (config.limit == 1) {
                                    R.string.reference_picker_full_single
                                } else {
                                    R.string.reference_picker_full_multiple
                                },
                            )
                        } else if (!viewModel.isFirstLoad) {
                            viewModel.sendEffect(SourceReducer(source, 0))
                        } else {
                            viewModel.clearSelection(source)
                        }
                    }
                }
            } else if (event == DeleteUploadDialogCancelled) {
                val value = viewModel.currentState()
                val source = value?.pendingUploadSource

                // Needs a pending upload source in the current state. Without one, the reducer
                // effect, the task and the selection clear are all skipped.
                if (value != null && source != null) {
                    viewModel.sendEffect(PickerReducer(7))
                    launchTask(viewModel, PickerTask(viewModel, null, 4))
                    viewModel.clearSelection(source)
                }
            } else if (event == DeleteUploadDialogOpened) {
                viewModel.sendEffect(PickerReducer(6))
            } else if (event == ScreenPaused) {
                viewModel.sendEffect(PickerReducer(10))
            } else if (event is OnDeviceMediaPicked) {
                viewModel.mapItems(event.source, event.uri)
            } else if (event is OnDeviceMediaPickedEvent) {
                val media = event.media
                val value = viewModel.currentState()
                val config = value?.config

                if (value != null && config != null) {
                    // Uploads is removed from visitedTabs after a device pick. The picker source
                    // falls back to DeviceLibrary when the state has none.
                    viewModel.sendEffect(PickerReducer(13))
                    visitedTabs.remove(PickerTab.Uploads)
                    viewModel.updateSource(
                        config,
                        listOf(media),
                        value.pickerSource ?: PickerSource.DeviceLibrary,
                    )
                }
            } else if (event is OnItemClickedEvent) {
                val item = event.item
                val source = item.source
                val selected = viewModel.currentState()
                val config = selected?.config

                if (selected != null && config != null) {
                    val limit = config.limit
                    // Clicks on items that are still loading, or made while uiState holds a
                    // FenveLiaModel, are ignored.
                    if (!item.showLoading && stateHolder.value !is FenveLiaModel) {
                        // A click on an already selected item removes it by media id through
                        // mediaUpdater, before any upsell or limit check.
                        if (selected.isItemSelected(item)) {
                            viewModel.mediaUpdater.send(Removed(item.mediaId))
                        } else if (selected.isUpsellAvailable() && source == PickerSource.IxdaVik) {
                            viewModel.openItem(config, source)
                            analytics.track(
                                VideoReferencePaidUpsellEvent(source, config.entryPoint, ExperimentVariant.Redesign),
                            )
                            viewModel.sendEffect(PickerReducer(8))
                        } else if (selected.isSelecting) {
                            // In selection mode, an item already in the selection sends
                            // ItemReducer variant 0 and skips the limit check.
                            if (selected.indexOfItem(item) >= 0) {
                                viewModel.sendEffect(ItemReducer(item, 0))
                            } else {
                                val selectedCount = selected.selection.size
                                // remaining is limit minus usedCount, floored at 0. For example,
                                // limit 4 and usedCount 3 give 1, so with one item already
                                // selected 1 >= 1 shows the limit message, which quotes the limit
                                // 4 and not the remaining count.
                                val remaining = selected.config?.let {
                                    (it.limit - it.usedCount).coerceAtLeast(0)
                                } ?: 0

                                if (selectedCount >= remaining) {
                                    viewModel.sendEffect(
                                        PayloadReducer(
                                            4,
                                            ResourceText(R.string.reference_picker_selection_limit, listOf(limit)),
                                        ),
                                    )
                                } else {
                                    viewModel.openItem(config, source)
                                    viewModel.sendEffect(ItemReducer(item, 1))
                                }
                            }
                        } else if (selected.isQuotaExhausted()) {
                            viewModel.showError(
                                if (limit == 1) {
                                    R.string.reference_picker_full_single
                                } else {
                                    R.string.reference_picker_full_multiple
                                },
                            )
                        } else {
                            // Outside selection mode, a plain click replaces the selection with
                            // just this item.
                            viewModel.openItem(config, source)
                            viewModel.updateSelection(listOf(item))
                        }
                    }
                }
            } else if (event is OnItemLongPressedEvent) {
                val item = event.item
                val selected = viewModel.currentState()
                val config = selected?.config

                if (selected != null && config != null) {
                    val source = item.source
                    if (!item.showLoading && stateHolder.value !is FenveLiaModel) {
                        // IxdaVik items always send ItemReducer variant 2 on long press. Other
                        // sources start selection only when there are multiple items, selection
                        // mode is off and the item is not yet selected.
                        when (source) {
                            PickerSource.IxdaVik -> {
                                viewModel.sendEffect(ItemReducer(item, 2))
                            }

                            else -> {
                                if (
                                    selected.hasMultipleItems() &&
                                    !selected.isSelecting &&
                                    !selected.isItemSelected(item)
                                ) {
                                    viewModel.openItem(config, source)
                                    viewModel.sendEffect(ItemReducer(item, 3))
                                }
                            }
                        }
                    }
                }
            } else if (event == SelectAllClicked) {
                val value = viewModel.currentState()

                // The effect is sent only while selecting or when there are multiple items.
                if (value != null && (value.isSelecting || value.hasMultipleItems())) {
                    viewModel.sendEffect(PickerReducer(9))
                }
            } else if (event == ClearAllClicked) {
                val state = viewModel.currentState()
                if (state != null) {
                    // Clear-all is ignored while uiState holds a FenveLiaModel or the
                    // selection is empty.
                    val value = if (stateHolder.value is FenveLiaModel) null else state
                    val selected = value?.selection

                    if (selected != null && selected.isNotEmpty()) {
                        // The current selection is passed back to updateSelection as it stands.
                        viewModel.updateSelection(selected)
                    }
                }
            } else if (event == RetryClicked) {
                viewModel.sendEffect(PickerReducer(14))
            } else if (event is OnActionTileClickedEvent) {
                viewModel.sendEffect(PayloadReducer(5, event))
            } else if (event == OnPreviewDismissed) {
                viewModel.sendEffect(PickerReducer(16))
            } else if (event is OnPreviewClickedEvent) {
                val item = event.item
                val config = viewModel.currentState()?.config
                if (config != null) {
                    viewModel.sendEffect(PreviewReducer(1, config, item))
                }
            } else if (event is OnPasteEvent) {
                val source = event.source
                val config = viewModel.currentState()?.config

                if (config != null) {
                    // Effect 11 is sent first, then a PasteReducer that carries effect 12 as its
                    // follow-up. After that the paste work is launched with its own error task.
                    viewModel.sendEffect(PickerReducer(11))
                    val pasteDone = PickerReducer(12)
                    viewModel.sendEffect(PasteReducer(2, source, pasteDone))
                    launchWithErrorHandler(
                        viewModel,
                        ViewModelTask(config, viewModel, source, null, 13),
                        ErrorTask(viewModel, source, null, 19),
                    )
                }
            } else if (event == ScreenClosed) {
                viewModel.sendEffect(PickerReducer(17))
            } else if (event == ScreenDismissed) {
                viewModel.sendEffect(PickerReducer(18))
            } else if (event == SubscriptionClicked) {
                viewModel.sendEffect(PickerReducer(19))
                viewModel.navigate(OpenSubscription(SubscriptionSource.VideoReference))
            } else if (event == VideoReferenceClicked) {
                viewModel.sendEffect(PickerReducer(20))
            } else if (event is WindowFocusChangedEvent) {
                // A focus change always resets the pagers, whether focus was gained or lost.
                viewModel.hasFocus = event.hasFocus
                viewModel.resetPagers()
            } else {
                if (event != SettingsOpened) {
                    // Every FenveLiaEvent must be matched above. An unmatched event throws.
                    throw NoWhenBranchMatchedException()
                }
                viewModel.sendEffect(PickerReducer(21))
            }

            Unit
        }

        7 -> {
            val event = input as HomeUiEvent
            (receiver as HomeViewModel).dispatchEvent(event)
            Unit
        }

        8 -> {
            (receiver as TextCodec).encode(input as String)
        }

        9 -> {
            (receiver as TextCodec).encode(input as String)
        }

        10 -> {
            (receiver as TextCodec).encode(input as String)
        }

        11 -> {
            (receiver as TextCodec).encode(input as String)
        }

        12 -> {
            (receiver as TextCodec).decode(input as String)
        }

        13 -> {
            (receiver as TextCodec).decode(input as String)
        }

        14 -> {
            (receiver as TextCodec).encode(input as String)
        }

        15 -> {
            (receiver as TextCodec).decode(input as String)
        }

        16 -> {
            (receiver as TextCodec).encode(input as String)
        }

        17 -> {
            (receiver as TextCodec).decode(input as String)
        }

        18 -> {
            (receiver as TextCodec).decode(input as String)
        }

        19 -> {
            val text = input as String
            // The trimmed text is split on '|', and each part must equal the toString of one of
            // the four flags, ignoring case. An empty or unknown part throws ClientException
            // listing the allowed values.
            val modes = text.trim().split("|").map { part ->
                listOf<LogMode>(LogModeFlags.FIRST, LogModeFlags.SECOND, LogModeFlags.THIRD, LogModeFlags.FOURTH)
                    .firstOrNull { part.equals(it.toString(), ignoreCase = true) }
                    ?: throw ClientException(
                        "Log mode " + part + " is not supported, should be one or more of: " +
                            listOf<LogMode>(
                                LogModeFlags.FIRST,
                                LogModeFlags.SECOND,
                                LogModeFlags.THIRD,
                                LogModeFlags.FOURTH,
                            ).joinToString(", "),
                    )
            }
            // The matched flags are combined by OR-ing their bits into a new LogModeFlags. A
            // single part is returned as parsed, without building a new object.
            modes.reduce { combined, mode -> LogModeFlags(combined.bits or mode.bits, 5) }
        }

        20 -> {
            val event = input as DeviceKeyEvent
            val message = event.message
            // Only messages starting with this phrase, in any letter case, are mapped. Any other
            // event yields null.
            if (message.startsWith("Device key registration rejected", ignoreCase = true)) {
                Timber.w(
                    "The backend rejected the device key: %s",
                    message,
                )
                // The exception is returned as the result, not thrown, so the caller decides what
                // to do with it.
                DeviceKeyRejectedException(null)
            } else {
                null
            }
        }

        21 -> {
            handleBackEvent(input)
        }

        22 -> {
            handleNavigationEvent(input)
        }

        23 -> {
            handleEvent(input)
        }

        24 -> {
            forwardEvent(input)
        }

        25 -> {
            @Suppress("UNCHECKED_CAST")
            val continuation = input as Continuation<Any?>
            val provider = receiver as CredentialsProvider
            // Starts the provider's suspending load on the given continuation. The result is
            // either the value itself or the suspension marker, after which the value is delivered
            // through the continuation.
            suspend<Any?> { provider.load() }.startCoroutineUninterceptedOrReturn(continuation)
        }

        26 -> {
            fetchRegion(input)
        }

        27 -> {
            handleError(input)
        }

        28 -> {
            resolveSide(input)
        }

        else -> {
            // Any functionId without a dedicated branch expects a ClientException. A retryable one
            // maps to the client side, and a non-retryable one to null.
            val throwable = input as ClientException
            if (throwable.metadata.isRetryable) {
                ResolvedSide(Side.ClientSide)
            } else {
                null
            }
        }
    }

    /**
     * Only OnboardingEvent.Default is accepted, and it moves the step view model to StepCompleted.
     * Any other event throws.
     */
    private fun handleBackEvent(input: Any?): Unit =
        when (input as OnboardingEvent) {
            OnboardingEvent.Default -> {
                (receiver as OnboardingStepViewModel).navigate(StepCompleted)
                Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Same contract as handleBackEvent, but it finishes the onboarding flow through a different
     * view model.
     */
    private fun handleNavigationEvent(input: Any?): Unit =
        when (input as OnboardingEvent) {
            OnboardingEvent.Default -> {
                (receiver as OnboardingFinishViewModel).navigate(FlowFinished)
                Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Passes the action to the blueprint detail and always returns Unit.
     */
    private fun handleEvent(input: Any?): Unit {
        (receiver as BlueprintDetail).onEvent(input as BlueprintAction)
        return Unit
    }

    /**
     * Unlike the event handlers, this returns whatever the mode resolves for the route.
     */
    private fun forwardEvent(input: Any?): Any? =
        (receiver as CustomMode).resolve(input as NavRoute)

    private fun fetchRegion(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = input as Continuation<Any?>
        val provider = receiver as RegionProvider
        // The same start pattern as the credentials branch, but the suspending block fetches the
        // region path from the provider's metadata client.
        return suspend<Any?> {
            provider
                .metadataClient
                .get("/latest/meta-data/placement/region")
        }.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Returns the resolver's result for the throwable unchanged.
     */
    private fun handleError(input: Any?): Any? =
        (receiver as ErrorResolver).resolve(input as Throwable)

    private fun resolveSide(input: Any?): Any? {
        // The error must also be a ServiceErrorWrapper. Any other ServiceException fails the cast
        // below.
        val error = input as ServiceException
        val metadata = (error as ServiceErrorWrapper).serviceMetadata
        val retryable = metadata.isRetryable
        val attributes = metadata.attributes
        if (retryable) {
            // A missing error type counts as Unknown, so a retryable error with no type maps to
            // neither side.
            val type = attributes.getOrNull(ErrorMetadataKeys.ERROR_TYPE) as ServiceException.ErrorType?
            if ((type ?: ServiceException.ErrorType.Unknown) == ServiceException.ErrorType.Server) {
                return ResolvedSide(Side.ServerSide)
            }
        }
        // Reached only when the server-side check did not return, and the same retryable flag is
        // read again.
        if (metadata.isRetryable) {
            val type = attributes.getOrNull(ErrorMetadataKeys.ERROR_TYPE) as ServiceException.ErrorType?
            if ((type ?: ServiceException.ErrorType.Unknown) == ServiceException.ErrorType.Client) {
                return ResolvedSide(Side.ClientSide)
            }
        }
        // Non-retryable errors, and retryable ones whose type is neither Server nor Client,
        // resolve to no side.
        return null
    }
}
