/*
 * Routes one argument to one of many receivers, picked by the integer kind fixed at construction,
 * so a single callable object can stand in for many different one-argument functions. Each call to
 * invoke casts the stored receiver and the argument to the types the chosen branch expects, then
 * either forwards to a method on the receiver or does the work inline. The inline work covers
 * several jobs: profile and verify-code events update screen state and emit effects, error objects
 * become retry verdicts, and map entries are wrapped with converters. It also builds an HTTP
 * client from timeout settings, updates element-picker selections, and turns key input into text
 * edits or editing commands. Branches that only forward return Unit, while the others return a
 * verdict, an entry, a client, a Boolean or whatever the forwarded call returns, and any kind
 * without a branch throws.
 */
package app.videosource

import ai.leonardo.core.presentation.navigation.VerifyCode.VerifyCodeOrigin
import ai.leonardo.leonardo.R

import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope

import actions.ElementsSaveAction

import callbacks.FailureCallback

import client.NetworkClient

import commands.InsertTextCommand

import common.launchWithFailure

import components.InvalidCodeError
import components.MessageError
import app.designsystem.state.SnackbarState

import converters.toElementDomain

import details.DetailsEvent
import details.DetailsViewModel

import elementpicker.ElementPickerClosed
import elementpicker.ElementPickerEvent
import elementpicker.ElementPickerExit
import elementpicker.ElementPickerLoadingState
import elementpicker.ElementPickerUiState
import elementpicker.ElementPickerViewModel
import elementpicker.ElementSnackbarDismissed
import elementpicker.ElementToggled
import elementpicker.ElementsApplyClicked
import elementpicker.ElementsSaveRequested
import elementpicker.SelectableElement

import engine.HttpEngine

import errors.ClientError
import errors.ErrorAttributeKeys
import errors.ErrorOrigin
import errors.SdkError

import feed.FeedEvent
import feed.FeedViewModel

import app.editor.EditorEvent
import app.editor.GenerateViewModel

import geometry.PointerPosition

import gestures.GestureController

import guidance.QuasaLorEvent
import app.guidance3.QuasaLorViewModel

import handlers.ElementsErrorHandler

import imagestore.ElementsSelected

import jobs.ViewModelJob

import keyinput.KeyEvents
import keyinput.KeyInput

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.j_2

import kotlinx.coroutines.launch

import mappers.toStoreElement

import mapping.ConvertingEntry
import mapping.ConvertingMap

import app.navigation4.PaywallEntryPoint

import profile.EditProfileClicked
import profile.GenerationClicked
import app.navigation3.OnBackClicked
import profile.OpenEditProfile
import profile.OpenPaywall
import profile.OpenSettings
import profile.OpenUser
import profile.ProfileBackClicked
import profile.ProfileErrorOccurred
import app.navigation3.ProfileEvent
import profile.ProfileNavigateBack
import profile.ProfileSnackbarDismissed
import profile.ProfileUiState
import app.navigation3.ProfileViewModel
import profile.PromptDismissed
import profile.RefreshRequested
import profile.SettingsClicked
import profile.ShareClicked
import profile.ShareProfile
import profile.TabSelected
import profile.TokensClicked
import profile.UserClicked

import region.InstanceRegionProvider
import app.region.RegionResolver

import app.tokens.ui.Resource

import app.ui.components.ErrorResult
import app.ui.components.WarningResult

import retry.ErrorCategory
import retry.ErrorRetryEvaluator
import retry.RetryVerdict

import routines.ElementsRoutine

import scheduling.CallScheduler

import service.ServiceError

import store.Store
import store.StoreAction

import studio.StudioEvent
import studio.StudioViewModel

import subscription.SubscriptionEvent
import app.subscription3.SubscriptionViewModel

import sync.SyncSession
import app.generation4.UiEvent

import tasks.ResendCodeTask

import textedit.TextMatchRequest

import textinput.KeyCommandAction
import textinput.KeyInputHandler

import timeout.TimeoutSettings

import urls.appendPath

