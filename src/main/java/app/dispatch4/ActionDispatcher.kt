/*
 * Routes one input value to one of 29 handlers, chosen by the functionId fixed at construction,
 * and returns that handler's result. Most handlers take a screen event and cast the bound receiver
 * to the matching view model. They then send an effect, replace the state in the view model's
 * state holder, or hand the receiver to a task object. State replacement happens in one of two
 * ways: a plain setState built from a snapshot read once at the start of the branch, or a loop
 * over the holder's stateFlow that finds the target content either bare or inside an OverlayState,
 * rewraps it and repeats until the call on the flow succeeds. The remaining branches pass a string
 * key to a lookup on the receiver or to System.getProperty, or parse a `|`-separated list of modes
 * into one combined mode. An event type that a branch does not list ends by throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.fragment.app.a0_2
import androidx.lifecycle.w0_2
import com.google.crypto.tink.shaded.protobuf.v0_2
import app.designsystem.state.SnackbarState
import app.designsystem.state.UiComponentsKt
import app.ui.password.EmailFieldState
import app.ui.password.PasswordFieldState
import java.util.Arrays
import kotlin.coroutines.Continuation
import launching.Launcher
import stateholder.StateChange
import uistate.ContentState
import uistate.OverlayState
import uistate.UiState

/**
 * The six leading constructor values go straight to the superclass, with flags moved ahead of
 * owner in the call. functionId is kept on the instance and is the only thing invoke looks at when
 * it picks a branch, so two instances that share a receiver can still do different work.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val functionId: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), jw.d_2<Any?, Any?> {

    /**
     * This is the only entry point. Event branches return Unit through `done`. Lookup and parse
     * branches return the value they compute, which can be null for the key lookups. A wrong input
     * or receiver type fails at the first cast with a ClassCastException.
     */
    override operator fun invoke(input: Any?): Any? {
        // functionId is read once into a local, so everything below dispatches on that single
        // value.
        val kind = functionId
        // The CloseEvent singleton is fetched once, ahead of the when. Only branches 8 and 9
        // compare against it.
        val closeEvent = simplescreens.CloseEvent.INSTANCE
        val done = Unit
        // Ids 15–18, 21 and 23 share one lookup branch, and 19, 20, 22, 24 and 25 share another.
        // Any value not listed, including negative ids and ids above 28, falls through to the
        // code-verification branch at the end.
        when (kind) {
            0 -> {
                // Branch 0 handles the screen whose state type is ScreenState. Events are
                // singletons, so they are matched with equality rather than type checks.
                val event = input as ScreenEvent
                val receiver = this.receiver as ScreenViewModel
                val holder = receiver.stateHolder
                // The state is read once, before any event is examined. If the holder holds some
                // other state type, `state` is null and the Proceed and Dismiss events do nothing.
                val current = holder.currentState()
                val state: ScreenState? = current as? ScreenState
                if (event == ProceedEvent.INSTANCE) {
                    if (state != null) {
                        // Proceed acts only while a ScreenState is present. Both objects handed to
                        // cj.h_2.y capture the receiver, and the ints 21 and 26 are passed to them
                        // unchanged.
                        cj.h_2.y(receiver, lambdas.ConfirmTaskLambda(receiver, null, 21), androidx.lifecycle.r_2(receiver, null, 26))
                    }
                } else if (event == PrimaryEvent.INSTANCE) {
                    // Primary and Secondary send their effects whatever the current state is, so
                    // the UI receives them even before a ScreenState exists.
                    receiver.sendEffect(PrimaryEffect.INSTANCE)
                } else if (event == SecondaryEvent.INSTANCE) {
                    receiver.sendEffect(SecondaryEffect.INSTANCE)
                } else {
                    // Each known event is handled above, so any other ScreenEvent subtype reaches
                    // this throw. A new subtype needs its own branch here.
                    if (event != DismissEvent.INSTANCE) {
                        throw a0_2()
                    }
                    if (state != null) {
                        // Dismiss puts a fresh ScreenState(null) in place of the existing one. The
                        // check above keeps it from replacing a state of another type.
                        holder.setState(ScreenState(null))
                    }
                }
                return done
            }
            1 -> {
                // Branch 1 handles the images screen. Most of its events edit an ImagesState that
                // may be stored on its own or as the content of an OverlayState.
                val event = input as blueprintimages.ImagesEvent
                val receiver = this.receiver as blueprintimages.ImagesViewModel
                val holder = receiver.stateHolder
                if (event is blueprintimages.ImageAdded) {
                    val value = event.value
                    // The added value and the receiver are captured in a new task object, and
                    // cj.h_2.x receives the receiver and that object. This branch itself does not
                    // touch the state.
                    cj.h_2.x(receiver, androidx.lifecycle.r_2(receiver, value, null, 27))
                } else if (event is blueprintimages.ImagesToggled) {
                    val enabled = event.enabled
                    // The toggle's enabled flag is passed into a StateUpdateLambda along with the
                    // receiver. The last argument, 6, is shared with the same class in branch 14,
                    // which passes 8.
                    cj.h_2.x(receiver, app.flow.StateUpdateLambda(enabled, receiver, null, 6))
                } else if (event is blueprintimages.SnackbarChanged) {
                    // The snackbar carried by the event is written as-is into the images state by
                    // the loop below. A null snackbar there would match what SnackbarDismissed
                    // does.
                    val snackbar = event.snackbar
                    // Compare-and-set retry loop over the images state, which may sit inside an overlay state
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        // Every pass reads the flow again, so a value that changed between the
                        // read and the write is recomputed from the new value instead of being
                        // overwritten.
                        expected = stateFlow.value
                        next = expected as UiState
                        // `found` pairs the ImagesState with false when the flow holds it
                        // directly, or with true when it sits inside an OverlayState. It is null
                        // when neither holds, for example when an OverlayState wraps some other
                        // content.
                        val found: Pair<*, *>? = if (next is blueprintimages.ImagesState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? blueprintimages.ImagesState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        // When no images state is found, the pair carries the value just read and
                        // a null change. The loop then offers back exactly what it read, and the
                        // state is left as it is.
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            // The copy only swaps in the event's snackbar. All other fields of the
                            // images state are kept.
                            val updated = blueprintimages.ImagesState.copy(old as blueprintimages.ImagesState, snackbar)
                            // Rewrapping keeps any overlay. For example, an OverlayState wrapping
                            // images state A becomes the same overlay wrapping A with the new
                            // snackbar, while a bare A becomes a bare updated copy.
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            // The recorded change holds the inner content before and after the
                            // edit, never the overlay wrapper, even when the stored value is an
                            // overlay.
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        // `next` is replaced only when a change was computed. Otherwise it keeps
                        // the value that was read, which is what the no-op case above relies on.
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is blueprintimages.ImageRemoved) {
                    // Removal mirrors addition. The removed value goes into a SuspendTaskLambda
                    // with the int 3, and that object is handed to cj.h_2.x.
                    val value = event.value
                    cj.h_2.x(receiver, app.credentials.dispatch.SuspendTaskLambda(receiver, value, null, 3))
                } else if (event == blueprintimages.AddImageClicked.INSTANCE) {
                    // The result of lw.a_2.h over the config and the current selection store value
                    // decides the outcome. A LimitReached result shows an error snackbar, and
                    // anything else opens the picker.
                    if (lw.a_2.h(receiver.config, receiver.selectionStore.current()) is settings.LimitReached) {
                        val stateFlow = holder.stateFlow
                        var expected: Any?
                        var next: UiState
                        var change: StateChange?
                        do {
                            expected = stateFlow.value
                            next = expected as UiState
                            val found: Pair<*, *>? = if (next is blueprintimages.ImagesState) {
                                Pair(next, false)
                            } else if (next is OverlayState) {
                                val content = next.content() as? blueprintimages.ImagesState
                                if (content != null) Pair(content, true) else null
                            } else {
                                null
                            }
                            val result: Pair<*, *>
                            if (found == null) {
                                result = Pair(next, null)
                            } else {
                                val old = found.a as UiState
                                val wrapped = found.b as Boolean
                                val imagesState = old as blueprintimages.ImagesState
                                // The argument list is empty, so the max-exceeded string resource
                                // is built with no format arguments.
                                val args = listOf(*Arrays.copyOf(arrayOfNulls<Any>(0), 0))
                                val message = app.tokens.ui.Resource(R.string.blueprint_images_error_max_exceeded, args)
                                val type = snackbartypes.ErrorSnackbarType.INSTANCE
                                // The error snackbar uses ErrorSnackbarType with the message
                                // above. Only the images state's snackbar changes, and the user
                                // stays on the images screen.
                                val updated = blueprintimages.ImagesState.copy(imagesState, designsystem.SnackbarMessage(type, message, null, null, null, 60))
                                val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                                result = Pair(newValue, StateChange(old, updated))
                            }
                            change = result.b as StateChange?
                            if (change != null) {
                                next = result.a as UiState
                            }
                        } while (!stateFlow.i(expected, next))
                        if (change != null) {
                            change.previous as UiState
                            change.current as UiState
                        }
                    } else {
                        val stateFlow = holder.stateFlow
                        var expected: Any?
                        var next: UiState
                        var change: StateChange?
                        do {
                            expected = stateFlow.value
                            next = expected as UiState
                            val found: Pair<*, *>? = if (next is blueprintimages.ImagesState) {
                                Pair(next, false)
                            } else if (next is OverlayState) {
                                val content = next.content() as? blueprintimages.ImagesState
                                if (content != null) Pair(content, true) else null
                            } else {
                                null
                            }
                            val result: Pair<*, *>
                            if (found == null) {
                                result = Pair(next, null)
                            } else {
                                val old = found.a as UiState
                                val wrapped = found.b as Boolean
                                // The selection is read inside the loop body, so a retried pass
                                // rebuilds the title and count from the selection current at that
                                // moment.
                                val selection = receiver.currentSelection()
                                val title = blueprintimages.ImagesViewModel.selectionTitle(selection)
                                val count = blueprintimages.ImagesViewModel.selectionCount(selection)
                                // Unlike the other images updates, this replaces the ImagesState
                                // with a PickerOpenState. After this, the images lookups above
                                // find nothing, and later snackbar events leave the state alone
                                // until an ImagesState is back.
                                val updated = blueprintimages.PickerOpenState(title, count, null, 4)
                                val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                                result = Pair(newValue, StateChange(old, updated))
                            }
                            change = result.b as StateChange?
                            if (change != null) {
                                next = result.a as UiState
                            }
                        } while (!stateFlow.i(expected, next))
                        if (change != null) {
                            change.previous as UiState
                            change.current as UiState
                        }
                    }
                } else {
                    // SnackbarDismissed is the last event accepted here. It comes from
                    // app.concurrent and is shared with branch 14, and any other ImagesEvent
                    // throws.
                    if (event != app.concurrent.SnackbarDismissed.INSTANCE) {
                        throw a0_2()
                    }
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is blueprintimages.ImagesState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? blueprintimages.ImagesState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            // Copying with a null snackbar removes whatever snackbar was showing.
                            // If none was showing, the copy still goes through the loop and is
                            // recorded as a change.
                            val updated = blueprintimages.ImagesState.copy(old as blueprintimages.ImagesState, null)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                }
                return done
            }
            2 -> {
                val event = input as app.picker.PickerEvent
                // Branch 2 drives the media picker. It reads the mode, the selection limiter and
                // the state holder from the view model once, and the later checks use these
                // values.
                val receiver = this.receiver as elmenia.ElmeNiaViewModel
                val mode = receiver.mode
                val limiter = receiver.selectionLimiter
                val holder = receiver.stateHolder
                val current = holder.currentState()
                // `content` is null whenever the holder holds anything other than PickerContent.
                // Dialog, error and delete events then do nothing, while navigation and refresh
                // still run.
                val content: elmenia.PickerContent? = current as? elmenia.PickerContent
                if (event == elmenia.BackClicked.INSTANCE) {
                    // Back and Upload only emit navigation effects and leave the picker state
                    // unchanged.
                    receiver.sendEffect(elmenia.NavigateBack.INSTANCE)
                } else if (event == elmenia.UploadClicked.INSTANCE) {
                    receiver.sendEffect(elmenia.NavigateToUpload.INSTANCE)
                } else if (event == elmenia.ErrorDismissed.INSTANCE) {
                    if (content != null) {
                        // The content is copied with null and false in the leading positions. The
                        // trailing 63 is passed through to the copy helper unchanged.
                        holder.setState(elmenia.PickerContent.copy(content, null, false, false, null, null, null, 63))
                    }
                } else if (event == elmenia.RefreshRequested.INSTANCE) {
                    // Refresh is delegated straight to the view model, with no check on the
                    // current content.
                    receiver.refresh()
                } else if (event is elmenia.PositionSaved) {
                    // The saved position is written to a property on the view model rather than
                    // into the UI state, so it causes no state emission.
                    receiver.savedPosition = event.value
                } else if (event is elmenia.ItemToggled) {
                    // A toggle acts only when content exists and limiter.a accepts the item. The
                    // count is the size of the item list, or null if that list is null.
                    if (content != null && limiter.a(event.item)) {
                        val items = content.items
                        val count: Int? = if (items != null) items.size else null
                        val limit = limiter.b
                        // The count, the limiter's `b` value, true and 3 go into a
                        // SelectionTaskLambda. cj.h_2.y receives it together with a second object
                        // that captures the receiver.
                        cj.h_2.y(
                            receiver,
                            choosetasks.SelectionTaskLambda(receiver, count, limit, true, null, 3),
                            androidx.lifecycle.r_2(receiver, null, 29)
                        )
                    }
                } else if (event is elmenia.ItemPicked) {
                    // The mode is compared once here and used below to choose how the picked url
                    // is handled.
                    val isVideoMode = mode == ElmeNiaMode.Video
                    val aspectRatio: Double?
                    if (content != null) {
                        val items = content.items
                        if (items != null) {
                            // This scans the item list for the first item whose media id equals
                            // the event id. For example, items with ids 5 and 7 and an event id of
                            // 7 stop at the second item.
                            val iterator = (items as Iterable<*>).iterator()
                            var match: Any?
                            do {
                                if (!iterator.hasNext()) {
                                    match = null
                                    break
                                }
                                match = iterator.next()
                            } while ((match as elmenia.PickerItem).media.id != event.id)
                            // `match` is null after the loop only when the iterator ran out, so a
                            // missing id gives a null item and therefore a null aspect ratio.
                            val item = match as elmenia.PickerItem?
                            if (item != null) {
                                aspectRatio = item.aspectRatio
                            } else {
                                aspectRatio = null
                            }
                        } else {
                            aspectRatio = null
                        }
                    } else {
                        // With no content, no item list or no matching id, the aspect ratio stays
                        // null and the pick still goes ahead.
                        aspectRatio = null
                    }
                    // Video picks keep the raw url, image picks are converted from the parsed uri
                    val url = if (isVideoMode) event.url else io.sentry.config.a_2.w(Uri.parse(event.url))
                    // The picked media is built from the url, the event's id, the value true and
                    // the aspect ratio found above. The picker state itself is not changed.
                    val id = event.id
                    val media = app.domain.models.SelectedGuidanceMedia(url, id, true, aspectRatio)
                    // The pick reaches the rest of the app only through this effect. The branch
                    // then returns Unit like every other event.
                    receiver.sendEffect(elmenia.MediaPicked(media))
                } else if (event is elmenia.DeleteRequested) {
                    if (content != null) {
                        // The delete request only opens a dialog. The actual deletion waits for
                        // DeleteConfirmed.
                        val id = event.id
                        // An image still in use by a recent upload cannot be deleted
                        if (mode == ElmeNiaMode.Image &&
                            (receiver.uploadsRepository.cache.items as Iterable<*>).any { (it as uploads.UploadedImage).id == id }
                        ) {
                            // The in-use dialog is shown instead, and the early return stops the
                            // delete dialog below from also being set. Only Image mode consults
                            // the uploads cache, so Video mode always reaches the delete dialog.
                            holder.setState(elmenia.PickerContent.copy(content, null, false, false, null, dialogs.InUseDialog(), null, 95))
                            return done
                        }
                        // The DeleteDialog carries the id so the confirmation can be matched to
                        // the item. The trailing 111 differs from the 95 used for the in-use
                        // dialog.
                        holder.setState(elmenia.PickerContent.copy(content, null, false, false, dialogs.DeleteDialog(id), null, null, 111))
                    }
                } else if (event is elmenia.DeleteConfirmed) {
                    if (content != null) {
                        val id = event.id
                        // Confirmation passes the same id to both task objects given to cj.h_2.y,
                        // with 4 and 8 as their last arguments. Nothing is removed from the
                        // content here.
                        cj.h_2.y(receiver, app.credentials.dispatch.SuspendTaskLambda(receiver, id, null, 4), app.account.delete.BranchingSuspendLambda(receiver, id, null, 8))
                    }
                } else if (event == app.picker.DeleteDialogDismissed.INSTANCE) {
                    if (content != null) {
                        // Dismissing the delete dialog copies the content with null in that
                        // dialog's position, using the same trailing 111 as when it was opened.
                        holder.setState(elmenia.PickerContent.copy(content, null, false, false, null, null, null, 111))
                    }
                } else {
                    // InUseDialogDismissed is the last accepted picker event. Any other event
                    // throws.
                    if (event != elmenia.InUseDialogDismissed.INSTANCE) {
                        throw a0_2()
                    }
                    if (content != null) {
                        // Dismissing the in-use dialog uses 95, matching the value used when that
                        // dialog was opened.
                        holder.setState(elmenia.PickerContent.copy(content, null, false, false, null, null, null, 95))
                    }
                }
                return done
            }
            3 -> {
                val key = input as String
                // The receiver is cast only to check its type. The result comes from the JVM
                // system properties, and is null for a key that is not set.
                this.receiver as el.w_2
                return System.getProperty(key)
            }
            4 -> {
                val key = input as String
                val provider = this.receiver as el.w_2
                // The key's result is whatever the receiver's `a` returns. Branch 5 does the same,
                // so ids 4 and 5 behave alike.
                return provider.a(key)
            }
            5 -> {
                val key = input as String
                val provider = this.receiver as el.w_2
                return provider.a(key)
            }
            6 -> {
                val continuation = input as Continuation<Any?>
                val channel = this.receiver as io.ktor.utils.io.m_2
                // The continuation is handed to the channel's `h`, and its return value is
                // returned unchanged.
                return channel.h(continuation)
            }
            7 -> {
                // Branch 7 edits a SettingsEditState that may be stored bare or inside an overlay,
                // using the same loop pattern as the images screen.
                val event = input as settingsedit.SettingsEditEvent
                val receiver = this.receiver as settingsedit.SettingsEditViewModel
                val holder = receiver.stateHolder
                if (event is settingsedit.ValueSelected) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is settingsedit.SettingsEditState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? settingsedit.SettingsEditState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val editState = old as settingsedit.SettingsEditState
                            // The store and reducer calls sit inside the loop body, so a pass that
                            // has to be repeated reads the stored settings again and writes them
                            // again.
                            val store = receiver.settingsStore
                            val reducer = receiver.reducer
                            val currentSettings = store.get()
                            val value = event.value
                            // A SetModelAction with the chosen value is reduced against the
                            // current settings. The `a` of the result is cast to Settings and
                            // stored, so a different result type fails at that cast.
                            store.put(reducer.reduce(currentSettings, settings.SetModelAction(value)).a as settings.Settings)
                            // The edit state records the same value that was written to the store,
                            // keeping the screen and the stored settings in line.
                            val updated = settingsedit.SettingsEditState.copy(editState, value, null, 11)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else {
                    // SelectionCleared is the only other settings event. It copies the edit state
                    // with nulls and 7 and leaves the store untouched.
                    if (event != settingsedit.SelectionCleared.INSTANCE) {
                        throw a0_2()
                    }
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is settingsedit.SettingsEditState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? settingsedit.SettingsEditState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val updated = settingsedit.SettingsEditState.copy(old as settingsedit.SettingsEditState, null, null, 7)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                }
                return done
            }
            8 -> {
                val event = input as simplescreens.CloseEvent
                val receiver: uistate.StateViewModel = this.receiver as simplescreens.FirstInfoViewModel
                // Only the CloseEvent singleton is accepted, and any other value throws. Branch 9
                // below differs only in the receiver type and the effect it sends.
                if (event != closeEvent) {
                    throw a0_2()
                }
                // Closing sends CloseFirst and does not change any state.
                receiver.sendEffect(simplescreens.CloseFirst.INSTANCE)
                return done
            }
            9 -> {
                val event = input as simplescreens.CloseEvent
                val receiver: uistate.StateViewModel = this.receiver as simplescreens.SecondInfoViewModel
                if (event != closeEvent) {
                    throw a0_2()
                }
                // This is the same as branch 8, except that it sends CloseSecond for the second
                // info screen.
                receiver.sendEffect(simplescreens.CloseSecond.INSTANCE)
                return done
            }
            10 -> {
                // Branch 10 drives the username screen. Most events copy a UsernameState snapshot
                // read once below, and do nothing when the holder holds another type.
                val event = input as username.UsernameEvent
                val receiver = this.receiver as username.UsernameViewModel
                val holder = receiver.stateHolder
                val current = holder.currentState()
                val state: username.UsernameState? = current as? username.UsernameState
                if (event == username.InfoOpened.INSTANCE) {
                    if (state != null) {
                        // InfoOpened and InfoClosed differ only in the fourth boolean, true or
                        // false, and both use the trailing 503.
                        holder.setState(username.UsernameState.copy(state, null, false, null, true, false, false, false, false, null, 503))
                    }
                } else if (event == username.InfoClosed.INSTANCE) {
                    if (state != null) {
                        holder.setState(username.UsernameState.copy(state, null, false, null, false, false, false, false, false, null, 503))
                    }
                } else if (event == username.ContinueClicked.INSTANCE) {
                    if (state != null) {
                        // Continue launches a UsernameTaskLambda that captures the view model and
                        // the state snapshot, passing w0_2.g(receiver) as Launcher.launch's first
                        // argument.
                        Launcher.launch(w0_2.g(receiver), null, username.UsernameTaskLambda(receiver, state, null, 1))
                    }
                } else if (event is app.getstarted.UsernameChanged) {
                    // A text change runs the username check even when no UsernameState exists,
                    // passing true as the last argument. UsernameValidated below passes false and
                    // requires a state.
                    receiver.checkUsername(false, event.value, true)
                } else if (event is username.FocusChanged) {
                    if (state != null) {
                        holder.setState(
                            username.UsernameState.copy(
                                state, null, false,
                                designsystem.UsernameFieldState.copy(state.usernameField, null, null, null, event.field == username.UsernameInput.Username, null, 47),
                                false, false, false, false, false, null, 507
                            )
                        )
                    }
                } else if (event is username.LinkClicked) {
                    val url = event.url
                    receiver.sendEffect(username.OpenLink(url))
                } else if (event is username.FirstCheckboxToggled) {
                    if (state != null) {
                        // The first checkbox writes its checked value in the fifth position. The
                        // second checkbox uses the sixth position with the trailing 415.
                        holder.setState(username.UsernameState.copy(state, null, false, null, false, event.checked, false, false, false, null, 495))
                    }
                } else if (event is username.SecondCheckboxToggled) {
                    if (state != null) {
                        holder.setState(username.UsernameState.copy(state, null, false, null, false, false, event.checked, false, false, null, 415))
                    }
                } else if (event == username.SubmitClicked.INSTANCE) {
                    // Submit reads the state again instead of using `state`, and stores it in
                    // stateRef's `a` before handing stateRef to SubmitLambda. If no UsernameState
                    // is present, nothing is submitted.
                    val stateRef = kotlin.jvm.internal.x_2<Any?>()
                    val latest = holder.currentState()
                    val latestState: username.UsernameState? = latest as? username.UsernameState
                    if (latestState != null) {
                        stateRef.a = latestState
                        cj.h_2.x(receiver, username.SubmitLambda(receiver, stateRef, null, 1))
                    }
                } else if (event == username.ErrorDismissed.INSTANCE) {
                    if (state != null) {
                        // Clearing the error uses the trailing 255 and otherwise passes the same
                        // defaults as the info toggles.
                        holder.setState(username.UsernameState.copy(state, null, false, null, false, false, false, false, false, null, 255))
                    }
                } else if (event is username.UsernameValidated) {
                    if (state != null) {
                        receiver.checkUsername(false, event.value, false)
                    }
                } else {
                    if (event != username.RetryClicked.INSTANCE) {
                        throw a0_2()
                    }
                    // Retry calls submit(true) directly and does not check the current state,
                    // unlike the first submit.
                    receiver.submit(true)
                }
                return done
            }
            11 -> {
                val event = input as overview.OverviewEvent
                val receiver = this.receiver as overview.OverviewViewModel
                // Branch 11 passes overview events to the view model's own onEvent, which decides
                // what they do.
                receiver.onEvent(event)
                return done
            }
            12 -> {
                val event = input as editor.EditorEvent
                val receiver = this.receiver as editor.EditorViewModel
                // Branch 12 does the same for editor events.
                receiver.onEvent(event)
                return done
            }
            13 -> {
                val event = input as signin.SignInEvent
                // Branch 13 drives sign-in. Field events copy the SignInForm snapshot read once
                // below, and do nothing while the holder holds something else, such as
                // SignInLoading.
                val receiver = this.receiver as signin.SignInViewModel
                val holder = receiver.stateHolder
                val current = holder.currentState()
                val form: signin.SignInForm? = current as? signin.SignInForm
                if (event is signin.EmailChanged) {
                    if (form != null) {
                        // Email and password edits each replace only their own field's text,
                        // through withText, and leave the other field alone.
                        holder.setState(signin.SignInForm.copy(form, form.email.withText(event.text), null, null, 2))
                    }
                } else if (event is signin.PasswordChanged) {
                    if (form != null) {
                        holder.setState(signin.SignInForm.copy(form, null, form.password.withText(event.text), null, 1))
                    }
                } else if (event == signin.PasswordVisibilityToggled.INSTANCE) {
                    if (form != null) {
                        // The password field's own toggleVisibility produces the new field, so the
                        // visibility flip is decided by that field type.
                        holder.setState(signin.SignInForm.copy(form, null, form.password.toggleVisibility(), null, 5))
                    }
                } else if (event is signin.FieldFocused) {
                    if (form != null) {
                        val email = form.email
                        val field = event.field
                        holder.setState(
                            signin.SignInForm.copy(
                                form,
                                EmailFieldState.copy(email, null, null, field == signin.SignInField.Email, 15),
                                PasswordFieldState.copy(form.password, null, 0, 0, null, field == signin.SignInField.Password, null, false, 239),
                                null, 4
                            )
                        )
                    }
                } else if (event is signin.SubmitClicked) {
                    if (form != null) {
                        // Validation uses the email and password carried by the event, not the
                        // text stored in the form.
                        val emailValid = UiComponentsKt.matchesConfiguredPattern(event.email)
                        val passwordValid = UiComponentsKt.isStrongPassword(event.password)
                        // A failed check attaches an error built from a string resource, and a
                        // passing check writes null, which clears any earlier error. For example,
                        // a valid email with a weak password sets only the password error.
                        val emailError: SnackbarState? = if (emailValid) null else SnackbarState(R.string.error_invalid_email)
                        val passwordError: SnackbarState? = if (passwordValid) null else SnackbarState(R.string.error_invalid_password)
                        // Errors are written and focus is cleared before the decision below, so a
                        // failed submit still shows the messages.
                        holder.setState(
                            signin.SignInForm.copy(
                                form,
                                EmailFieldState.copy(form.email, null, emailError, false, 23),
                                PasswordFieldState.copy(form.password, null, 0, 0, passwordError, false, null, false, 247),
                                null, 4
                            )
                        )
                        if (emailValid && passwordValid) {
                            // The state is read again after the write above. Only a SignInForm is
                            // wrapped in SignInLoading, so a cast failure would come from a holder
                            // holding a non-SignInState.
                            val signInState = holder.currentState() as signin.SignInState
                            if (signInState is signin.SignInForm) {
                                holder.setState(signin.SignInLoading(signInState))
                            }
                            // The launched task receives the event and `form`, which is the
                            // snapshot from before the validation write, not the updated copy.
                            Launcher.launch(w0_2.g(receiver), null, gx.f_2(receiver, event, form, null, 25))
                        }
                    }
                } else {
                    // Back and ErrorDismissed send their effect through the StateViewModel view of
                    // the receiver.
                    val viewModel: uistate.StateViewModel = receiver
                    if (event == signin.ErrorDismissed.INSTANCE) {
                        if (form != null) {
                            // ErrorDismissed copies the form with nulls and 3. It does nothing
                            // while the state is loading or of another type.
                            holder.setState(signin.SignInForm.copy(form, null, null, null, 3))
                        }
                    } else {
                        if (event != signin.BackClicked.INSTANCE) {
                            throw a0_2()
                        }
                        // Back is ignored while SignInLoading is showing, so navigation cannot
                        // interrupt a running sign-in.
                        if (holder.currentState() !is signin.SignInLoading) {
                            viewModel.sendEffect(signin.NavigateBack.INSTANCE)
                        }
                    }
                }
                return done
            }
            14 -> {
                val event = input as videoblueprint.VideoBlueprintEvent
                // Branch 14 drives the video blueprint screen. Its state edits use the same
                // find-and-rewrap loop, keyed on VideoBlueprintState.
                val receiver = this.receiver as app.blueprint.video.VideoBlueprintViewModel
                val holder = receiver.stateHolder
                if (event is videoblueprint.BlueprintSelected) {
                    val blueprintId = event.blueprintId
                    // Selected and Previewed build the same coroutine class with the blueprint id
                    // and differ only in the last argument, 1 or 0.
                    cj.h_2.x(receiver, app.blueprint.video.BlueprintIdCoroutine(receiver, blueprintId, null, 1))
                } else if (event is videoblueprint.BlueprintPreviewed) {
                    val blueprintId = event.blueprintId
                    cj.h_2.x(receiver, app.blueprint.video.BlueprintIdCoroutine(receiver, blueprintId, null, 0))
                } else if (event == videoblueprint.LoadRequested.INSTANCE) {
                    // A load request hands a LoadLambda with 4 to cj.h_2.x. This branch does not
                    // change state itself.
                    cj.h_2.x(receiver, videoblueprint.LoadLambda(receiver, null, 4))
                } else if (event == app.concurrent.SnackbarDismissed.INSTANCE) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is videoblueprint.VideoBlueprintState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? videoblueprint.VideoBlueprintState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            // Copying with null clears the snackbar, which is the same effect as
                            // the images screen's dismiss.
                            val updated = videoblueprint.VideoBlueprintState.copy(old as videoblueprint.VideoBlueprintState, null)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is videoblueprint.ToggleChanged) {
                    val enabled = event.enabled
                    // The toggle goes through StateUpdateLambda like branch 1, but with 8 as the
                    // last argument.
                    cj.h_2.x(receiver, app.flow.StateUpdateLambda(enabled, receiver, null, 8))
                } else if (event is videoblueprint.SnackbarShown) {
                    val snackbar = event.snackbar
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is videoblueprint.VideoBlueprintState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? videoblueprint.VideoBlueprintState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            // The event's snackbar replaces whatever the blueprint state held.
                            val updated = videoblueprint.VideoBlueprintState.copy(old as videoblueprint.VideoBlueprintState, snackbar)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else {
                    // ConfirmClicked is the last accepted event, and any other VideoBlueprintEvent
                    // throws.
                    if (event != videoblueprint.ConfirmClicked.INSTANCE) {
                        throw a0_2()
                    }
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is videoblueprint.VideoBlueprintState) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? videoblueprint.VideoBlueprintState
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            var blueprintState: videoblueprint.VideoBlueprintState? = old as videoblueprint.VideoBlueprintState
                            // A ready blueprint moves on to the starting state together with the user's data
                            if (blueprintState is videoblueprint.VideoBlueprintReady) {
                                // The starting state carries the blueprint from the ready state
                                // and the user's data. When userInfo is null, the data passed is
                                // null.
                                blueprintState = videoblueprint.VideoBlueprintStarting(blueprintState.blueprint, receiver.userInfo?.data, 4)
                            }
                            val newValue: Any?
                            if (!wrapped || next !is OverlayState || blueprintState == null) {
                                // When the state was not Ready, it is written back unchanged and
                                // the change records the same state before and after.
                                newValue = blueprintState
                            } else {
                                newValue = (next as OverlayState).withContent(blueprintState)
                            }
                            if (newValue == null) {
                                result = Pair(next, null)
                            } else {
                                result = Pair(newValue, StateChange(old, blueprintState))
                            }
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                }
                return done
            }

            15, 16, 17, 18, 21, 23 -> {
                val key = input as String
                val config = this.receiver as cl.d_2
                // These ids look the key up through the config's `c`. The ids in the next branch
                // use `d` on the same receiver type.
                return config.c(key)
            }

            19, 20, 22, 24, 25 -> {
                val key = input as String
                val config = this.receiver as cl.d_2
                // These ids look the key up through `d`, and its result is returned as-is, which
                // may be null.
                return config.d(key)
            }

            26 -> {
                val event = input as gallery.GalleryEvent
                val receiver = this.receiver as gallery.GalleryViewModel
                // Branch 26 passes gallery events to the view model's own onEvent.
                receiver.onEvent(event)
                return done
            }

            27 -> {
                // Branch 27 drives sign-up. Every state edit runs the find-and-rewrap loop on
                // SignUpContent, so edits still apply while the content sits under a loading
                // overlay.
                val event = input as signup.SignUpEvent
                val receiver = this.receiver as signup.SignUpViewModel
                val holder = receiver.stateHolder
                if (event is signup.EmailChanged) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is signup.SignUpContent) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? signup.SignUpContent
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val form = old as signup.SignUpContent
                            // An email edit replaces the email text through withText and passes
                            // false and 6 to the content copy. The password field is left alone.
                            val updated = signup.SignUpContent.copy(form, form.email.withText(event.text), null, false, null, 6)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is signup.PasswordChanged) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is signup.SignUpContent) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? signup.SignUpContent
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val form = old as signup.SignUpContent
                            // A password edit changes only the password text, passing the trailing
                            // 5.
                            val updated = signup.SignUpContent.copy(form, null, form.password.withText(event.text), false, null, 5)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is signup.PasswordVisibilityToggled) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is signup.SignUpContent) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? signup.SignUpContent
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val form = old as signup.SignUpContent
                            // The visibility toggle builds the new password field with
                            // toggleVisibility inside the loop, so a retried pass toggles the
                            // fresh field rather than an earlier copy.
                            val updated = signup.SignUpContent.copy(form, null, form.password.toggleVisibility(), false, null, 13)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is signup.FieldFocused) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is signup.SignUpContent) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? signup.SignUpContent
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            val form = old as signup.SignUpContent
                            val email = form.email
                            val field = event.field
                            // Focus marks only the field named by the event, just like sign-in,
                            // with both fields rebuilt in the same copy.
                            val updated = signup.SignUpContent.copy(
                                form,
                                EmailFieldState.copy(email, null, null, field == signup.SignUpField.Email, 15),
                                PasswordFieldState.copy(form.password, null, 0, 0, null, field == signup.SignUpField.Password, null, false, 239),
                                false, null, 12
                            )
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else if (event is signup.SubmitClicked) {
                    // The decision to submit is made from a single read. Content that is bare or
                    // wrapped in an overlay both count, and anything else makes the submit do
                    // nothing.
                    val current = holder.currentState()
                    val stateFlow = holder.stateFlow
                    val currentFound: Pair<*, *>? = if (current is signup.SignUpContent) {
                        Pair(current, false)
                    } else if (current is OverlayState) {
                        val content = current.content() as? signup.SignUpContent
                        if (content != null) Pair(content, true) else null
                    } else {
                        null
                    }
                    val currentContent: UiState? = if (currentFound != null) currentFound.a as UiState else null
                    // Nothing happens unless the content reports canSubmit. The checks then use
                    // the event's email and password, not the stored text.
                    if (currentContent != null && (currentContent as signup.SignUpContent).canSubmit) {
                        val emailValid = UiComponentsKt.matchesConfiguredPattern(event.email)
                        val passwordValid = UiComponentsKt.isStrongPassword(event.password)
                        val emailError: SnackbarState? = if (emailValid) null else SnackbarState(R.string.error_invalid_email)
                        val passwordError: SnackbarState? = if (passwordValid) null else SnackbarState(R.string.error_invalid_password)
                        // Show validation errors
                        var errorExpected: Any?
                        var errorNext: UiState
                        var errorChange: StateChange?
                        do {
                            errorExpected = stateFlow.value
                            errorNext = errorExpected as UiState
                            val found: Pair<*, *>? = if (errorNext is signup.SignUpContent) {
                                Pair(errorNext, false)
                            } else if (errorNext is OverlayState) {
                                val content = errorNext.content() as? signup.SignUpContent
                                if (content != null) Pair(content, true) else null
                            } else {
                                null
                            }
                            val result: Pair<*, *>
                            if (found == null) {
                                result = Pair(errorNext, null)
                            } else {
                                val old = found.a as UiState
                                val wrapped = found.b as Boolean
                                val form = old as signup.SignUpContent
                                // Errors are written for both fields at once, and a valid field
                                // gets null. For example, a bad email with a strong password shows
                                // only the email error.
                                val updated = signup.SignUpContent.copy(
                                    form,
                                    EmailFieldState.copy(form.email, null, emailError, false, 23),
                                    PasswordFieldState.copy(form.password, null, 0, 0, passwordError, false, null, false, 247),
                                    false, null, 12
                                )
                                val newValue = if (!wrapped || errorNext !is OverlayState) updated else (errorNext as OverlayState).withContent(updated)
                                result = Pair(newValue, StateChange(old, updated))
                            }
                            errorChange = result.b as StateChange?
                            if (errorChange != null) {
                                errorNext = result.a as UiState
                            }
                        } while (!stateFlow.i(errorExpected, errorNext))
                        if (errorChange != null) {
                            errorChange.previous as UiState
                            errorChange.current as UiState
                        }
                        // The clear and loading steps run only when both checks pass. They are
                        // separate loops, so another writer can change the state between them.
                        if (emailValid && passwordValid) {
                            // Clear focus and errors
                            var clearExpected: Any?
                            var clearNext: UiState
                            var clearChange: StateChange?
                            do {
                                clearExpected = stateFlow.value
                                clearNext = clearExpected as UiState
                                val found: Pair<*, *>? = if (clearNext is signup.SignUpContent) {
                                    Pair(clearNext, false)
                                } else if (clearNext is OverlayState) {
                                    val content = clearNext.content() as? signup.SignUpContent
                                    if (content != null) Pair(content, true) else null
                                } else {
                                    null
                                }
                                val result: Pair<*, *>
                                if (found == null) {
                                    result = Pair(clearNext, null)
                                } else {
                                    val old = found.a as UiState
                                    val wrapped = found.b as Boolean
                                    val form = old as signup.SignUpContent
                                    val updated = signup.SignUpContent.copy(
                                        form,
                                        EmailFieldState.copy(form.email, null, null, false, 15),
                                        PasswordFieldState.copy(form.password, null, 0, 0, null, false, null, false, 239),
                                        false, null, 12
                                    )
                                    val newValue = if (!wrapped || clearNext !is OverlayState) updated else (clearNext as OverlayState).withContent(updated)
                                    result = Pair(newValue, StateChange(old, updated))
                                }
                                clearChange = result.b as StateChange?
                                if (clearChange != null) {
                                    clearNext = result.a as UiState
                                }
                            } while (!stateFlow.i(clearExpected, clearNext))
                            if (clearChange != null) {
                                clearChange.previous as UiState
                                clearChange.current as UiState
                            }
                            // Put the content under an overlay while the request runs
                            var loadingExpected: Any?
                            var loadingNext: UiState
                            var loadingChange: StateChange?
                            do {
                                loadingExpected = stateFlow.value
                                loadingNext = loadingExpected as UiState
                                val found: Pair<*, *>? = if (loadingNext is signup.SignUpContent) {
                                    Pair(loadingNext, false)
                                } else if (loadingNext is OverlayState) {
                                    val content = loadingNext.content() as? signup.SignUpContent
                                    if (content != null) Pair(content, true) else null
                                } else {
                                    null
                                }
                                val result: Pair<*, *>
                                if (found == null) {
                                    result = Pair(loadingNext, null)
                                } else {
                                    // The content is not edited here. It is wrapped, and the
                                    // change records the same content as before and after.
                                    val old = found.a as ContentState
                                    // Content already inside an overlay is put back into that same
                                    // overlay through withContent. Bare content gets a new overlay
                                    // from toOverlay.
                                    val overlay: OverlayState = if ((found.b as Boolean) && loadingNext is OverlayState) {
                                        loadingNext.withContent(old)
                                    } else {
                                        old.toOverlay()
                                    }
                                    result = Pair(overlay, StateChange(old, old))
                                }
                                loadingChange = result.b as StateChange?
                                if (loadingChange != null) {
                                    loadingNext = result.a as UiState
                                }
                            } while (!stateFlow.i(loadingExpected, loadingNext))
                            if (loadingChange != null) {
                                loadingChange.previous as ContentState
                                loadingChange.current as ContentState
                            }
                            // The request starts only after the overlay is in place, and the
                            // launched object receives the receiver and the event.
                            Launcher.launch(w0_2.g(receiver), null, androidx.lifecycle.m0_2(receiver, event, null, 25))
                        }
                    }
                } else if (event == signup.ErrorDismissed.INSTANCE) {
                    val stateFlow = holder.stateFlow
                    var expected: Any?
                    var next: UiState
                    var change: StateChange?
                    do {
                        expected = stateFlow.value
                        next = expected as UiState
                        val found: Pair<*, *>? = if (next is signup.SignUpContent) {
                            Pair(next, false)
                        } else if (next is OverlayState) {
                            val content = next.content() as? signup.SignUpContent
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }
                        val result: Pair<*, *>
                        if (found == null) {
                            result = Pair(next, null)
                        } else {
                            val old = found.a as UiState
                            val wrapped = found.b as Boolean
                            // ErrorDismissed copies the content with nulls, false and 7 through
                            // the same loop.
                            val updated = signup.SignUpContent.copy(old as signup.SignUpContent, null, null, false, null, 7)
                            val newValue = if (!wrapped || next !is OverlayState) updated else (next as OverlayState).withContent(updated)
                            result = Pair(newValue, StateChange(old, updated))
                        }
                        change = result.b as StateChange?
                        if (change != null) {
                            next = result.a as UiState
                        }
                    } while (!stateFlow.i(expected, next))
                    if (change != null) {
                        change.previous as UiState
                        change.current as UiState
                    }
                } else {
                    // Back is the last accepted event. Like sign-in, it is ignored while
                    // SignUpLoading is showing.
                    if (event != signup.BackClicked.INSTANCE) {
                        throw a0_2()
                    }
                    if (holder.currentState() !is signup.SignUpLoading) {
                        receiver.sendEffect(signup.NavigateBack.INSTANCE)
                    }
                }
                return done
            }

            28 -> {
                // Branch 28 parses text such as `a|b` into one mode made by combining every listed
                // mode. It throws on an unknown name and on an empty list.
                val text = input as String
                this.receiver as mj.b_2
                val fourthMode = mj.c_2.h
                val thirdMode = mj.c_2.g
                val secondMode = mj.c_2.f
                val firstMode = mj.c_2.e
                // The text is passed through rw.k_2.X0, then rw.k_2.L0 with the `|` delimiter and
                // 6, and the resulting parts are iterated in order.
                val parts = rw.k_2.L0(rw.k_2.X0(text).toString(), arrayOf("|"), 6) as Iterable<*>
                val capacity = vv.o_2.y0(parts, 10)
                val modes = ArrayList<Any?>(capacity)
                for (part in parts as Iterable<String>) {
                    // The part is checked against the four modes in a fixed order, first to
                    // fourth, comparing it with each mode's toString and passing true. The first
                    // mode that matches is kept.
                    val iterator = (listOf(*arrayOf<mj.d_2>(firstMode, secondMode, thirdMode, fourthMode)) as Iterable<*>).iterator()
                    var match: Any?
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        match = iterator.next()
                    } while (!rw.r_2.Z(part, (match as mj.d_2).toString(), true))
                    val mode = match as mj.d_2?
                    if (mode == null) {
                        // A part that matches no mode throws, and the message lists all four modes
                        // joined by commas, so the caller sees every accepted value.
                        val message = v0_2.o("Log mode ", part, " is not supported, should be one or more of: ")
                            .append(
                                vv.n_2.c1(
                                    listOf(*arrayOf<mj.d_2>(firstMode, secondMode, thirdMode, fourthMode)) as Iterable<*>, ", ", null,
                                    null, null, 62
                                )
                            ).toString()
                        throw dj.a_2(message)
                    }
                    modes.add(mode)
                }
                // If the parsing produced no modes, the reduce has nothing to start from and
                // throws UnsupportedOperationException.
                val iterator = modes.iterator()
                if (!iterator.hasNext()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                // Combine all requested modes into one bit mask
                var combined: Any? = iterator.next()
                while (iterator.hasNext()) {
                    val mode = iterator.next() as mj.d_2
                    val accumulated = combined as mj.d_2
                    // Each further mode is ORed into the accumulated bits. For example, `a` values
                    // 0b01 and 0b10 combine to 0b11. A single mode is returned as it was found,
                    // without being rebuilt.
                    val bits = accumulated.a or mode.a
                    combined = mj.c_2(bits, 5)
                }
                return combined as mj.d_2
            }

            else -> {
                // This catch-all branch drives code verification and receives every functionId not
                // listed above.
                val event = input as verification.CodeEvent
                val receiver = this.receiver as verification.CodeViewModel
                val holder = receiver.stateHolder
                val current = holder.currentState()
                val form: verification.CodeForm? = current as? verification.CodeForm
                if (event == verification.BackClicked.INSTANCE) {
                    receiver.sendEffect(verification.NavigateBack.INSTANCE)
                } else if (event is verification.SubmitClicked) {
                    if (form != null) {
                        // Submit wraps the current form in CodeLoading only if the state read
                        // again is still a CodeForm. A non-CodeState in the holder would fail this
                        // cast.
                        val codeState = holder.currentState() as verification.CodeState
                        if (codeState is verification.CodeForm) {
                            holder.setState(verification.CodeLoading(codeState))
                        }
                        // The launched SubmitLambda receives the event and the form snapshot read
                        // at the top of the branch.
                        Launcher.launch(w0_2.g(receiver), null, verification.SubmitLambda(receiver, event, form, null, 0))
                    }
                } else {
                    // ErrorDismissed is the last accepted event. Any other CodeEvent throws.
                    if (event != verification.ErrorDismissed.INSTANCE) {
                        throw a0_2()
                    }
                    if (form != null) {
                        // Dismissing the error copies the form with null, false and 2. It does
                        // nothing while CodeLoading is showing.
                        holder.setState(verification.CodeForm.copy(form, null, false, 2))
                    }
                }
                return done
            }
        }
    }
}
