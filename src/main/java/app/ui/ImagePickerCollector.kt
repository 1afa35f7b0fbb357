/*
 * Implements one function value whose invoke method routes each call to one of many handlers,
 * chosen by the caseIndex fixed at construction. The receiver stored by FunctionReferenceImpl is
 * cast to the type that case expects, and the argument p0 is cast to the event or value that case
 * consumes. Most cases pass an event to a view model's onEvent. Others change screen state through
 * a state holder, launch paired work and error tasks, build configured objects, or interpret key
 * presses. The caller must pair each caseIndex with a matching receiver and argument; otherwise
 * the casts throw ClassCastException.
 */
package app.ui

import ai.leonardo.leonardo.R
import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.blueprint.BlueprintViewModel
import app.blueprint.UpdateElements
import app.blueprint.details.BlueprintScreenEvent
import app.blueprint.details.BlueprintScreenViewModel
import app.background.tasks.BlueprintsViewModel
import app.blueprint.ui.Event
import app.blueprint.ui.EventTask
import app.coroutines.launchCatching
import app.coroutines.launchTask
import app.dialog.DialogEvent
import app.dialog.DialogViewModel
import app.elements.mapping.toSelection
import app.blueprint2.BlueprintEvent
import app.blueprint2.ExploreViewModel
import app.generation.GenerationEvent
import app.generation.GenerationViewModel
import app.generations.AddToCollection
import app.ui.compose3.BlueprintGenerationsViewModel
import app.generations.DeleteDialog
import app.generations.DeleteGroupConfirmed
import app.generations.DeleteGroupRequested
import app.generations.DismissBottomSheet
import app.generations.DismissDeleteDialog
import app.generations.DismissError
import app.generations.DismissInfoDialog
import app.generations.DismissPrivacyTooltip
import app.generations.GenerationActionClicked
import app.generations.GenerationsContent
import app.generations.GenerationsState
import app.generations.GroupActionClicked
import app.generations.GroupMenuClicked
import app.generations.ItemVisible
import app.generations.NavigateToGeneration
import app.generations.OpenGeneration
import app.generations.OpenPaywall
import app.generations.PrivateModeClicked
import app.generations.Refresh
import app.generations.Retry
import app.generations.ScreenErrorTask
import app.generations.ScreenEvent
import app.generations.ScreenTask
import app.generations.ScrollPositionChanged
import app.generations.SearchChanged
import app.generations.ShowError
import app.generations.UpgradeClicked
import app.intro.ContinueClicked
import app.intro.IntroState
import app.intro.IntroViewModel
import app.intro.OpenHome
import app.intro.OpenNext
import app.library.LibraryTask
import app.library.model.SearchQuery
import app.mappers.toElementItem
import app.messages.ErrorStyle
import app.messages.WarningStyle
import app.ui.compose3.ContentState
import app.navigation.UpgradeScreen
import app.paywall.PaywallFeature
import app.snackbar.SnackbarMessage
import app.state.OverlayState
import app.state.ViewState
import app.state.store.StateChange
import app.subscription2.PlanEvent
import app.subscription2.SubscriptionViewModel
import app.text.PluralText
import app.text.StringText
import app.topup.TopUpEvent
import app.topup.TopUpViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * The first six constructor parameters go unchanged to FunctionReferenceImpl. caseIndex is read
 * only inside invoke, where it selects the branch, so one class can serve many call sites.
 */
