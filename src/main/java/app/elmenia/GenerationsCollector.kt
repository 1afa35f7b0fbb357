/*
 * Receives each page of fetched generations and applies it to one of three screens chosen by kind:
 * the generation picker, the reference picker or the home screen. Every branch first clears the
 * owner's fetching flag and records the page's ids with the owner's config. It then either merges
 * the page into the screen's state or hands it to that screen's state update, replacing what is
 * shown or, when append is set, adding to it. source is a scope, a Detail or the home content
 * depending on kind and is cast to match, so owner, source and kind must agree.
 */
package app.elmenia

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.concurrency.launchTask
import app.errors.ErrorHandlerTask
import app.filter.Detail
import app.filter.ImageSourceType
import app.filter.ReferenceEmitLambda
import app.filter.ReferenceItem
import app.filter.FenveLiaViewModel
import app.generation3.Generation
import app.home.ui.HomeViewModel
import app.home.ui.LockedStateUpdate
import app.home.ui.SeasonalBlueprintsContent
import app.ui.flows.CoroutineBody
import app.metadata.VideoMetadataTask
import app.navigation.ContentUiState
import app.navigation.NavigationViewModel
import app.navigation.UiState
import app.navigation.WrappedUiState
import app.presets.PresetLambda
import app.tasks.BackgroundTask
import app.uri.UriFormatter
import garvinia.SortComparator
import app.viewmodel.launchCatching
import app.wrapper.FileLockHandle
import app.wrapper.StateLockElement
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects fetched generations for the generation picker (kind 0),
 * the reference picker (kind 1) and the home screen (any other kind).
 */
