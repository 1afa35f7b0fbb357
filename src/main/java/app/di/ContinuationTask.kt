/*
 * Runs one of several suspend bodies chosen by an integer kind, with the constructors packing each
 * body's inputs into shared untyped fields that the matching branch casts back. Kind 0 reloads a
 * main screen's content while toggling its loading flags. Kinds 1 and 7 refresh or flush under a
 * lock. Kinds 2, 4 and 5 hand repository calls to TaskRunner. Kind 3 draws media in a render
 * scope, and kind 6 either marks gallery state refreshed or uploads a selected item. Any other
 * kind collects one flow of an array into a shared channel. Each constructor must be paired with
 * the kind whose branch expects its field types, or the casts fail at runtime.
 */
package app.di

import android.os.Parcelable
import args.MediaArgs
import cache.CacheManager
import calls.EntryCall
import drawing.DrawTask
import events.ItemEvent
import gallery.GalleryState
import gallery.GalleryViewModel
import gallery.MediaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import library.MediaItem
import loading.LoadCall
import media.MediaOptions
import media.MediaSource
import model.Entry
import model.SubEntry
import pipeline.Runner
import profile.ProfileRepository
import qy.f_2
import render.RenderScope
import repository.EntryRepositoryImpl
import requests.ApiCall
import app.velvevio.q
import screen.BaseViewModel
import screen.CompositeState
import screen.ScreenState
import sy.p_2
import tasks.TaskRunner
import uploads.UploadCall
import usecase.EntryUseCase
import usecase.SubEntryUseCase
import util.Change
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine bodies for several screens and flows; [kind] picks the one that runs,
 * the other fields hold what it captured.
 */
