/*
 * Receives pages of generations from a paging flow and writes them into a view model's screen
 * state. In mode 1 it turns each generation into a picker item, resumes the reference picker's
 * tracker, pushes the items through updateState and then starts pending uploads. In the other mode
 * it resumes the home screen's tracker, launches a background media task for the page, and
 * replaces or merges the fetched generations under the state holder's mutex. The merge flag is
 * fixed at construction and decides whether earlier items are kept.
 */
package app.generation3

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.blueprint.video.SuspendMediaTask
import app.signup.CoroutineLambda
import app.coroutines.CoroutineHelpers
import app.flow6.MutexElement
import app.flow6.StateChange
import app.generation2.Generation
import app.home.HomeContent
import app.home.HomeViewModel
import app.home.LockedStateUpdate
import app.images.flow.ChoreographerFrameSuspend
import app.lists.removeWidthParam
import app.locks.LockOwnership
import app.navigation.NavigationViewModel
import app.navigation.ParcelLink
import app.navigation.ParcelableMarker
import app.navigation.ScreenState
import app.fenvelia.PickerSource
import app.filter.Detail as FenveLiaConfig
import app.fenvelia.FenveLiaItem
import app.fenvelia.FenveLiaViewModel
import app.fenvelia.SelectedMediaUpdate
import app.ui.ContentAction
import app.ui.DispatchLambda
import app.updates.ContentTransform
import app.util2.CommonUtils
import com.google.gson.internal.j_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Applies one page of generations to the owner picked by mode: 1 is the reference picker, and any
 * other value the home screen (the generation picker's page, formerly mode 0, stands in
 * PickerPageCollector). Both owner and source are cast to match the mode, so a mismatched pair
 * throws ClassCastException.
 */
class SelectionCollector(
    private val owner: NavigationViewModel,
    private val source: Any?,
    private val merge: Boolean,
    private val mode: Int,
) : FlowCollector<Any?> {

    constructor(viewModel: HomeViewModel, merge: Boolean, content: HomeContent) : this(viewModel, content, merge, 2)

    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> {
                val variant = value as List<Generation>
                val container = owner as FenveLiaViewModel
                val cache = container.loading
                // Clears the pause that PickerCoroutine set before the request, so the tracker can
                // ask for further pages.
                cache.paused.set(false)
                val settings = source as FenveLiaConfig
                val result = mutableListOf<FenveLiaItem>()
                for (generation in variant) {
                    val isVideo = settings.isVideo
                    // Videos use findLowestScoreId as the media link and images use the generation
                    // url, and a null link drops that generation from the page.
                    val mediaUrl = if (isVideo) {
                        generation.findLowestScoreId()
                    } else {
                        generation.url
                    }
                    val item = if (mediaUrl != null) {
                        // Any failure while stripping the width parameter keeps the raw link.
                        val cleanUrl = try {
                            Uri.parse(mediaUrl).removeWidthParam()
                        } catch (e: Throwable) {
                            mediaUrl
                        }
                        // The duration falls back to the details' seconds, widened to Double.
                        FenveLiaItem(generation.id, generation.url, cleanUrl, PickerSource.LibraryGenerations, generation.createdAt, isVideo, generation.durationSeconds ?: generation.details.durationSeconds?.toDouble())
                    } else {
                        null
                    }
                    if (item != null) {
                        result.add(item)
                    }
                }
                // The tracker is fed only the ids of the items that were kept, in page order.
                val mediaIds = result.map { it.mediaId }
                cache.updateVisibleKeys(mediaIds)
                container.updateState(SelectedMediaUpdate(container, result, merge))
                container.startPendingUploads(result)
            }
            else -> applySelection(value as List<Generation>)
        }
    }

    suspend fun applySelection(selected: List<Generation>) {
        val vm = owner as HomeViewModel

        val settingsCache = vm.settingsProvider
        settingsCache.paused.set(false)
        CoroutineHelpers.asyncSafely(
            vm.viewModelScope,
            vm.appScope,
            SuspendMediaTask(selected, vm, null, 13),
        )
        val ids = selected.map { it.id }
        settingsCache.updateVisibleKeys(ids)

        // Merging keeps insertion order and removes duplicates by Generation equality, so existing
        // [A, B] plus page [B, C] gives {A, B, C}.
        val result = if (merge) {
            val current = (source as HomeContent).fetchedGenerations.toMutableSet()
            current.addAll(selected)
            current
        } else {
            selected.toSet()
        }

        val holder = vm.stateHolder
        val transform = ContentTransform(3, result)
        val callback = CoroutineLambda(3, null, 9)
        val mutex = holder.mutex
        // Update in place when this coroutine already holds the state lock, otherwise take the lock first
        if (LockOwnership.find(mutex, coroutineContext) != null) {
            val state = holder.getValue()
            // A HomeContent state is updated directly, a ParcelLink is updated through its
            // HomeContent parent, and any other state leaves nothing to change.
            val target = when (state) {
                is HomeContent -> Pair(state, false)
                is ParcelLink -> (state.getParent() as? HomeContent)?.let { Pair(it, true) }
                else -> null
            }
            val update: Pair<ScreenState, StateChange?> = if (target == null) {
                Pair(state, null)
            } else {
                val previous = target.first
                val wrapped = target.second
                val updated = transform.invoke(previous)
                // A wrapped parent goes back into its link only when the result is a
                // ParcelableMarker; otherwise the result replaces the whole state.
                val next = if (!wrapped || state !is ParcelLink || updated !is ParcelableMarker) updated else state.replaceParent(updated)
                Pair(next, StateChange(previous, updated))
            }
            // When there is no target, nothing is written and the callback is not run.
            val change = update.second ?: return
            holder.setValue(update.first)
            // The callback receives the unwrapped contents from before and after the update, not
            // the link.
            callback.invoke(change.previous, change.current)
        } else {
            // Otherwise the same transform and callback run in a context that takes the mutex
            // first.
            withContext(MutexElement(mutex), LockedStateUpdate(mutex, null, holder, transform, callback, 4))
        }
    }
}