class GenerationsCollector(
    val owner: NavigationViewModel,
    val source: Any?,
    val append: Boolean,
    val kind: Int,
) : FlowCollector<List<Generation>> {

    /**
     * Home-screen form: the current seasonal content becomes source, so appended pages join its
     * generations, and kind 2 sends emit to updateHome.
     */
    constructor(owner: HomeViewModel, append: Boolean, content: SeasonalBlueprintsContent) :
        this(owner, content, append, 2)

    override suspend fun emit(value: List<Generation>) {
        when (kind) {
            0 -> {
                val viewModel = owner as ElmeNiaViewModel
                val uploadConfig = viewModel.uploadConfig
                (uploadConfig.isFetching as AtomicBoolean).set(false)
                launchTask(source as CoroutineScope, null, BackgroundTask(value, viewModel, null, 21))
                // Content comes from either a Content or a Loading state. With neither, the page
                // is dropped after the flag reset and the background launch.
                val content = viewModel.currentContent()
                if (content != null) {
                    uploadConfig.trackIds(value.map { it.id })
                    // Each generation gets a duration from the cache, or else from its details'
                    // seconds, which are then cached. Example: with nothing cached,
                    // durationSeconds 12 gives 12.0, which is stored under the id, and the
                    // generation is copied with videoDuration 12.0. An equal existing value keeps
                    // the original object.
                    val updated = value.map { generation ->
                        // Cached duration first, then the one from the generation's details
                        var duration = viewModel.videoDurations[generation.id]
                        if (duration == null) {
                            val seconds = generation.details.durationSeconds
                            if (seconds != null) {
                                duration = seconds.toDouble()
                                viewModel.videoDurations[generation.id] = duration
                            }
                        }
                        val current = generation.videoDuration
                        if (duration != null && (current == null || current != duration)) {
                            generation.copy(videoDuration = duration)
                        } else {
                            generation
                        }
                    }
                    // Appending keeps the shown generations and adds the new ones, with duplicates
                    // merged by Generation equality. Otherwise the page replaces them.
                    val merged: Set<Generation> = if (append) {
                        val set = content.fetchedGenerations?.toMutableSet() ?: LinkedHashSet()
                        set.addAll(updated)
                        set
                    } else {
                        updated.toSet()
                    }
                    // Sorting yields a list, and toSet turns it back into an insertion-ordered
                    // set, so the screen receives the sorted order.
                    val sorted = merged.sortedWith(SortComparator(19)).toSet()
                    // Writing a Content replaces any Loading state and clears the error view. The
                    // empty view shows only when the merged set is empty.
                    viewModel.uiStateHolder.update(
                        content.copy(fetchedGenerations = sorted, showErrorView = false, showEmptyView = sorted.isEmpty())
                    )
                    // Videos without a known duration get their metadata read
                    val pending = updated.filter { it.videoDuration == null && it.videoUrl() != null }
                    // One metadata task is launched per video still lacking a duration, each
                    // paired with its own error handler.
                    for (generation in pending) {
                        val videoUrl = generation.videoUrl()
                        if (videoUrl != null) {
                            launchCatching(
                                viewModel,
                                VideoMetadataTask(viewModel, videoUrl, generation, null, 3),
                                ErrorHandlerTask(2, null, 4)
                            )
                        }
                    }
                }
            }
            1 -> {
                val viewModel = owner as FenveLiaViewModel
                val uploadConfig = viewModel.uploadConfig
                (uploadConfig.isFetching as AtomicBoolean).set(false)
                // For this kind, source is the Detail that decides whether video or image urls are
                // used.
                val detail = source as Detail
                val items = ArrayList<ReferenceItem>()
                for (generation in value) {
                    val videoMode = detail.isVideoMode()
                    val url = if (videoMode) generation.videoUrl() else generation.imageUrl
                    var item: ReferenceItem? = null
                    // A generation with no url for the current mode produces no item, so it is
                    // left out of both the list and the tracked ids.
                    if (url != null) {
                        // Any failure while parsing or formatting the url falls back to the raw
                        // string.
                        val displayUrl = runCatching { UriFormatter.format(Uri.parse(url)) }.getOrDefault(url)
                        // Duration prefers the generation's own videoDuration, then its details'
                        // seconds as a Double, and is otherwise null.
                        val duration = generation.videoDuration ?: generation.details.durationSeconds?.toDouble()
                        item = ReferenceItem(
                            generation.id,
                            generation.imageUrl,
                            displayUrl,
                            ImageSourceType.LibraryGenerations,
                            generation.createdAt,
                            videoMode,
                            duration
                        )
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                uploadConfig.trackIds(items.map { it.id })
                // The append flag goes into the state update, so merging with existing items
                // happens there. onItemsLoaded runs after that update.
                viewModel.updateState(ReferenceEmitLambda(viewModel, items, append, 0))
                FenveLiaViewModel.onItemsLoaded(viewModel, items)
            }
            else -> updateHome(value)
        }
    }

    /**
     * Applies a page to the home screen: it clears the fetch flag, launches a follow-up task,
     * tracks the ids, merges with the seasonal content when appending, and then updates the state
     * under the holder's lock.
     */
    suspend fun updateHome(generations: List<Generation>) {
        val viewModel = owner as HomeViewModel
        val appConfig = viewModel.appConfig
        (appConfig.isFetching as AtomicBoolean).set(false)
        launchTask(viewModel.viewModelScope, viewModel.dispatcher, CoroutineBody(generations, viewModel, null, 20))
        appConfig.trackIds(generations.map { it.id })
        val merged: Set<Generation> = if (append) {
            // Appending merges with the generations of the content passed in as source, not with
            // whatever the holder currently holds.
            val set = (source as SeasonalBlueprintsContent).generations.toMutableSet()
            set.addAll(generations)
            set
        } else {
            generations.toSet()
        }
        val stateHolder = viewModel.uiStateHolder
        // The transform is applied to the previous home content, and onChange receives the
        // previous and transformed states; both are handed to whichever path below runs.
        val transform = FileLockHandle(3, merged)
        val onChange = PresetLambda(3, null, 5)
        val lock = stateHolder.lock
        // Already holding the state lock: update in place, otherwise take it first
        if (coroutineContext[lock] != null) {
            // Finding the lock in coroutineContext marks it as held, so the state is read and
            // written directly without taking the lock again.
            val current = stateHolder.currentValue()
            // The home content may be the state itself or sit inside a WrappedUiState. Any other
            // state makes this update a no-op, and onChange is never called.
            val found: Pair<SeasonalBlueprintsContent, Boolean>? = when (current) {
                is SeasonalBlueprintsContent -> Pair(current, false)
                is WrappedUiState -> (current.content() as? SeasonalBlueprintsContent)?.let { Pair(it, true) }
                else -> null
            }
            if (found == null) {
                return
            }
            val previous = found.first
            val wrapped = found.second
            val transformed = transform.invoke(previous) as UiState
            val newState =
                if (!wrapped || current !is WrappedUiState || transformed !is ContentUiState) {
                    transformed
                } else {
                    current.withContent(transformed)
                }
            stateHolder.update(newState)
            // onChange runs only after the holder has the new state.
            onChange.invoke(previous, transformed)
        } else {
            // Otherwise the same transform and onChange go to LockedStateUpdate, which runs under
            // withContext with a StateLockElement for this lock.
            withContext(StateLockElement(lock), LockedStateUpdate(lock, null, stateHolder, transform, onChange, 2))
        }
    }
}
