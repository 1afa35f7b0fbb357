/*
 * Turns each GarviNiaEvent into one of three things: an update of the screen state, a navigation,
 * or a launched job. Most branches share one optimistic loop. It reads the state flow and finds a
 * GarviNiaState at the top level or as an OverlayState's content. It then builds a copy with one
 * change, rewraps that copy in the overlay when it was nested, and publishes with compareAndSet,
 * retrying if another writer changed the value first. Prompt, quality, image count and style
 * category are dispatched to editingStore first, and the prireRo part of the screen state is
 * rebuilt from editingStore.state. Several branches navigate after the loop only when its last
 * attempt produced a transition. Background work goes through launchJob, or through
 * launchJobCatching with an ErrorJob as the fallback.
 */
package app.generation5

import ai.leonardo.leonardo.R
import analytics.ShareMethod
import analytics.ShareTracked
import analytics.UpsellClicked
import analytics.UpsellType
import androidx.lifecycle.m0_2
import billing.SubscriptionChecker
import app.clipboard.ClipboardHelper
import domain.OriginalImageType
import editing.OmniEditingStore
import feature.FeatureFlags
import files.ImageSaver
import generations.GenerationRepository
import generations.GenerationSource
import generations.GenerationUpdates
import jobs.EventJob
import launcher.launchJob
import launcher.launchJobCatching
import mapping.toImageRef
import mapping.toPresetValue
import model.SelectedCategory
import navigation.PlansEntry
import navigation.SignInRedirect
import navigation.TopUpEntry
import navigation.UpsellPlansEntry
import ai.leonardo.prirero.SetPrompt
import ai.leonardo.prirero.SetSelectedNumberOfImagesAction
import ai.leonardo.prirero.SetSelectedPresetCategory
import ai.leonardo.prirero.SetSelectedQualityMode
import permissions.DownloadPermission
import permissions.PermissionRequester
import presets.PresetDefaults
import screen.OverlayContent
import screen.OverlayState
import screen.ScreenState
import screen.ScreenViewModel
import sharing.ShareLauncher
import store.StateStore
import store.StateTransition
import text.ResourceText
import tracking.AnalyticsTracker
import transition.stateTransition
import ui.DialogContent
import ui.FieldError
import users.UserRepository
import viewer.ResultMode
import viewer.SingleMode
import viewer.ViewerArgs
import viewer.ViewerImage
import work.TaskRunner

/**
 * This view model turns GarviNiaEvent values into updates of the screen state held by
 * store(). The detail state may sit at the top level or inside an OverlayState. Navigation and
 * background work are started only from the branches that found a matching state.
 */
