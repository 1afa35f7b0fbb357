/*
 * Bundles several unrelated suspend tasks into one object: the constructor used fixes caseIndex,
 * and invoke dispatches on it to one private method. The three untyped fields receiver, arg and
 * value have a different meaning in each case, and each method casts them back. A mismatch between
 * the constructor and the caseIndex passed to it only shows up as a ClassCastException when invoke
 * runs. Most cases hand a request object to CommonUtils.runOnDefault and return its result or
 * Unit. The last case lets several flows share one channel and a counter.
 */
package app.adapters

import android.os.Parcelable
import app.di.Content
import app.account2.MainViewModelState
import app.util.CommonUtils
import app.data.GenerationRepository
import app.events.FavoriteChanged
import app.favorites.FavoriteToggleTask
import app.gallery.GalleryEntry
import app.adapter.GenerationsHolder
import app.images.flow.ImageRemoteDataSource
import app.images.flow.VideoRemoteDataSource
import app.loader.LoadTask
import app.media.MediaKind
import app.media.MediaState
import app.media.MediaViewModel
import app.model.MediaItem
import app.plan.PlanRequest
import app.query.ImageQuery
import app.query.Query
import app.repository.GenerationsRequest
import app.scope.BlockScope
import app.state.InnerState
import app.state.NestedState
import app.state.ScreenState
import app.state.StateHolder
import app.store.SyncStore
import app.transition.StateChange
import foundation.Fetcher
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class ResumableBlock private constructor(
    private val caseIndex: Int,
    private val index: Int,
    private val receiver: Any?,
    private val arg: Any?,
    private val value: Any?,
) {
    /**
     * Always selects case 0, storing the owner as receiver and the config as arg.
     */
    constructor(owner: BlueprintRepositoryRef, index: Int, config: BlockConfig) :
        this(0, index, owner, config, null)

    /**
     * The caller picks caseIndex, so the holder and parcelable must match whatever that case casts
     * them to.
     */
    constructor(holder: StateHolder, parcelable: Parcelable?, caseIndex: Int) :
        this(caseIndex, 0, holder, parcelable, null)

    constructor(value: Any?, index: Int, serializable: Serializable?, arg: Any?, caseIndex: Int) :
        this(caseIndex, index, serializable, arg, value)

    constructor(value: Any?, query: Query, name: String, index: Int, caseIndex: Int) :
        this(caseIndex, index, query, name, value)

    /**
     * Always selects case 6; the store goes in arg, not receiver, and flushLocked reads it from
     * there.
     */
    constructor(store: SyncStore) : this(6, 0, null, store, null)

    // Runs the block selected by caseIndex; only the first one uses the scope.
    suspend operator fun invoke(scope: Any?): Any? = when (caseIndex) {
        0 -> resolveFirst(scope as BlockScope)
        1 -> refreshContent()
        2 -> fetchGenerations()
        3 -> loadGenerationsFor()
        4 -> loadVideosFor()
        5 -> toggleFavorite()
        6 -> flushLocked()
        else -> collectIndexed()
    }

    /**
     * Wraps the scope and blueprint in a ScopedAction and passes it to Fetcher.fetch with this
     * block's index and the config's spec; the result is ignored and Unit is returned.
     */
    private suspend fun resolveFirst(scope: BlockScope): Any? {
        val blueprint = receiver as BlueprintRepositoryRef
        val action = ScopedAction(scope, blueprint, 0)
        Fetcher.fetch(action, 0, index, (arg as BlockConfig).spec)
        return Unit
    }

    /**
     * Publishes isSignedIn = true first, then false on both exits, so the true value is visible
     * only while the awaits below run. If planName is null, it skips both awaits and publishes
     * false at once.
     */
    private suspend fun refreshContent(): Any? {
        val content = arg as Content
        val state = receiver as MainViewModelState
        state.contentState.publish(content.copy(isFailed = false, isSignedIn = true))
        val snapshot = state.planName ?: run {
            state.contentState.publish(content.copy(isFailed = false, isSignedIn = false))
            return Unit
        }
        val planSource = state.planState
        (CommonUtils.runOnDefault(PlanRequest(planSource, snapshot, null, 12)) as Flow<*>).first()
        (state.accountSource.load(false) as Flow<*>).first()
        state.contentState.publish(content.copy(isFailed = false, isSignedIn = false))
        return Unit
    }

    private suspend fun fetchGenerations(): Any? {
        val repository = (value as GenerationsHolder).repository
        val kind = receiver as String
        val name = arg as String
        // Returns whatever runOnDefault gives back for the request, without casting it.
        return CommonUtils.runOnDefault(GenerationsRequest(repository, index, kind, name, null, 1))
    }

    private suspend fun loadGenerationsFor(): Any? {
        val repository = (value as ImageRemoteDataSource).repository as GenerationRepository
        val query = receiver as ImageQuery
        val name = arg as String
        // Image and video loads build the same LoadTask and differ only in the source of the
        // repository and in the trailing argument, 1 here and 2 below.
        return CommonUtils.runOnDefault(LoadTask(repository, query, name, index, null, 1))
    }

    private suspend fun loadVideosFor(): Any? {
        val repository = (value as VideoRemoteDataSource).repository as GenerationRepository
        val query = receiver as Query
        val name = arg as String
        return CommonUtils.runOnDefault(LoadTask(repository, query, name, index, null, 2))
    }

    private suspend fun toggleFavorite(): Any? {
        val item = arg as MediaItem
        val viewModel = receiver as MediaViewModel
        val pending = viewModel.pendingRequest
        // A pending request whose second flag is false, together with canProceed returning false,
        // only marks the state busy and stops before any favorite toggle.
        if (pending != null && !pending.second) {
            if (!viewModel.canProceed()) {
                // Mark the media state (plain or nested) as busy.
                val stateFlow = viewModel.stateStore.flow
                // A compare-and-set loop recomputes next from a fresh value on each pass, so a
                // concurrent writer causes a retry instead of a lost update. If no MediaState is
                // found, next stays equal to current, and the set succeeds without any change.
                do {
                    val current = stateFlow.value
                    var next = current as ScreenState
                    val found: Pair<MediaState, Boolean>? = when (next) {
                        is MediaState -> Pair(next, false)
                        is NestedState -> (next.inner() as? MediaState)?.let { Pair(it, true) }
                        else -> null
                    }
                    val result: Pair<Any?, StateChange?> = if (found == null) {
                        Pair(next, null)
                    } else {
                        val target = found.first
                        val nested = found.second
                        val updated = target.copy(isBusy = true)
                        // The nested state is rebuilt through withInner only when the updated copy
                        // is an InnerState; otherwise the bare MediaState replaces the whole
                        // screen state.
                        val replaced: Any? = if (!nested || next !is NestedState || updated !is InnerState) {
                            updated
                        } else {
                            next.withInner(updated)
                        }
                        Pair(replaced, StateChange(target, updated))
                    }
                    val change = result.second
                    if (change != null) {
                        next = result.first as ScreenState
                    }
                } while (!stateFlow.compareAndSet(current, next))
                return Unit
            }
        }
        val request = viewModel.pendingRequest ?: return Unit
        val key = request.first ?: return Unit
        // The current kind decides whether the clicked item is searched among the image items or
        // the video entries.
        val entries: Iterable<*> = when ((viewModel.stateStore.current() as MediaState).kind) {
            MediaKind.IMAGE -> viewModel.images.source.items
            MediaKind.VIDEO -> viewModel.videos.source.entries
        }
        val entry = entries.firstOrNull { (it as GalleryEntry).id == item.id } as GalleryEntry? ?: return Unit
        val remoteId = entry.remoteId ?: return Unit
        // True when isFavorite is false or null, and false only when it is true.
        val unfavorite = item.isFavorite != true
        val changed = CommonUtils.runOnDefault(
            FavoriteToggleTask(viewModel.favorites, key, remoteId, unfavorite, null)
        )
        // The FavoriteChanged event is posted only if the task returned true; a non-Boolean result
        // throws here.
        if (changed as Boolean) {
            viewModel.events.post(FavoriteChanged(remoteId, unfavorite))
        }
        return Unit
    }

    private suspend fun flushLocked(): Any? {
        val store = arg as SyncStore
        // Holding the store's mutex keeps this flush from overlapping any other code that locks
        // the same mutex.
        store.mutex.withLock {
            store.flush()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectIndexed(): Any? {
        val remaining = receiver as AtomicInteger
        val channel = arg as Channel<Any?>
        try {
            val flows = value as Array<Flow<Any?>>
            // Each block collects only the flow at its own index, so several blocks can share one
            // array, counter and channel.
            flows[index].collect(ty.p_2(channel, index))
        } finally {
            // The last finished collector closes the channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
        return Unit
    }
}