class ContinuationTask private constructor(
    private val kind: Int,
    private val source: Any?,
    private val number: Int,
    private val subject: Any?,
    private val payload: Any?
) : suspend (Any?) -> Any? {

    constructor(viewModel: BaseViewModel, state: Parcelable, kind: Int) :
        this(kind, null, 0, viewModel, state)

    /**
     * Fixes kind to 3, so only the drawing branch reads these fields, and the receiver later
     * passed to invoke must be a RenderScope.
     */
    constructor(mediaSource: MediaSource, number: Int, options: MediaOptions) :
        this(3, null, number, mediaSource, options)

    constructor(source: Any?, number: Int, subject: Serializable, payload: Any?, kind: Int) :
        this(kind, source, number, subject, payload)

    constructor(source: Any?, entry: Entry, text: String, number: Int, kind: Int) :
        this(kind, source, number, entry, text)

    constructor(payload: Any?, kind: Int) :
        this(kind, null, 0, null, payload)

    /**
     * Returns what the chosen branch yields: the TaskRunner result for kinds 2, 4 and 5, the
     * refresh result for kind 1, and Unit for the rest.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val mainViewModel = subject as MainViewModel
                val state = payload as ContentState
                // Loading is set before the id check so progress shows at once, and both exit
                // paths clear isLoading from the same captured state.
                mainViewModel.uiStateStore.set(state.copy(isRefreshing = false, isLoading = true))
                val id = mainViewModel.currentId
                if (id == null) {
                    mainViewModel.uiStateStore.set(state.copy(isRefreshing = false, isLoading = false))
                    return Unit
                }
                (TaskRunner.runTask(LoadCall(mainViewModel.repository, id, null, 17)) as Flow<*>).q()
                (mainViewModel.loader.load(false) as Flow<*>).q()
                // Runs only after the repository load and the loader lines above have both
                // returned, in that order.
                mainViewModel.uiStateStore.set(state.copy(isRefreshing = false, isLoading = false))
                Unit
            }
            1 -> {
                val store = payload as store.Store
                // Serializes this refresh with any other code that takes the same mutex; the
                // block's result becomes the return value of invoke.
                store.mutex.withLock { store.refresh() }
            }
            2 -> {
                val profileRepository = source as ProfileRepository
                TaskRunner.runTask(
                    ApiCall(profileRepository.api, number, subject as String, payload as String, null, 6)
                )
            }
            3 -> {
                val scope = receiver as RenderScope
                val mediaSource = subject as MediaSource
                // Draws with the caller's scope, passing number and the options' config on to the
                // runner.
                Runner.run(DrawTask(scope, mediaSource, 2), 0, number, (payload as MediaOptions).config)
                Unit
            }
            4 -> {
                val entryRepository = (source as SubEntryUseCase).repository as EntryRepositoryImpl
                TaskRunner.runTask(
                    EntryCall(entryRepository, subject as SubEntry, payload as String, number, null, 1)
                )
            }
            5 -> {
                val entryRepository = (source as EntryUseCase).repository as EntryRepositoryImpl
                TaskRunner.runTask(
                    EntryCall(entryRepository, subject as Entry, payload as String, number, null, 2)
                )
            }
            6 -> {
                val galleryViewModel = subject as GalleryViewModel
                val mediaArgs = payload as MediaArgs
                val pending = galleryViewModel.selection
                // This path runs only when a selection exists, its second flag is false, and
                // ensureReady returns false; it marks the gallery refreshed and returns without
                // uploading.
                if (pending != null && !pending.second && !galleryViewModel.ensureReady()) {
                    // Atomically marks the gallery state as refreshed.
                    val stateFlow = galleryViewModel.stateHolder.state
                    // If another writer changes the flow between the read and compareAndSet, the
                    // loop rereads and recomputes, so the refreshed flag is not lost.
                    do {
                        val value = stateFlow.value
                        var next: ScreenState = value
                        // found pairs the gallery state with whether it came from a
                        // CompositeState; any other state gives null, which leaves the value
                        // unchanged.
                        val found: Pair<GalleryState, Boolean>? = when (value) {
                            is GalleryState -> Pair(value, false)
                            is CompositeState -> {
                                val gallery = value.current() as? GalleryState
                                if (gallery != null) Pair(gallery, true) else null
                            }
                            else -> null
                        }
                        val result: Pair<Any?, Change?> = if (found == null) {
                            Pair(value, null)
                        } else {
                            val old = found.first
                            val nested = found.second
                            val updated = old.copy(refreshed = true)
                            val replacement: Any? =
                                if (!nested || value !is CompositeState || updated !is screen.StatePart) {
                                    updated
                                } else {
                                    value.replace(updated)
                                }
                            Pair(replacement, Change(old, updated))
                        }
                        val candidate = result.first as ScreenState
                        // A Change exists only when a gallery state was found; otherwise next
                        // stays equal to value and compareAndSet succeeds without altering
                        // anything.
                        if (result.second != null) {
                            next = candidate
                        }
                    } while (!stateFlow.compareAndSet(value, next))
                    return Unit
                }
                // The current GalleryState's type picks the image or video loader, and that
                // loader's current page is searched for the item whose id matches the args.
                val key = galleryViewModel.selection?.first
                if (key != null) {
                    val items: Iterable<MediaItem> =
                        when ((galleryViewModel.stateHolder.current() as GalleryState).type) {
                            MediaType.IMAGE -> galleryViewModel.imageLoader.page.items
                            MediaType.VIDEO -> galleryViewModel.videoLoader.page.items
                        }
                    val mediaItem = items.firstOrNull { it.id == mediaArgs.id }
                    val path = mediaItem?.path
                    if (path != null) {
                        // Both null and false count as not confirmed, so only an explicit true
                        // clears the flag.
                        val notConfirmed = mediaArgs.confirmed != true
                        val uploaded = TaskRunner.runTask(
                            UploadCall(galleryViewModel.uploads, key, path, notConfirmed, null)
                        ) as Boolean
                        // The item event goes out only when the upload call returns true, carrying
                        // the same path and flag.
                        if (uploaded) {
                            galleryViewModel.events.send(ItemEvent(path, notConfirmed))
                        }
                    }
                }
                Unit
            }
            7 -> {
                val cacheManager = payload as CacheManager
                // Flushes while holding the cache manager's mutex, so it never overlaps other
                // holders of that lock.
                cacheManager.mutex.withLock { cacheManager.flush() }
                Unit
            }
            else -> {
                // The counter and channel are shared by every task collecting flows from the same
                // array, and each task collects only the flow at index number.
                val remaining = subject as AtomicInteger
                val channel = payload as f_2
                // The finally block counts down even when collection throws or is cancelled; with
                // three flows the counter goes 3, 2, 1, 0, and only the third to end calls
                // i(null).
                try {
                    @Suppress("UNCHECKED_CAST")
                    val flows = source as Array<Flow<*>>
                    flows[number].collect(p_2(channel, number))
                } finally {
                    // The last flow to finish closes the channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.i(null)
                    }
                }
                Unit
            }
        }
    }
}