class GarviNiaViewModel(
    val userRepository: UserRepository,
    val generationRepository: GenerationRepository,
    val remoteSource: GenerationSource,
    val featureFlags: FeatureFlags,
    val taskRunner: TaskRunner,
    val editingStore: OmniEditingStore,
    val generationUpdates: GenerationUpdates,
    val localSource: GenerationSource,
    val backgroundRunner: TaskRunner,
    val permissionRequester: PermissionRequester,
    val subscriptionChecker: SubscriptionChecker,
    val imageSaver: ImageSaver,
    val shareLauncher: ShareLauncher,
    val analytics: AnalyticsTracker,
    val clipboard: ClipboardHelper,
    val downloadPermission: DownloadPermission,
    val stateStore: StateStore,
) : ScreenViewModel() {
    /**
     * Holds the last page index reported by a PageChanged event and is null until the first one
     * arrives. It lives on the view model, not in the screen state, so setting it publishes
     * nothing to observers of the store.
     */
    var currentPage: Int? = null

    // Every state change retries compareAndSet until no concurrent update interfered. The detail
    // state is found either at the top level or as the content of an overlay state.
    fun handleEvent(event: GarviNiaEvent) {
        // Events that need a detail state do nothing when the screen shows something else, such as
        // a loading or error state. BackEvent and DeleteConfirmed are exceptions: their navigate
        // and deleteImage calls run after the loop regardless. Events that only forward to a
        // helper or launch a job also skip the detail-state lookup entirely.
        when (event) {
            is ToggleShowGenerateDetails -> {
                // The flow is read fresh on each attempt. previous is the snapshot compareAndSet
                // compares against, so if another update replaced the value between this read and
                // the write, compareAndSet returns false and the copy is rebuilt from the newer
                // value.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    // target pairs the detail state with a flag saying whether it came from inside
                    // an overlay. Any other screen state, or an overlay whose content is not a
                    // GarviNiaState, gives null.
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    // With no target the attempt keeps next equal to previous, so
                    // compareAndSet(previous, previous) succeeds unless the value moved, and the
                    // loop ends without a change.
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        // nested is true only when the detail state was taken from an
                        // OverlayState's content.
                        val (current, nested) = target
                        // Flips the flag on the latest snapshot, not on an earlier read: true
                        // becomes false and false becomes true.
                        val updated = current.copy(showDetails = !current.showDetails)
                        // The third argument is the new top-level value. Only when the detail
                        // state came from an overlay and the copy is an OverlayContent is it put
                        // back into that overlay with withContent. In every other case updated
                        // itself becomes the top-level value.
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    // The candidate is adopted only when stateTransition returned a transition.
                    // Otherwise next stays previous and the write leaves the value as it was.
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is BackEvent -> {
                // Closes the menu with the same loop, then leaves the screen.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(showMenu = false)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                // Runs after the loop whether or not a detail state was found, so back navigation
                // is requested from any screen state.
                navigate(NavigateBack)
            }

            is CloseRequested -> {
                // Applies the same menu-closing update as BackEvent but does not navigate. The
                // transition from the last attempt decides whether the error state is tried next.
                val flow = store().mutableState
                // Overwritten on each attempt, so after the loop it holds the transition of the
                // attempt that compareAndSet accepted.
                var transition: StateTransition?
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(showMenu = false)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                // Not on the detail screen: reset the error state instead
                if (transition == null) {
                    // A second, independent loop over the same flow, this time looking for a
                    // GenerationErrorState at the top level or inside an overlay.
                    val errorFlow = store().mutableState
                    do {
                        val previous = errorFlow.value
                        var next = previous
                        val target = when (next) {
                            is GenerationErrorState -> Pair(next, false)
                            is OverlayState -> (next.content as? GenerationErrorState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                            Pair(next, null)
                        } else {
                            val (current, nested) = target
                            val updated = current.cleared()
                            // The transition is built directly rather than through
                            // stateTransition, so any error state that is found gets a non-null
                            // transition and its cleared copy is written. Nesting is handled by
                            // the same withContent rule as for the detail state.
                            Pair(
                                if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                else next.withContent(updated as OverlayContent),
                                StateTransition(current, updated))
                        }
                        if (result.second != null) {
                            next = result.first
                        }
                    } while (!errorFlow.compareAndSet(previous, next))
                }
            }

            is CommentClicked -> {
                // A single read of the current state decides sign-in before any update. This read
                // and the loop below are separate, and the loop finds the detail state again on
                // its own.
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    if (!detail.isSignedIn) {
                        // Signed-out users go to sign-in with no redirect argument, and the
                        // comment input stays closed.
                        navigate(OpenSignIn())
                        return
                    }
                    val flow = store().mutableState
                    do {
                        val previous = flow.value
                        var next = previous
                        val target = when (next) {
                            is GarviNiaState -> Pair(next, false)
                            is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                            Pair(next, null)
                        } else {
                            val (current, nested) = target
                            // Opening the input also marks it focused. The text already in
                            // commentInput is kept, so a draft survives closing and reopening.
                            val updated = current.copy(
                                showCommentInput = true,
                                commentInput = current.commentInput.copy(isFocused = true))
                            stateTransition(current, updated,
                                if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                else next.withContent(updated as OverlayContent))
                        }
                        if (result.second != null) {
                            next = result.first
                        }
                    } while (!flow.compareAndSet(previous, next))
                }
            }

            is CommentDismissed -> {
                // Hides the comment input but leaves commentInput alone, so its text and focus
                // flag are still there when it is opened again.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(showCommentInput = false)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is CommentChanged -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // Stores the event text as given; no trimming, blank check or length limit
                        // is applied here.
                        val updated = current.copy(commentInput = current.commentInput.copy(text = event.text))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is RefreshGeneration -> {
                // Delegates to refresh, which acts only on a top-level GarviNiaState.
                refresh()
                return
            }

            is ActionRequested -> {
                // Hands the whole event to EventJob without reading or writing the screen state.
                launchJob(this, EventJob(this, event, null, 13))
                return
            }

            is DeleteImageClicked -> {
                val image = event.image
                // An original image gets the original-delete body, and any other type gets the
                // variations body. The body depends only on the event, so it is built once outside
                // the retry loop.
                val body = if (image.type.isOriginal) {
                    ResourceText(R.string.delete_body_original, listOf())
                } else {
                    ResourceText(R.string.delete_body_variations, listOf())
                }
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // Passes the image's own type and true, whereas DeleteClicked passes
                        // OriginalImageType and false to the same helper.
                        val title = deleteTitle(image.type, true)
                        // The dialog keeps the title, the body and the image the user picked.
                        val updated = current.copy(deleteDialog = DeleteDialog(title, body, image))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is DeleteClicked -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // With several variations the user first picks what to delete
                        val updated = if (current.variations.size > 1) {
                            current.copy(showDeleteChooser = true)
                        } else {
                            // With zero or one variation no chooser is needed: the dialog targets
                            // the first image with the original-image title and body. Example:
                            // with variations.size 1 the dialog is built for images[0], and with
                            // variations.size 2 the chooser opens instead.
                            val title = deleteTitle(OriginalImageType, false)
                            val body = ResourceText(R.string.delete_body_original, listOf())
                            // current.images must not be empty here. first() throws
                            // NoSuchElementException on an empty list, and the exception would
                            // leave handleEvent before compareAndSet, so nothing would be written.
                            val image = current.images.first()
                            current.copy(deleteDialog = DeleteDialog(title, body, image))
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is DeleteChooserDismissed -> {
                // Closes the chooser opened by DeleteClicked and leaves deleteDialog as it is.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(showDeleteChooser = false)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is DeleteDialogDismissed -> {
                // Clears the dialog only; nothing is deleted on this path.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(deleteDialog = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is DeleteConfirmed -> {
                // Closes the dialog exactly as DeleteDialogDismissed does, then starts the delete.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(deleteDialog = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                // Runs after the loop whether or not a detail state was found. It uses the image
                // carried by the event, not the one stored in the dialog.
                deleteImage(event.image)
                return
            }

            is PermissionResult -> {
                // Acts only while a detail state is shown and the result grants the permission. A
                // denied result changes nothing.
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    if (downloadPermission.isGranted(event.result)) {
                        // Uses the same request code as DownloadClicked, but passes true as the
                        // second argument where DownloadClicked passes false.
                        startDownload(downloadPermission.requestCode, true)
                        return
                    }
                }
            }

            is ImageClicked -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    val url = event.image.url
                    // Navigates with the tapped image's url and leaves the state untouched.
                    navigate(OpenImage(url))
                    return
                }
            }

            is FocusRequested -> {
                // Only the comment field is handled. Focusing it sets isFocused but does not open
                // the comment input, unlike CommentClicked, which does both.
                when (event.field) {
                    InputField.Comment -> {
                        val flow = store().mutableState
                        do {
                            val previous = flow.value
                            var next = previous
                            val target = when (next) {
                                is GarviNiaState -> Pair(next, false)
                                is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                                else -> null
                            }
                            val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                                Pair(next, null)
                            } else {
                                val (current, nested) = target
                                val updated = current.copy(commentInput = current.commentInput.copy(isFocused = true))
                                stateTransition(current, updated,
                                    if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                    else next.withContent(updated as OverlayContent))
                            }
                            if (result.second != null) {
                                next = result.first
                            }
                        } while (!flow.compareAndSet(previous, next))
                    }
                }
            }

            is RetryRequested -> {
                // Starts RetryJob without checking for a detail state or touching the state.
                launchJob(this, RetryJob(this, null, 2))
                return
            }

            is RemixClicked -> {
                // remix, onMenuAction and openEditor are plain delegations with no state change in
                // this method.
                remix()
                return
            }

            is MenuActionClicked -> {
                onMenuAction(event.action)
                return
            }

            is SettingsClicked -> {
                // Navigates to a settings destination. This is not the prireRo settings panel,
                // which SettingsOpened shows inside the state.
                navigate(OpenSettings)
                return
            }

            is EditClicked -> {
                openEditor()
                return
            }

            is DownloadClicked -> {
                // Calls startDownload with false as the second argument. PermissionResult makes
                // the same call with true once the permission is granted.
                startDownload(downloadPermission.requestCode, false)
                return
            }

            is ReloadRequested -> {
                // reload replaces the whole state with a loading state before its job starts.
                reload()
                return
            }

            is PageChanged -> {
                // Only records the page; no state is published and no job is started.
                currentPage = event.page
                return
            }

            // Needs a detail state, a non-null author and a non-null author id. If any of these is
            // missing, nothing happens.
            AuthorClicked -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    val generationId = detail.generationId
                    val author = detail.generation.author
                    if (author != null) {
                        val id = author.id
                        if (id != null) {
                            // Signed-in users open the profile with the author id and the
                            // generation id. Signed-out users go to sign-in with a SignInRedirect
                            // built from the same two ids.
                            if (detail.isSignedIn) {
                                navigate(OpenProfile(id, generationId))
                                return
                            }
                            val redirect = SignInRedirect(id, generationId)
                            navigate(OpenSignIn(redirect))
                            return
                        }
                    }
                }
            }

            is ShareClicked -> {
                // There are three cases. With no selected image the state is passed on unchanged.
                // With a selected image whose url is null, shareSheet is set to null, closing any
                // open sheet. With a url, ShareSheet(url) is opened.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        var updated = current
                        val image = current.selectedImage
                        if (image != null) {
                            val url = image.url
                            updated = current.copy(shareSheet = if (url != null) ShareSheet(url) else null)
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is CopyLinkClicked -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    // The copy and the tracking happen only for a selected image with a non-null
                    // url. The share event is built before the copy, and ShareTracked is sent
                    // after it.
                    val image = detail.selectedImage
                    if (image != null) {
                        val url = image.url
                        if (url != null) {
                            val shareEvent = shareEvent(image, ShareMethod.CopyLink)
                            clipboard.copy(url)
                            analytics.track(ShareTracked(shareEvent))
                        }
                    }
                }
                // Closes the share sheet in every case where a detail state exists, even when
                // nothing was copied because the image or its url was missing.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(shareSheet = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is CopyImageClicked -> {
                // No state is written on this path, so an open share sheet stays open, unlike with
                // CopyLinkClicked.
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    val image = detail.selectedImage
                    if (image != null) {
                        val shareEvent = shareEvent(image, ShareMethod.Copy)
                        // The copy runs as CopyImageJob with the prepared share event.
                        // launchJobCatching gets ErrorJob as its fallback.
                        launchJobCatching(this, CopyImageJob(image, this, shareEvent, null, 0), ErrorJob(this, null, 4))
                        return
                    }
                }
            }

            is ShareSheetDismissed -> {
                // Closes the share sheet without copying or tracking anything.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(shareSheet = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is VisibilityToggled -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    // Worked cases for a public generation. With isPublic false and canMakePrivate
                    // true, setVisibility(false) is called. With isPublic false and canMakePrivate
                    // false, the upsell dialog opens. For a private generation, isPublic true
                    // calls setVisibility(true) whatever canMakePrivate is.
                    val isPublic = event.isPublic
                    // Events asking for the visibility the generation already has are ignored.
                    if (isPublic != detail.generation.isPublic) {
                        if (detail.canMakePrivate) {
                            setVisibility(isPublic)
                            return
                        }
                        if (isPublic) {
                            setVisibility(true)
                            return
                        }
                        // Making a generation private needs an upgrade
                        val flow = store().mutableState
                        do {
                            val previous = flow.value
                            var next = previous
                            val target = when (next) {
                                is GarviNiaState -> Pair(next, false)
                                is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                                else -> null
                            }
                            val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                                Pair(next, null)
                            } else {
                                val (current, nested) = target
                                val content = DialogContent(
                                    title = R.string.visibility_upsell_title,
                                    body = R.string.visibility_upsell_body)
                                // The dialog records where it was shown and that confirming leads
                                // to the subscription page. UpsellConfirmed later reads both
                                // values from its own event.
                                val location = UpsellLocation.GenerationDetails
                                val destination = UpsellDestination.SubscriptionPage
                                val updated = current.copy(upsellDialog = UpsellDialog(content, location, destination))
                                stateTransition(current, updated,
                                    if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                    else next.withContent(updated as OverlayContent))
                            }
                            if (result.second != null) {
                                next = result.first
                            }
                        } while (!flow.compareAndSet(previous, next))
                    }
                }
            }

            is UpsellDismissed -> {
                // Closes the upsell dialog without tracking or navigation.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(upsellDialog = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is UpsellConfirmed -> {
                val flow = store().mutableState
                var transition: StateTransition?
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // The when is exhaustive over the three destinations. Subscription and
                        // plans pages are both tracked as UpsellType.Plans, and the top-up page as
                        // UpsellType.TopUp.
                        val upsellType = when (event.destination) {
                            UpsellDestination.SubscriptionPage, UpsellDestination.PlansPage -> UpsellType.Plans
                            UpsellDestination.TopUpPage -> UpsellType.TopUp
                        }
                        // The location is taken from the event, not from the dialog held in the
                        // state.
                        val location = event.location.toUpsellEventLocation()
                        analytics.track(UpsellClicked(location, upsellType))
                        // The dialog closes in the same update that is published before
                        // navigation.
                        val updated = current.copy(upsellDialog = null)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                // Navigation follows only when the last attempt found a detail state and produced
                // a transition.
                if (transition != null) {
                    // Subscription and plans destinations open plans with an UpsellPlansEntry that
                    // carries the event location. The top-up destination opens top-up with
                    // TopUpEntry.UpsellDialog.
                    val navigation: GarviNiaNav = when (event.destination) {
                        UpsellDestination.SubscriptionPage, UpsellDestination.PlansPage -> {
                            val location = event.location.toUpsellEventLocation()
                            NavigateToPlans(UpsellPlansEntry(location))
                        }
                        UpsellDestination.TopUpPage -> NavigateToTopUp(TopUpEntry.UpsellDialog)
                    }
                    navigate(navigation)
                    return
                }
            }

            is CostInfoClicked -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        var updated = current
                        // Cost info opens only while pendingGeneration is null. With a pending
                        // generation the state is passed on unchanged.
                        if (current.pendingGeneration == null) {
                            updated = current.copy(showCostInfo = true)
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Hides cost info without any condition, even while pendingGeneration is set.
            CostInfoDismissed -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val updated = current.copy(showCostInfo = false)
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Accepted but ignored; hiding the keyboard changes no state.
            KeyboardHidden -> {
            }

            is StyleImageClicked -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                // The detail state only gates this branch. The shown image comes from editingStore
                // through styleImage and toImageRef.
                if (detail != null) {
                    val imageRef = toImageRef(styleImage(editingStore))
                    val viewerImage = ViewerImage(null, imageRef, null)
                    // The image is shown alone in SingleMode. ViewerImage gets null for both its
                    // first and last arguments.
                    val args = ViewerArgs(viewerImage, SingleMode)
                    navigate(OpenImageViewer(args))
                    return
                }
            }

            ClearPromptClicked -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // The editing store holds the prompt. prireRo is always rebuilt from
                        // editingStore.state after a dispatch, so the UI shows what the store
                        // holds. This runs on every loop attempt.
                        dispatchEdit(editingStore, SetPrompt(""))
                        // buildPrireRoState gets only the store state here, without the focus and
                        // selection arguments that PromptChanged passes.
                        val updated = current.copy(prireRo = buildPrireRoState(editingStore.state))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            GenerateClicked -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                // Guard chain: a detail state, a prireRo state, a prompt and its text must all be
                // present, or nothing happens at all.
                if (detail != null) {
                    val editing = detail.prireRo
                    if (editing != null) {
                        val prompt = editing.prompt
                        if (prompt != null) {
                            val text = prompt.text
                            if (text != null) {
                                // Text with at least one non-whitespace character launches m0_2,
                                // with ErrorJob as the fallback. Text made only of spaces or line
                                // breaks counts as blank and takes the error path below.
                                if (!text.isBlank()) {
                                    launchJobCatching(this, m0_2(this, null), ErrorJob(this, null, 5))
                                    return
                                }
                                // Blank prompt: show an error on the prompt field
                                val flow = store().mutableState
                                do {
                                    val previous = flow.value
                                    var next = previous
                                    val target = when (next) {
                                        is GarviNiaState -> Pair(next, false)
                                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                                        else -> null
                                    }
                                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                                        Pair(next, null)
                                    } else {
                                        val (current, nested) = target
                                        val currentEditing = current.prireRo
                                        // Only the prompt's error is set. The prompt text and the
                                        // rest of prireRo stay as they were, and no job is
                                        // launched.
                                        val updated = current.copy(
                                            prireRo = currentEditing?.copy(
                                                prompt = current.prireRo!!.prompt.copy(
                                                    error = FieldError(R.string.generate_prompt_error))))
                                        stateTransition(current, updated,
                                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                            else next.withContent(updated as OverlayContent))
                                    }
                                    if (result.second != null) {
                                        next = result.first
                                    }
                                } while (!flow.compareAndSet(previous, next))
                            }
                        }
                    }
                }
            }

            is PromptChanged -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // When the field is focused, the event's selection is kept; when it is
                        // not, the cursor is put at the end. Example: unfocused text of 3
                        // characters gives the selection (3, 3).
                        val isFocused = event.isFocused
                        val text = event.text
                        val length = text.length
                        val selection = if (isFocused) event.selection else Pair(length, length)
                        // The text goes to editingStore first. prireRo is then rebuilt from the
                        // store's new state, so the screen shows what the store holds.
                        dispatchEdit(editingStore, SetPrompt(text))
                        val updated = current.copy(
                            prireRo = buildPrireRoState(editingStore.state, isFocused = isFocused, selection = selection))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is PromptFocusChanged -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        var updated = current
                        // With no prireRo state, the focus change is dropped.
                        if (current.prireRo != null) {
                            val editing = current.prireRo
                            val isFocused = event.isFocused
                            // The length is taken from the trimmed text, so leading and trailing
                            // spaces don't count. Example: an unfocused prompt with 2 leading
                            // spaces, 3 letters and 1 trailing space gives length 3 and selection
                            // (3, 3). A focused prompt keeps the selection already stored on it.
                            val length = editing.prompt.text.trim().toString().length
                            val selection = if (isFocused) editing.prompt.selection else Pair(length, length)
                            // Rebuilt from editingStore.state rather than by copying the existing
                            // prireRo. Focus comes from the event and the selection from the
                            // prompt or its trimmed length.
                            updated = current.copy(
                                prireRo = buildPrireRoState(editingStore.state, isFocused = isFocused, selection = selection))
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is GenerationFinished -> {
                // The first loop publishes the refreshed state. The second loop runs only when a
                // result should open but none matches.
                val flow = store().mutableState
                var transition: StateTransition?
                var finishedState: GarviNiaState? = null
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        // Only when shouldRefresh is set is the editing state rebuilt from
                        // editingStore. Otherwise the current prireRo is kept, and only its
                        // scroll index and selection change.
                        val refreshed = if (event.shouldRefresh) {
                            val editingState = editingStore.state
                            current.copy(prireRo = buildPrireRoState(editingState))
                        } else {
                            current
                        }
                        // A result is opened only for a successful generation whose event also
                        // asks for it.
                        val openResult = event.isSuccess && event.openResult
                        // The selected id and both counts are read before selectedResultId and
                        // scrollToIndex are overwritten below.
                        val resultId = refreshed.prireRo?.selectedResultId
                        // The new count comes from the refreshed state and the old count from the
                        // state before it. Without shouldRefresh both come from the same prireRo,
                        // so scrollTo is null.
                        val newCount = refreshed.prireRo?.results?.size
                        val oldCount = current.prireRo?.results?.size
                        // Scroll to the newest result when the list grew
                        val scrollTo = if (newCount != null && oldCount != null && newCount > oldCount) newCount - 1 else null
                        val refreshedEditing = refreshed.prireRo
                        // selectedResultId keeps the refreshed id only when a result is to be
                        // opened; otherwise it is cleared to null.
                        val updated = refreshed.copy(
                            prireRo = refreshedEditing?.copy(
                                scrollToIndex = scrollTo,
                                selectedResultId = if (openResult) resultId else null))
                        finishedState = updated
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                if (transition != null) {
                    // finishedState is the state this event published after the refresh, so the
                    // selected result id and the results come from the refreshed state. The cast
                    // holds because finishedState is set whenever a transition is built.
                    val before = finishedState as GarviNiaState
                    // Checked again from the event because transition alone does not say whether a
                    // result should be opened.
                    if (event.isSuccess && event.openResult) {
                        val resultId = before.prireRo?.selectedResultId
                        // The result is looked up by the selected id in the refreshed results.
                        // With no match, or with no prireRo, this gives null.
                        val resultImage = before.prireRo?.results?.firstOrNull { it.id == resultId }
                        if (resultImage != null) {
                            // The viewer opens in ResultMode with true as OpenResult's first
                            // argument. ResultClicked passes event.replace and SingleMode instead.
                            val args = ViewerArgs(resultImage.viewerImage, ResultMode)
                            navigate(OpenResult(true, args))
                            return
                        }
                        // No matching result: the selected id set by the first loop is cleared
                        // again, leaving prireRo with no selection.
                        val selectionFlow = store().mutableState
                        do {
                            val previous = selectionFlow.value
                            var next = previous
                            val target = when (next) {
                                is GarviNiaState -> Pair(next, false)
                                is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                                else -> null
                            }
                            val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                                Pair(next, null)
                            } else {
                                val (current, nested) = target
                                val currentEditing = current.prireRo
                                val updated = current.copy(prireRo = currentEditing?.copy(selectedResultId = null))
                                stateTransition(current, updated,
                                    if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                    else next.withContent(updated as OverlayContent))
                            }
                            if (result.second != null) {
                                next = result.first
                            }
                        } while (!selectionFlow.compareAndSet(previous, next))
                    }
                }
            }

            is ResultClicked -> {
                // The selected id is stored for any item, but only a ResultImage opens the viewer
                // afterwards.
                val flow = store().mutableState
                var transition: StateTransition?
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(selectedResultId = event.item.id))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                // Navigation depends on the last attempt having produced a transition, so it needs
                // a detail state.
                if (transition != null) {
                    val item = event.item
                    if (item is ResultImage) {
                        val args = ViewerArgs(item.viewerImage, SingleMode)
                        // event.replace is passed through unchanged as OpenResult's first
                        // argument.
                        navigate(OpenResult(event.replace, args))
                        return
                    }
                }
            }

            is ResultLongPressed -> {
                // Shows the result actions. With a null prireRo the copy keeps prireRo null and
                // nothing visible changes.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showResultActions = true))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is ResultActionsDismissed -> {
                // Hides the result actions. A null prireRo stays null, as with the long press.
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showResultActions = false))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is QualityModeSelected -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val quality = event.quality
                        // When requiresQualityUpgrade holds, the chosen mode is not applied. An
                        // upsell dialog opens, built without a destination argument.
                        val updated = if (requiresQualityUpgrade(editingStore, quality)) {
                            val content = DialogContent(
                                title = R.string.omni_editing_quality_upsell_title,
                                body = R.string.omni_editing_quality_upsell_body,
                                confirmLabel = R.string.general_upgrade)
                            val location = UpsellLocation.PrireRoQuality
                            current.copy(upsellDialog = UpsellDialog(content, location))
                        } else {
                            // Otherwise the order is: dispatch to editingStore, take one snapshot,
                            // give it to EditSettingsJob, and rebuild prireRo from the same
                            // snapshot, so the job and the screen see the same settings.
                            dispatchEdit(editingStore, SetSelectedQualityMode(quality))
                            val editingState = editingStore.state
                            launchJob(this, EditSettingsJob(this, editingState, null, 0))
                            current.copy(prireRo = buildPrireRoState(editingState))
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is ImageCountSelected -> {
                val count = event.count
                // The limit check runs once, against editingStore, before either loop. The loops
                // only apply the chosen outcome.
                if (exceedsImageLimit(editingStore, count)) {
                    val flow = store().mutableState
                    do {
                        val previous = flow.value
                        var next = previous
                        val target = when (next) {
                            is GarviNiaState -> Pair(next, false)
                            is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                            Pair(next, null)
                        } else {
                            val (current, nested) = target
                            val content = DialogContent(
                                title = R.string.omni_editing_number_of_images_upsell_title,
                                body = R.string.omni_editing_number_of_images_upsell_body)
                            val location = UpsellLocation.PrireRoImageQuantity
                            // The count is not dispatched on this path, so the previously selected
                            // count stays in editingStore.
                            val updated = current.copy(upsellDialog = UpsellDialog(content, location))
                            stateTransition(current, updated,
                                if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                else next.withContent(updated as OverlayContent))
                        }
                        if (result.second != null) {
                            next = result.first
                        }
                    } while (!flow.compareAndSet(previous, next))
                } else {
                    val flow = store().mutableState
                    do {
                        val previous = flow.value
                        var next = previous
                        val target = when (next) {
                            is GarviNiaState -> Pair(next, false)
                            is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                            Pair(next, null)
                        } else {
                            val (current, nested) = target
                            // Same order as for quality: dispatch, snapshot, EditSettingsJob with
                            // that snapshot, then rebuild prireRo from it.
                            dispatchEdit(editingStore, SetSelectedNumberOfImagesAction(count))
                            val editingState = editingStore.state
                            launchJob(this, EditSettingsJob(this, editingState, null, 1))
                            val updated = current.copy(prireRo = buildPrireRoState(editingState))
                            stateTransition(current, updated,
                                if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                                else next.withContent(updated as OverlayContent))
                        }
                        if (result.second != null) {
                            next = result.first
                        }
                    } while (!flow.compareAndSet(previous, next))
                }
            }

            // Shows the prireRo settings panel inside the state. This differs from
            // SettingsClicked, which navigates to a settings destination.
            SettingsOpened -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showSettings = true))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Hides the prireRo settings panel. A null prireRo stays null.
            SettingsClosed -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showSettings = false))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            is PresetValueSelected -> {
                val screen = store().current
                val match = when (screen) {
                    is GarviNiaState -> Pair(screen, false)
                    is OverlayState -> (screen.content as? GarviNiaState)?.let { Pair(it, true) }
                    else -> null
                }
                val detail = match?.first
                if (detail != null) {
                    // Options are matched by value. Missing options or an unknown value do
                    // nothing, and a match goes to applyPreset through toPresetValue. No state is
                    // written here.
                    val editing = detail.prireRo
                    if (editing != null) {
                        val options = editing.presetOptions
                        if (options != null) {
                            val option = options.firstOrNull { it.value == event.value }
                            if (option != null) {
                                applyPreset(toPresetValue(option))
                                return
                            }
                            return
                        }
                    }
                }
            }

            is StyleSelected -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        var updated = current
                        val editing = current.prireRo
                        if (editing != null) {
                            val styleId = event.styleId
                            // Choosing the style that is already selected leaves the state
                            // unchanged and dispatches nothing.
                            if (styleId != editing.selectedStyle.id) {
                                val style = editing.styles.firstOrNull { it.id == styleId }
                                // An id found in styles becomes SelectedCategory(style.id). An id
                                // not found falls back to PresetDefaults.category. Either way the
                                // category is dispatched and prireRo is rebuilt from the store.
                                val category: SelectedCategory = if (style != null) {
                                    SelectedCategory(style.id)
                                } else {
                                    PresetDefaults.category
                                }
                                dispatchEdit(editingStore, SetSelectedPresetCategory(category))
                                updated = current.copy(prireRo = buildPrireRoState(editingStore.state))
                            }
                        }
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Shows token info. TokenInfoClosed, BuyPlanClicked and TopUpClicked each hide it
            // again.
            TokenInfoOpened -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showTokenInfo = true))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Hides token info without navigating.
            TokenInfoClosed -> {
                val flow = store().mutableState
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showTokenInfo = false))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    if (result.second != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
            }

            // Hides token info first. It then opens plans with the token-menu entry, but only if
            // the last attempt produced a transition.
            BuyPlanClicked -> {
                val flow = store().mutableState
                var transition: StateTransition?
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showTokenInfo = false))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                if (transition != null) {
                    val entry = PlansEntry.TokenMenu
                    navigate(NavigateToPlans(entry))
                    return
                }
            }

            // Same as BuyPlanClicked, except that it opens top-up with the token-bottom-sheet
            // entry.
            TopUpClicked -> {
                val flow = store().mutableState
                var transition: StateTransition?
                do {
                    val previous = flow.value
                    var next = previous
                    val target = when (next) {
                        is GarviNiaState -> Pair(next, false)
                        is OverlayState -> (next.content as? GarviNiaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<ScreenState, StateTransition?> = if (target == null) {
                        Pair(next, null)
                    } else {
                        val (current, nested) = target
                        val editing = current.prireRo
                        val updated = current.copy(prireRo = editing?.copy(showTokenInfo = false))
                        stateTransition(current, updated,
                            if (!nested || next !is OverlayState || (updated as Any) !is OverlayContent) updated
                            else next.withContent(updated as OverlayContent))
                    }
                    transition = result.second
                    if (transition != null) {
                        next = result.first
                    }
                } while (!flow.compareAndSet(previous, next))
                if (transition != null) {
                    val entry = TopUpEntry.TokenBottomSheet
                    navigate(NavigateToTopUp(entry))
                }
            }
        }
    }

    fun reload() {
        val loading = GenerationLoadingState(null)
        // Writes through stateStore.setState rather than the compareAndSet loop. The loading state
        // replaces the whole value, including any overlay, before ReloadJob starts.
        stateStore.setState(loading)
        // A failure of ReloadJob is handed to ErrorJob by launchJobCatching.
        launchJobCatching(this, ReloadJob(this, null, 1), ErrorJob(this, null, 6))
    }

    fun refresh() {
        val screen = stateStore.current
        // refresh runs only from a top-level GarviNiaState. Unlike handleEvent, a detail
        // state held inside an OverlayState is skipped and nothing is launched.
        val detail = (if (screen !is GarviNiaState) null else screen) ?: return
        // DetailJob gets the detail state read above, with ErrorJob as the fallback.
        launchJobCatching(this, DetailJob(this, detail, null), ErrorJob(this, null, 7))
    }
}