import verifycode.ClearFocus
import verifycode.CloseVerification
import verifycode.CodeChanged
import verifycode.ExitConfirmed
import verifycode.ExitDialogDismissed
import verifycode.FocusChanged
import verifycode.MessageDismissed
import verifycode.ResendCodeClicked
import verifycode.SubmitCode
import verifycode.VerifyBackClicked
import verifycode.VerifyCodeEvent
import verifycode.VerifyCodeFocusTarget
import verifycode.VerifyCodeLoadingState
import verifycode.VerifyCodeScreenState
import verifycode.VerifyCodeUiState
import verifycode.VerifyCodeViewModel
import verifycode.VerifyNavigateBack

import web.parseUrl

/**
 * A bound function reference whose [invoke] is forwarded to the target selected by [kind].
 */
class ReferenceDispatcher(arity:Int,
                          receiver:Any?, owner:Class<*>?, name:String, signature:String,
                          flags:Int, @JvmField val kind:Int)
    :j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any?{
    /**
     * The receiver and p0 are cast per branch, so a kind paired with the wrong receiver or
     * argument type fails with ClassCastException at the cast rather than later.
     */
    override fun invoke(p0:Any?):Any?{
        // Only kind 23 reads this. It starts true, so a printable key that is inserted into an
        // editable field reports the event as handled.
        var result = true
        return when(kind){
            // Kinds 0 and 1 forward the same way; the handler's return value is dropped and Unit
            // is returned instead.
            0->{
                (this@ReferenceDispatcher.receiver as VideoPickerViewModel).onEvent(p0 as PickerEvent)
                Unit
            }
            1->{
                (this@ReferenceDispatcher.receiver as VideoPickerViewModel).onEvent(p0 as PickerEvent)
                Unit
            }
            // Kinds 2 to 5 all pass the receiver as the store to Store.dispatch and return
            // whatever dispatch returns.
            2->Store.dispatch(this@ReferenceDispatcher.receiver as Store, p0 as StoreAction)
            3->Store.dispatch(this@ReferenceDispatcher.receiver as Store, p0 as StoreAction)
            4->Store.dispatch(this@ReferenceDispatcher.receiver as Store, p0 as StoreAction)
            5->Store.dispatch(this@ReferenceDispatcher.receiver as Store, p0 as StoreAction)
            // Kind 6 handles a profile event inline on the profile view model, mixing one-shot
            // effects with copies of the current UI state.
            6->{
                val event = p0 as ProfileEvent
                val vm = this@ReferenceDispatcher.receiver as ProfileViewModel
                // The guard's tryAcquire is keyed by the click event's key and keeps repeated
                // generation clicks from launching more than one job.
                val profileSource = vm.clickGuard

                val stateHolder = vm.uiState
                // State is read once up front. If the holder currently holds anything other than a
                // ProfileUiState, currentState is null: every state-changing branch then does
                // nothing, while effect-only branches still fire.
                val curr = stateHolder.current()
                val currentState = curr as? ProfileUiState

                when (event) {
                    ProfileBackClicked -> vm.sendEffect(ProfileNavigateBack)
                    TokensClicked -> vm.sendEffect(OpenPaywall(PaywallEntryPoint.TokenBottomSheet))
                    // Clearing the snackbar replaces the whole state with a copy, so other fields
                    // keep the values read at the top of this call.
                    ProfileSnackbarDismissed -> if(currentState != null) stateHolder.update(currentState.copy(snackbar = null))
                    is GenerationClicked -> {
                        if (currentState != null) {
                            // Only the first selected generation is used; a null or empty
                            // selection makes the click do nothing.
                            val currentSelectedGeneration = currentState.selectedGenerations?.firstOrNull()
                            // Because of the short-circuit, the guard is asked only when a
                            // generation exists, so a click with nothing selected never uses up
                            // its key.
                            if (currentSelectedGeneration != null && profileSource.tryAcquire(event.key)) {
                                val url = currentSelectedGeneration.url.toString()
                                val itemId = profileSource.itemId
                                // The job gets the generation's URL and the guard's item id, and
                                // OnBackClicked is passed as the failure handler for that launch.
                                vm.launchWithFailure(
                                    ViewModelJob(vm, url, itemId, true, null, 4),
                                    OnBackClicked(vm, null, 2)
                                )
                            }
                        }
                    }

                    // Refresh, user, settings and edit-profile events have no state precondition
                    // and go straight to the view model or out as effects.
                    RefreshRequested -> vm.refresh()
                    is UserClicked -> vm.sendEffect(OpenUser(event.user.id))
                    SettingsClicked -> vm.sendEffect(OpenSettings)
                    EditProfileClicked -> vm.sendEffect(OpenEditProfile)
                    is ShareClicked -> {
                        // The username from the screen arguments wins over the one in state. If
                        // both are null, no share effect is sent.
                        val profileUsername = vm.arguments.username ?: currentState?.username
                        if (profileUsername != null) {
                            // The share link is the fixed base URL with "profile" and then the
                            // username appended as path segments; for username "abc" it ends in
                            // profile/abc.
                            val shareUrl = parseUrl("https://app.imagestudio.example/")
                            shareUrl.appendPath("profile")
                            shareUrl.appendPath(profileUsername)
                            val url = shareUrl.asString()
                            vm.sendEffect(ShareProfile(event.title, url))
                        }
                    }

                    is TabSelected -> vm.selectedTab = event.tab
                    is ProfileErrorOccurred -> {
                        if (currentState != null) {
                            // The error's message resource becomes snackbar text with an empty
                            // argument list, shown with an ErrorResult type.
                            val messageRes = event.error.messageRes
                            val type = ErrorResult(null)
                            val args = listOf(*arrayOf<Any>())
                            val text = Resource(messageRes, args)
                            stateHolder.update(currentState.copy(snackbar = SnackbarState(type, text)))
                        }
                    }

                    // The state copy needs a UI state, but the stored flag below is cleared on
                    // every call, so the prompt stays dismissed even if the screen was loading.
                    PromptDismissed -> {
                        if (currentState != null) stateHolder.update(currentState.copy(showPrompt = false))
                        vm.preferences.promptFlag.set(false)
                    }
                }
                Unit
            }
            7->{
                // Kind 7 handles verify-code events. Submit and resend move the screen into a
                // loading state before launching their background work.
                val action = p0 as VerifyCodeEvent
                val vm = this@ReferenceDispatcher.receiver as VerifyCodeViewModel
                val stateManager = vm.uiState
                val curr = stateManager.current()
                val currentState = curr as? VerifyCodeUiState

                when (action) {
                    is CodeChanged -> {
                        if (currentState != null) {
                            // The field keeps its error unless that error is an InvalidCodeError
                            // and the new value is non-blank. Typing "1" clears such an error,
                            // typing spaces keeps it, and an empty-code MessageError survives any
                            // typing; the snackbar is cleared on every change.
                            val field = currentState.codeField
                            // an invalid-code error is cleared as soon as something is typed
                            val error = if (field.error is InvalidCodeError && !action.value.isBlank()) null else field.error
                            stateManager.update(
                                currentState.copy(
                                    codeField = currentState.codeField.copy(value = action.value, error = error),
                                    snackbar = null
                                )
                            )
                        }
                    }

                    is FocusChanged -> {
                        // The field counts as focused only when the target is the code field; any
                        // other target unfocuses it.
                        if (currentState != null) {
                            stateManager.update(
                                currentState.copy(
                                    codeField = currentState.codeField.copy(
                                        isFocused = action.target == VerifyCodeFocusTarget.Code
                                    )
                                )
                            )
                        }
                    }

                    // Focus is cleared first, then the screen switches to a loading state that
                    // wraps the current UI state, and only then is the resend task launched.
                    ResendCodeClicked -> {
                        if (currentState != null) {
                            vm.sendUiCommand(ClearFocus)
                            // State is read again rather than reusing currentState, and this cast
                            // fails if the holder holds a state that is not a
                            // VerifyCodeScreenState.
                            val screenState = stateManager.current() as VerifyCodeScreenState
                            if (screenState is VerifyCodeUiState) {
                                stateManager.update(VerifyCodeLoadingState(screenState))
                            }
                            // The task receives currentState as captured before the loading swap,
                            // not the loading state itself.
                            vm.viewModelScope.launch(block = ResendCodeTask(vm, currentState, null, 6))
                        }
                    }

                    is SubmitCode -> {
                        if (currentState != null) {
                            // A blank code, meaning empty or only whitespace, just sets the
                            // empty-code error; nothing is launched and no loading state is shown.
                            if (action.code.isBlank()) {
                                stateManager.update(
                                    currentState.copy(
                                        codeField = currentState.codeField.copy(
                                            error = MessageError(R.string.error_empty_code)
                                        )
                                    )
                                )
                            } else {
                                // Unfocusing comes first so that the read below wraps the
                                // unfocused state in the loading state, rather than the earlier
                                // focused snapshot.
                                stateManager.update(
                                    currentState.copy(
                                        codeField = currentState.codeField.copy(isFocused = false)
                                    )
                                )
                                val screenState = stateManager.current() as VerifyCodeScreenState
                                if (screenState is VerifyCodeUiState) {
                                    stateManager.update(VerifyCodeLoadingState(screenState))
                                }
                                // The submit work gets the event, which carries the code, and the
                                // pre-update snapshot currentState.
                                vm.viewModelScope.launch(block = m0_2(vm, action, currentState, null, 27))
                            }
                        }
                    }

                    is MessageDismissed -> {
                        if (currentState != null) stateManager.update(currentState.copy(snackbar = null))
                    }

                    VerifyBackClicked -> {
                        if (currentState != null) {
                            // Leaving from sign-up first asks for confirmation through the exit
                            // dialog, while leaving from password reset navigates back at once.
                            when (vm.origin) {
                                VerifyCodeOrigin.SignUp -> stateManager.update(currentState.copy(showExitDialog = true))
                                VerifyCodeOrigin.ResetPassword -> vm.sendEffect(VerifyNavigateBack)
                            }
                        }
                    }

                    ExitDialogDismissed -> {
                        if (currentState != null) stateManager.update(currentState.copy(showExitDialog = false))
                    }

                    ExitConfirmed -> {
                        // Confirming exit does nothing while a submit or resend has the screen in
                        // its loading state, and it does not need a UI state otherwise.
                        if (stateManager.current() !is VerifyCodeLoadingState) {
                            vm.sendEffect(CloseVerification)
                        }
                    }
                }
                Unit
            }
            // Kind 8 hands any throwable to the evaluator; kinds 9 to 11 classify specific error
            // types inline.
            8->(this@ReferenceDispatcher.receiver as ErrorRetryEvaluator).evaluate(p0 as Throwable)
            9->{
                // Kind 9 returns a ServerSide verdict for retryable errors whose origin attribute
                // is Server and ClientSide when it is Client. A missing origin counts as Unknown
                // and, like any non-retryable error, yields null.
                val event = p0 as ServiceError
                this@ReferenceDispatcher.receiver as ErrorRetryEvaluator
                val details = event.errorDetails
                val retryable = details.isRetryable
                val attributes = details.attributes
                if (retryable) {
                    val origin = attributes.getOrNull(ErrorAttributeKeys.origin)
                    if ((origin ?: ErrorOrigin.Unknown) == ErrorOrigin.Server) {
                        return RetryVerdict(ErrorCategory.ServerSide)
                    }
                }
                if (details.isRetryable) {
                    val origin = attributes.getOrNull(ErrorAttributeKeys.origin)
                    if ((origin ?: ErrorOrigin.Unknown) == ErrorOrigin.Client) {
                        return RetryVerdict(ErrorCategory.ClientSide)
                    }
                }
                null
            }

            10->{
                // Kind 10 marks every retryable client error as ClientSide, with no origin check;
                // non-retryable ones give null.
                val error = p0 as ClientError
                this@ReferenceDispatcher.receiver as ErrorRetryEvaluator
                if (error.details.isRetryable) RetryVerdict(ErrorCategory.ClientSide) else null
            }
            11->{
                val error = p0 as SdkError
                this@ReferenceDispatcher.receiver as ErrorRetryEvaluator
                val details = error.details
                // Throttling is checked first, so an error that is both throttling and retryable
                // is classed as Throttling, not Transient.
                if (details.isThrottling) {
                    RetryVerdict(ErrorCategory.Throttling)
                } else if (details.isRetryable) {
                    RetryVerdict(ErrorCategory.Transient)
                } else {
                    null
                }
            }
            // Forwards the UI event to the sync session and returns Unit.
            12->{
                (this@ReferenceDispatcher.receiver as SyncSession).onUiEvent(p0 as UiEvent)
                Unit
            }
            // Kind 13 asks the provider's client to fetch the region path, passing p0 as the
            // continuation, and returns fetch's result as it is.
            13->(this@ReferenceDispatcher.receiver as InstanceRegionProvider).client.value
                .fetch("/latest/meta-data/placement/region", p0 as Continuation<Any?>)
            // Kind 14 likewise passes p0 as the continuation to the resolver and returns its
            // result unchanged.
            14->RegionResolver.resolve(this@ReferenceDispatcher.receiver as RegionResolver, p0 as Continuation<Any?>)
            15->{
                val map = this@ReferenceDispatcher.receiver as ConvertingMap
                // Kind 15 wraps the entry with the map's forward function, giving the key codec
                // before the value codec.
                ConvertingEntry(p0 as Map.Entry<*, *>, map.forward, map.keyCodec, map.valueCodec)
            }
            16->{
                val map = this@ReferenceDispatcher.receiver as ConvertingMap
                // Kind 16 uses the backward function with the two codecs swapped, so the wrapped
                // entry converts in the opposite direction to kind 15.
                ConvertingEntry(p0 as Map.Entry<*, *>, map.backward as (Any?) -> Any?, map.valueCodec, map.keyCodec)
            }
            17->{
                // Kind 17 builds a network client. A null settings object leaves every timeout as
                // the preset or the configure step left it.
                val timeout = p0 as TimeoutSettings?
                val config = (this@ReferenceDispatcher.receiver as HttpEngine).config
                val preset = config.preset
                // The builder comes from the configured preset client when there is one, otherwise
                // from the shared default client.
                val builder = (preset ?: HttpEngine.defaultClient.value).newBuilder()
                // The scheduler is set before the configure step runs, so that step can still
                // replace it.
                builder.scheduler = CallScheduler()
                // The configure step runs before the timeouts are applied, so explicit timeout
                // settings override anything it set.
                config.configure.invoke(builder)
                if (timeout != null) {
                    // Long.MAX_VALUE means no timeout, which the builder expects as 0
                    val connectTimeout = timeout.connectTimeoutMillis
                    // A null connect timeout leaves the builder as it is. For example, 5000 sets
                    // 5000 ms, while Long.MAX_VALUE sets 0.
                    if (connectTimeout != null) {
                        builder.connectTimeout(if (connectTimeout == Long.MAX_VALUE) 0L else connectTimeout)
                    }
                    val socketTimeout = timeout.socketTimeoutMillis
                    // The socket timeout drives both the read timeout and the write timeout, with
                    // the same Long.MAX_VALUE to 0 mapping.
                    if (socketTimeout != null) {
                        builder.readTimeout(if (socketTimeout == Long.MAX_VALUE) 0L else socketTimeout)
                        builder.writeTimeout(if (socketTimeout != Long.MAX_VALUE) socketTimeout else 0L)
                    }
                }
                // Returns a fresh client on every call; nothing here caches the result.
                NetworkClient(builder)
            }
            // Kinds 18, 19, 20, 22, 26, 27 and 28 each forward to one view model's event handler
            // and return Unit.
            18->{
                (this@ReferenceDispatcher.receiver as DetailsViewModel).onDetailsEvent(p0 as DetailsEvent)
                Unit
            }
            19->{
                (this@ReferenceDispatcher.receiver as QuasaLorViewModel).onGuidanceEvent(p0 as QuasaLorEvent)
                Unit
            }
            20->{
                (this@ReferenceDispatcher.receiver as SubscriptionViewModel).onSubscriptionEvent(p0 as SubscriptionEvent)
                Unit
            }
            21->{
                // Kind 21 handles element-picker events. The store holds the available and
                // selected elements, while the UI state holds their on-screen form, and a toggle
                // updates both.
                val event = p0 as ElementPickerEvent
                val vm = this@ReferenceDispatcher.receiver as ElementPickerViewModel
                val stateInit = vm.store
                val state = vm.uiState
                val currentUiState = state.current()
                val ui = currentUiState as? ElementPickerUiState

                when (event) {
                    ElementPickerClosed -> {
                        // The current selection, mapped to domain elements, is compared with
                        // initialSelection by equality, and the exit effect reports whether they
                        // differ.
                        val currentScreenType = stateInit.state.selectedElements.map { it.toElementDomain() }
                        val eleChange = vm.initialSelection != currentScreenType
                        vm.sendEffect(ElementPickerExit(eleChange))
                    }

                    ElementSnackbarDismissed -> {
                        if (ui != null) state.update(ui.copy(snackbar = null))
                    }

                    is ElementsApplyClicked -> {
                        // The action gate is consulted only when a UI state exists, because of the
                        // short-circuit, so a click during loading does not use up its key.
                        if (ui != null && vm.actionGate.allow(event.clickKey)) {
                            vm.launchWithFailure(
                                ElementsRoutine(vm, ui, null, 27),
                                ElementsErrorHandler(vm, ui, null, 18)
                            )
                        }
                    }

                    is ElementToggled -> {
                        if (ui != null) {
                            // Available and selected elements are rebuilt from the store on each
                            // toggle, not from the UI state's element set.
                            val available = stateInit.state.availableElements.map { it.toElementDomain() }
                            val selected = stateInit.state.selectedElements.map { it.toElementDomain() }
                            val selectedIds = selected.map { it.id }
                            val toggled = event.item.element
                            // A toggle on an already selected id removes it, and the store is
                            // updated after the UI state.
                            if (selectedIds.contains(toggled.id)) {
                                val remaining = selected.filter { it.id != toggled.id }
                                // Every available element is rebuilt with its selected flag. For
                                // available A, B, C with A and B selected, toggling B leaves only
                                // A flagged. A selected element missing from the available list
                                // stays in the store but gets no item.
                                val items = available.map { element ->
                                    SelectableElement(element, remaining.any { it.id == element.id })
                                }
                                state.update(
                                    ui.copy(
                                        elements = items.toSet(),
                                        snackbar = null,
                                        hasManySelected = remaining.size > 2
                                    )
                                )
                                val storeState = stateInit.state
                                vm.updateStore(storeState, ElementsSelected(remaining.map { it.toStoreElement() }))
                            } else if (selectedIds.size + 1 > 4) {
                                val type = WarningResult
                                val args = listOf(*arrayOf<Any>("4"))
                                val text = Resource(R.string.elements_max_elements_warning, args)
                                state.update(ui.copy(snackbar = SnackbarState(type, text)))
                            } else {
                                // A new element is appended to the end of the selection, and
                                // hasManySelected turns true from three selected elements upward.
                                val updated = selected + toggled
                                val items = available.map { element ->
                                    SelectableElement(element, updated.any { it.id == element.id })
                                }
                                state.update(
                                    ui.copy(
                                        elements = items.toSet(),
                                        snackbar = null,
                                        hasManySelected = updated.size > 2
                                    )
                                )
                                val storeState = stateInit.state
                                vm.updateStore(
                                    storeState,
                                    ElementsSelected(updated.map { it.toStoreElement() }.toList())
                                )
                            }
                        }
                    }

                    ElementsSaveRequested -> {
                        if (ui != null) {
                            // The screen switches to a loading state wrapping the current UI state
                            // before the save starts, and FailureCallback is passed to handle a
                            // failed save.
                            state.update(ElementPickerLoadingState(ui))
                            vm.launchWithFailure(
                                ElementsSaveAction(vm, null),
                                FailureCallback(vm, null, 23)
                            )
                        }
                    }
                }
                Unit
            }
            22->{
                (this@ReferenceDispatcher.receiver as GenerateViewModel).onEditorEvent(p0 as EditorEvent)
                Unit
            }
            23->{
                // Kind 23 returns whether the key event was handled, as a Boolean.
                val nativeEvent = (p0 as KeyInput).nativeEvent
                val vm = this@ReferenceDispatcher.receiver as KeyInputHandler
                val composing = vm.caretMemory
                val useCompose = vm.editable

                // Only key-down events whose unicodeChar is not a control character produce text.
                // A key with no character reports 0, which counts as a control character, so it
                // goes on to the command path below.
                val keyEvent: InsertTextCommand?
                if (nativeEvent.action == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(nativeEvent.unicodeChar)
                ) {
                    val deadKeys = vm.deadKeys
                    val unicodeChar = nativeEvent.unicodeChar
                    // A null code point means the key was a dead key and nothing is inserted now.
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // a dead key: keep its accent until the next key arrives
                        deadKeys.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // The next non-dead key always uses up the pending accent. getDeadChar
                        // returns 0 when the two cannot combine, and then the plain character is
                        // inserted and the accent is dropped; for example, a pending acute accent
                        // followed by e gives é.
                        val pendingAccent = deadKeys.pendingAccent
                        if (pendingAccent != null) {
                            deadKeys.pendingAccent = null
                            val combined = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    keyEvent = if (codePoint != null) {
                        // The single code point becomes a one-character string, so characters
                        // outside the BMP are inserted whole.
                        InsertTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    keyEvent = null
                }

                if (keyEvent != null) {
                    // In a field that is not editable, the character is not inserted and false is
                    // returned, so the event is left to others.
                    if (useCompose) {
                        vm.applyCommands(listOf(keyEvent))
                        // Typing clears preferredX in the caret memory after the insert.
                        composing.preferredX = null
                    } else {
                        result = false
                    }
                } else if (KeyEvents.typeOf(nativeEvent) == 2) {
                    // Only events that KeyEvents.typeOf classifies as 2 are mapped to actions; all
                    // other events return false.
                    val keyAction = vm.keyMapping.map(nativeEvent)
                    // Actions that edit text need an editable field, while actions that do not
                    // edit run in read-only fields too.
                    if (keyAction != null && (!keyAction.editsText || useCompose)) {
                        // The flag starts true and is handed to the command, and whatever it holds
                        // after the command runs becomes the result.
                        val handled = Ref.BooleanRef()
                        handled.element = true
                        val command = KeyCommandAction(keyAction, vm, handled, 3)
                        val value = vm.value
                        val mapping = vm.positionMapping
                        val layout = vm.fieldState.layoutSnapshot()
                        // The request is built from the current value, the position mapping, a
                        // snapshot of the layout and the caret memory, and the command works on
                        // this request.
                        val request = TextMatchRequest(value, mapping, layout, composing)
                        command.invoke(request)
                        // onValueChanged is called only when the command changed the text or the
                        // selection, so commands that change nothing send no update.
                        if (request.selection != value.selection || request.text != value.text) {
                            vm.onValueChanged.invoke(value.copy(text = request.text, selection = request.selection))
                        }
                        // A pending history snapshot is marked after every action that ran, even
                        // one that changed nothing, and this is skipped when there is no history.
                        vm.history?.pendingSnapshot = true
                        result = handled.element
                    } else {
                        result = false
                    }
                } else {
                    result = false
                }
                result
            }
            // Kinds 24 and 25 both pass the position to the gesture controller and return its
            // result.
            24->(this@ReferenceDispatcher.receiver as GestureController).onPosition(p0 as PointerPosition)
            25->(this@ReferenceDispatcher.receiver as GestureController).onPosition(p0 as PointerPosition)
            // Forwards the feed event and returns Unit.
            26->{
                (this@ReferenceDispatcher.receiver as FeedViewModel).onFeedEvent(p0 as FeedEvent)
                Unit
            }
            // Kinds 27 and 28 both forward to the studio view model's event handler.
            27->{
                (this@ReferenceDispatcher.receiver as StudioViewModel).onStudioEvent(p0 as StudioEvent)
                Unit
            }
            28->{
                (this@ReferenceDispatcher.receiver as StudioViewModel).onStudioEvent(p0 as StudioEvent)
                Unit
            }
            else ->{
                // any other kind rejects its argument: null fails the non-null check, anything else the cast
                if (p0 == null) {
                    throw NullPointerException("Parameter specified as non-null is null: p0")
                }
                throw ClassCastException()
            }
        }
    }
}