class ImagePickerCollector(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Returns Unit for the event-forwarding and state-changing cases, and the computed value for
     * the rest. A wrong receiver or argument type for the chosen case fails at the first cast.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = p0 as ComposeHelper
                val receiver = receiver as ElementsViewModel
                val session = receiver.session
                val stateHolder = receiver.stateHolder
                // The state is null when the current state is not an ElementsState, and every
                // branch below except AddedElements then does nothing.
                val state = stateHolder.currentState() as? ElementsState
                when (event) {
                    AddedElements -> {
                        val elements = session.blueprint.selectedElements.map { e -> e.toElementItem() }
                        // Compares the items mapped from the session's selected elements with the
                        // view model's elements list, so CloseScreen reports whether the selection
                        // differs from that list.
                        val changed = receiver.elements != elements
                        receiver.dispatchEvent(CloseScreen(changed))
                    }
                    Close -> {
                        if (state != null) {
                            // Only the snackbar message is cleared; items and canContinue stay as
                            // they were.
                            stateHolder.setState(state.copy(message = null))
                        }
                    }
                    is ElementShown -> {
                        // The task pair is launched only when markShown returns true for the
                        // element id. Both tasks receive the same state snapshot.
                        if (state != null && receiver.shownTracker.markShown(event.id)) {
                            launchCatching(
                                receiver,
                                ShownElementTask(receiver, state, null, 0),
                                ShownElementErrorTask(receiver, state, null, 0)
                            )
                        }
                    }
                    is ElementClicked -> {
                        if (state != null) {
                            // Both lists are rebuilt from the session blueprint on every click,
                            // not from state.items, so the screen always follows the blueprint's
                            // current selection.
                            val available = session.blueprint.availableElements.map { e -> e.toElementItem() }
                            val selected = session.blueprint.selectedElements.map { e -> e.toElementItem() }
                            val selectedIds = selected.map { it.id }
                            val clicked = event.element.item
                            // There are three outcomes: a selected element is removed, a new one
                            // is rejected once the limit is reached, or it is added. With 4
                            // selected, clicking an unselected element gives 4 + 1 = 5 > 4 and
                            // shows the warning, while clicking one of the 4 still removes it.
                            if (selectedIds.contains(clicked.id)) {
                                val remaining = selected.filter { it.id != clicked.id }
                                val items = available.map { item ->
                                    SelectableElement(item, remaining.any { it.id == item.id })
                                }
                                stateHolder.setState(
                                    state.copy(items = items.toList(), message = null, canContinue = remaining.size > 2)
                                )
                                val blueprint = session.blueprint
                                // Local state is set first and the shortened selection is then
                                // sent to the blueprint, so the next click reads the updated
                                // selectedElements.
                                receiver.forwardEvent(blueprint, UpdateElements(remaining.map { it.toSelection() }))
                            } else if (selectedIds.size + 1 > 4) {
                                // The "4" format argument repeats the limit checked above, so both
                                // must change together.
                                val text = StringText(R.string.elements_max_elements_warning, listOf("4"))
                                stateHolder.setState(state.copy(message = SnackbarMessage(WarningStyle, text)))
                            } else {
                                val updated = selected + clicked
                                val items = available.map { item ->
                                    SelectableElement(item, updated.any { it.id == item.id })
                                }
                                stateHolder.setState(
                                    state.copy(items = items.toList(), message = null, canContinue = updated.size > 2)
                                )
                                val blueprint = session.blueprint
                                receiver.forwardEvent(
                                    blueprint,
                                    UpdateElements(updated.map { it.toSelection() }.distinct())
                                )
                            }
                        }
                    }
                    Submit -> {
                        if (state != null) {
                            // The loading state wraps the previous state before the submit task
                            // and its side task are launched.
                            stateHolder.setState(ElementsLoadingState(state))
                            launchCatching(receiver, ViewModelTask(receiver, null, 0), ViewModelSideTask(receiver, null, 0))
                        }
                    }
                    else -> {
                        // Reached only for a ComposeHelper that none of the branches above covers.
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            1 -> {
                // Cases 1, 2 and 3 are identical: each forwards the event to the generation view
                // model.
                val event = p0 as GenerationEvent
                val vm = receiver as GenerationViewModel
                vm.onEvent(event)
                return Unit
            }
            2 -> {
                val event = p0 as GenerationEvent
                val vm = receiver as GenerationViewModel
                vm.onEvent(event)
                return Unit
            }
            3 -> {
                val event = p0 as GenerationEvent
                val vm = receiver as GenerationViewModel
                vm.onEvent(event)
                return Unit
            }
            4 -> {
                val event = p0 as DialogEvent
                val vm = receiver as DialogViewModel
                vm.onEvent(event)
                return Unit
            }
            5 -> {
                val event = p0 as ContentState
                val receiver = receiver as BlueprintViewModel
                // The style selection result is returned as is, not replaced by Unit.
                return receiver.selectStyle(event)
            }
            6 -> {
                val receiver = receiver as bz.t_2
                val obj = receiver.b(p0)
                return obj as az.a_2
            }
            7 -> {
                val receiver = receiver as bz.n_2
                val field = receiver.a
                // Subtracts field.b from the number read for p0 to get an index into names. With
                // value 5 and field.b 3 this gives index 2. With value 2 the index is -1,
                // getOrNull returns null, and the descriptive fallback string is returned.
                val value = (field.a.b(p0) as Number).toInt()
                val names = receiver.b
                val name = names.getOrNull(value - field.b) as String?
                return name ?: "The value $value of ${field.d} does not have a corresponding string representation"
            }
            8 -> {
                val receiver = receiver as bz.t_2
                val obj = receiver.a.get(p0)
                return obj
            }
            9 -> {
                val receiver = receiver as bz.s_2
                return receiver.test(p0)
            }
            10 -> {
                receiver as bz.w_2
                // The receiver is only cast, and the result is always true.
                return true
            }
            11 -> {
                throw NullPointerException()
            }
            12 -> {
                val receiver = receiver as bz.t_2
                val obj = receiver.b(p0)
                return obj as Int?
            }
            13 -> {
                val receiver = receiver as bz.t_2
                val obj = receiver.b(p0)
                return obj as Int?
            }
            14 -> {
                val event = p0 as PlanEvent
                val vm = receiver as SubscriptionViewModel
                vm.onEvent(event)
                return Unit
            }
            15 -> {
                // timeoutConfig may be null, and then the built object keeps whatever timeouts the
                // configuration block set.
                val timeoutConfig = p0 as ew.y0_2?
                val engineConfig = (receiver as cw.e_2).e
                val preconfigured = engineConfig.b
                // Uses the preconfigured value when present, otherwise the shared default. Only in
                // the default path is builder.a replaced with a fresh instance.
                val builder = (preconfigured ?: cw.e_2.j.value as tz.c0_2).a()
                if (engineConfig.b == null) {
                    builder.a = tz.q_2()
                }
                // The configuration block runs before the timeouts are applied, so any timeout
                // given here overrides one set inside the block.
                engineConfig.a.invoke(builder)
                if (timeoutConfig != null) {
                    // Long.MAX_VALUE means no timeout, which is 0 on the builder
                    val connectTimeout = timeoutConfig.b
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        builder.a(if (millis == Long.MAX_VALUE) 0L else millis)
                    }
                    val socketTimeout = timeoutConfig.c
                    if (socketTimeout != null) {
                        // One socket timeout value feeds both builder.b and builder.d. For
                        // example, 30000 sets both to 30000, while Long.MAX_VALUE sets both to 0.
                        val millis = socketTimeout.toLong()
                        builder.b(if (millis == Long.MAX_VALUE) 0L else millis)
                        builder.d(if (millis != Long.MAX_VALUE) millis else 0L)
                    }
                }
                // A new object is wrapped around the builder on every call, even when a
                // preconfigured value was reused.
                return tz.c0_2(builder)
            }
            16 -> {
                val event = p0 as Event
                val vm = receiver as BlueprintsViewModel
                vm.onEvent(event)
                return Unit
            }
            17 -> {
                val event = p0 as BlueprintEvent
                val vm = receiver as ExploreViewModel
                vm.onEvent(event)
                return Unit
            }
            18 -> {
                val event = p0 as BlueprintEvent
                val vm = receiver as ExploreViewModel
                vm.onEvent(event)
                return Unit
            }
            19 -> {
                val event = p0 as ContinueClicked
                val vm = receiver as IntroViewModel
                val state = vm.stateHolder.currentState() as? IntroState
                when (event) {
                    is ContinueClicked -> {
                        if (state != null) {
                            // isDone must be exactly true to open home. Both false and null go to
                            // the next page, and a missing IntroState dispatches nothing.
                            if (state.isDone == true) {
                                vm.dispatchEvent(OpenHome)
                            } else {
                                vm.dispatchEvent(OpenNext)
                            }
                        }
                    }
                }
                return Unit
            }
            20 -> {
                val label = p0 as String
                receiver as jm.o_2 as jm.t_2
                // The receiver is only cast, and the value comes from the JVM system property
                // named by p0, which may be null.
                return System.getProperty(label)
            }
            21 -> {
                val key = p0 as String
                val receiver = receiver as jm.o_2 as jm.t_2
                return receiver.b(key)
            }
            22 -> {
                val key = p0 as String
                val receiver = receiver as jm.o_2 as jm.t_2
                return receiver.b(key)
            }
            23 -> {
                if (p0 == null) throw NullPointerException()
                throw ClassCastException()
            }
            24 -> {
                if (p0 == null) throw NullPointerException()
                throw ClassCastException()
            }
            25 -> {
                val event = p0 as ScreenEvent
                val vm = receiver as BlueprintGenerationsViewModel
                val paginator = vm.paginator
                val stateHolder = vm.stateHolder
                when (event) {
                    Refresh -> {
                        // A refresh reloads from the first page and passes no cursor.
                        vm.loadGenerations(isNextPage = false)
                    }
                    is ItemVisible -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        // A page is loaded only when content exists, no load is in progress, the
                        // list has more items and shouldLoadMore accepts the visible index. The
                        // flag is set before the load starts, so ItemVisible events that arrive
                        // while it stays true are skipped.
                        if (content != null && !(paginator.isLoading as AtomicBoolean).get() &&
                            content.hasMore && paginator.shouldLoadMore(event.index)
                        ) {
                            (paginator.isLoading as AtomicBoolean).set(true)
                            // The cursor from the current content says where the next page
                            // continues.
                            vm.loadGenerations(content.cursor, true)
                        }
                    }
                    is OpenGeneration -> {
                        vm.dispatchEvent(NavigateToGeneration(event.id))
                    }
                    is ShowError -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            // The snackbar text comes from the error's message resource with no
                            // format arguments.
                            val text = StringText(event.error.messageRes, listOf())
                            stateHolder.setState(content.copy(message = SnackbarMessage(ErrorStyle(null), text)))
                        }
                    }
                    is GenerationActionClicked -> {
                        // Each action is launched as a work task paired with a ScreenErrorTask.
                        // The trailing integers are passed to those task constructors unchanged.
                        launchCatching(vm, EventTask(vm, event, null, 5), ScreenErrorTask(vm, null, 5))
                    }
                    Retry -> {
                        launchCatching(vm, ScreenTask(vm, null, 6), ScreenErrorTask(vm, null, 6))
                    }
                    UpgradeClicked -> {
                        (vm.navigator.events as ry.e_2).b(UpgradeScreen)
                    }
                    is GroupActionClicked -> {
                        launchCatching(vm, ViewModelTask(vm, event, null, 4), ScreenErrorTask(vm, null, 7))
                    }
                    is GroupMenuClicked -> {
                        launchTask(vm, ViewModelSideTask(vm, event, null, 11))
                    }
                    is AddToCollection -> {
                        launchCatching(vm, LibraryTask(vm, event, null, 8), ScreenErrorTask(vm, null, 3))
                    }
                    is SearchChanged -> {
                        val search = vm.search
                        // The query is stored on the repository before it is emitted on
                        // queryUpdates, so code that reads query after an update sees the new
                        // value.
                        val query = SearchQuery(event.query)
                        val repository = search.repository
                        repository.query.set(query)
                        repository.queryUpdates.b(query)
                    }
                    is DeleteGroupRequested -> {
                        // The loop reads the current value, derives a new state from it and
                        // repeats with a fresh value while stateFlow.i(expected, newState) returns
                        // false.
                        val stateFlow = stateHolder.stateFlow
                        var change: StateChange?
                        do {
                            val expected = stateFlow.value
                            var newState = expected as ViewState
                            // The content may be shown directly or under an overlay
                            val found: Pair<ViewState, Boolean>? = when (newState) {
                                is GenerationsContent -> Pair(newState, false)
                                is OverlayState -> (newState.screenState() as? GenerationsContent)?.let { Pair(it, true) }
                                else -> null
                            }
                            val result: Pair<ViewState, StateChange?> = if (found != null) {
                                val previous = found.first
                                val isNested = found.second
                                val content = previous as GenerationsContent
                                // Searches every group list for the id. The image count sums
                                // images over all of the group's batches, and a missing group
                                // counts as 0. A group with 2 batches of 4 images yields 8, which
                                // selects the plural form for title, body and button.
                                val group = content.groups.values.flatten().firstOrNull { it.id == event.groupId }
                                val imageCount = group?.batches?.flatMap { it.images }?.size ?: 0
                                val groupId = event.groupId
                                val title = PluralText(R.plurals.dropdown_more_option_delete_title, imageCount, listOf())
                                val body = PluralText(R.plurals.dropdown_more_option_delete_body, imageCount, listOf())
                                val button = PluralText(R.plurals.general_delete_button, imageCount, listOf())
                                val updated = content.copy(deleteDialog = DeleteDialog(groupId, title, body, button))
                                // When the content sits under an overlay, the overlay is rebuilt
                                // around the updated content, so the overlay is kept.
                                val next = if (isNested && newState is OverlayState) {
                                    newState.withScreenState(updated)
                                } else {
                                    updated
                                }
                                Pair(next, StateChange(previous, updated))
                            } else {
                                // Any other state is left unchanged and no change is recorded.
                                Pair(newState, null)
                            }
                            change = result.second
                            if (change != null) {
                                newState = result.first
                            }
                        } while (!stateFlow.i(expected, newState))
                        if (change != null) {
                            val previous = change.previous as ViewState
                            val current = change.current as ViewState
                        }
                    }
                    is DeleteGroupConfirmed -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            val group = content.groups.values.flatten().firstOrNull { it.id == event.groupId }
                            // Deletion is launched only if the group is still present in the
                            // current content when the confirmation arrives.
                            if (group != null) {
                                launchCatching(vm, LibraryTask(vm, group, event, null, 9), ScreenErrorTask(vm, null, 4))
                            }
                        }
                    }
                    DismissDeleteDialog -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            // Each dismiss event clears only its own field and leaves the rest of
                            // the content intact.
                            stateHolder.setState(content.copy(deleteDialog = null))
                        }
                    }
                    is PrivateModeClicked -> {
                        vm.dispatchEvent(OpenPaywall(PaywallFeature.PrivateMode))
                    }
                    DismissBottomSheet -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            stateHolder.setState(content.copy(bottomSheet = null))
                        }
                    }
                    DismissError -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            stateHolder.setState(content.copy(message = null))
                        }
                    }
                    DismissInfoDialog -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            stateHolder.setState(content.copy(infoDialog = null))
                        }
                    }
                    DismissPrivacyTooltip -> {
                        val content = (stateHolder.currentState() as GenerationsState).content()
                        if (content != null) {
                            stateHolder.setState(content.copy(showPrivacyTooltip = false))
                        }
                        // The preference call runs even when no content is shown, so the tooltip
                        // stays hidden whatever the screen state.
                        vm.preferences.privacyTooltipVisible.e(false)
                    }
                    is ScrollPositionChanged -> {
                        // The scroll position is stored on the view model only and does not change
                        // screen state.
                        vm.scrollPosition = event.position
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            26 -> {
                val key = (p0 as eb.b_2).a
                val handler = receiver as f9.t1_2
                val selectionState = handler.f
                val editable = handler.d
                // Typed character, combined with a pending dead key if there is one
                val typedCommand: cc.a_2? =
                    if (key.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(key.unicodeChar)) {
                        val deadKeyCombiner = handler.i
                        val unicodeChar = key.unicodeChar
                        val codePoint: Int? =
                            if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                                deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                                null
                            } else {
                                val deadChar = deadKeyCombiner.a
                                if (deadChar != null) {
                                    deadKeyCombiner.a = null
                                    KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                        if (codePoint != null) {
                            // appendCodePoint handles code points outside the Basic Multilingual
                            // Plane, which a single Char cannot hold.
                            cc.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                val handled: Boolean
                if (typedCommand != null) {
                    // Typed text is applied only while editable. Otherwise the key is reported as
                    // not handled, and the pending accent has already been consumed.
                    if (editable) {
                        handler.a(listOf(typedCommand))
                        selectionState.a = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (eb.d_2.c(key) == 2) {
                    val command = handler.j.a(key)
                    // A command is allowed to run unless it edits text while the field is not
                    // editable.
                    if (command != null && (!command.editsText || editable)) {
                        val consumed = Ref.BooleanRef()
                        // consumed starts as true, and its final value after the block runs
                        // becomes the result.
                        consumed.element = true
                        val block = ch.l_2(command, handler, consumed, 12)
                        val value = handler.c
                        val offsetMapping = handler.g
                        val layoutResult = handler.a.d()
                        val preparedSelection = q9.i1_2(value, offsetMapping, layoutResult, selectionState)
                        block.invoke(preparedSelection)
                        // handler.k is called only when either compared pair differs between the
                        // prepared selection and the original value, so a command that changes
                        // neither triggers no callback.
                        if (!xb.u0.b(preparedSelection.f, value.b) || preparedSelection.g != value.a) {
                            handler.k.invoke(cc.a0_2.a(value, preparedSelection.g, preparedSelection.f, 4))
                        }
                        handler.h?.e = true
                        handled = consumed.element
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val initBlock = p0 as Function1<fl.p_2, Unit>
                receiver as fl.m_2
                val defaults = fl.q_2.k
                val builder = fl.p_2()
                initBlock.invoke(builder)
                return fl.o_2(fl.q_2(builder))
            }
            28 -> {
                val event = p0 as BlueprintScreenEvent
                val viewModel = receiver as BlueprintScreenViewModel
                // Case 28 forwards the event to the blueprint screen view model.
                viewModel.onEvent(event)
                return Unit
            }
            else -> {
                // Every caseIndex not matched above, including negative values and values above
                // 28, falls through to the top-up view model.
                val event = p0 as TopUpEvent
                val vm = receiver as TopUpViewModel
                vm.onEvent(event)
                return Unit
            }
        }
    }
}
