/*
 * Applies one page of the user's generations to the generation picker (formerly kind 0 of the
 * R8-merged SelectionCollector): preloads the page's images, fills in known video durations,
 * merges or replaces the shown generations, and starts a duration read for each video that still
 * lacks one.
 */
package app.generation3

import app.coroutines.asyncSafely
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The generation picker's page collector (formerly kind 0 of [SelectionCollector]): [owner] is the
 * picker's view model, [source] the scope the page's image preloading starts in, and [merge]
 * whether the page is added to the shown generations (else it replaces them).
 */
class PickerPageCollector(
    private val owner: ElmeNiaViewModel,
    private val source: CoroutineScope,
    private val merge: Boolean,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
                val variant = value as List<Generation>
                val container = owner
                val cache = container.loading
                // The request in PickerPageLoad paused loading. A page has now arrived, so
                // loading resumes before anything else runs.
                cache.paused.set(false)
                source.asyncSafely(null) { PickerImagePreload(variant, container).invoke() }

                // With no picker state there is nothing to update and the page is dropped, though
                // the async dispatch above has already started.
                val content = container.findPickerState() ?: return
                val ids = variant.map { it.id }
                cache.updateVisibleKeys(ArrayList(ids))
                val updated = variant.map { generation ->
                    val sizes = container.sizeCache
                    // A cached duration takes priority over the page's details. A value read once
                    // is kept by id for later pages that lack it.
                    var duration = sizes[generation.id]
                    if (duration == null) {
                        val seconds = generation.details.motionDuration
                        if (seconds != null) {
                            duration = seconds.toDouble()
                            sizes[generation.id] = duration
                        }
                    }
                    if (duration == null) return@map generation
                    val current = generation.durationSeconds
                    // The generation is copied only when the duration differs, so unchanged
                    // entries keep their identity.
                    if (current == null || current != duration) generation.copy(durationSeconds = duration) else generation
                }
                // With merge, the page is added to the existing items. Using a set means an equal
                // generation that is already shown is not duplicated.
                val merged = if (merge) {
                    val items = content.fetchedGenerations
                    val combined = items?.toMutableSet() ?: LinkedHashSet()
                    combined.addAll(updated)
                    combined
                } else {
                    updated.toSet()
                }
                // Newest first, the order the next page's cursor (the oldest shown) relies on.
                val sorted = merged.sortedWith(compareByDescending<Generation> { it.createdAt }).toSet()
                // The empty flag is taken from the merged and sorted set, not from the page alone.
                container.uiState.setValue(content.copy(sorted, false, sorted.isEmpty()))
                // Generations that still lack a duration but have a video URL get their metadata loaded
                val pending = updated.filter { generation ->
                    generation.durationSeconds == null && generation.findClosestMotionUrl() != null
                }
                // Each generation still missing a duration starts its own metadata load.
                pending.forEach { generation ->
                    val url = generation.findClosestMotionUrl()
                    if (url != null) {
                        CommonUtils.launchInScopeWithHandler(container, { PickerVideoDurationLoad(container, url, generation).invoke() }, null)
                    }
                }
    }
}

/**
 * Preloads the images of one page of generations into the picker's image cache (formerly kind 13
 * of the R8-merged app.ui.DispatchLambda): once the grid's item width is known, each request is
 * sized to that width and the generation's aspect ratio.
 */
class PickerImagePreload(private val sourceValue: List<Generation>, private val contextValue: ElmeNiaViewModel) {

    /** Enqueues one cache request a generation. */
    fun invoke() {
                val list = sourceValue
                val vm = contextValue
                val mapped = list.map { image ->
                    val width = vm.lastVersion
                    val size = if (width != null) {
                        val widthPx = width.toInt()
                        val ratio = image.details.imageWidth.toFloat() / image.details.imageHeight
                        val w = widthPx.toFloat()
                        androidx.compose.ui.geometry.Size(w, w / ratio)
                    } else {
                        null
                    }
                    app.imagecache.ImageCacheItem(image.url, size)
                }
                vm.imageCache.enqueueImages(ArrayList(mapped))
    }
}

/**
 * Reads the duration of one generation's video (at [url]) for the picker, keeps it by the
 * generation's id and shows it on that generation in the picker's content.
 */
class PickerVideoDurationLoad(
    private val viewModel: ElmeNiaViewModel,
    private val url: String,
    private val generation: Generation,
) {

    /** Reads the duration and updates the cache and the shown content. */
    suspend fun invoke() {
        val duration = viewModel.videoGuidanceMetadataReader.process(url).durationSeconds
        viewModel.sizeCache[generation.id] = duration
        val content = viewModel.findPickerState() ?: return
        val generations = content.fetchedGenerations ?: return
        val updated = generations.map { if (it.id == generation.id) it.copy(durationSeconds = duration) else it }.toSet()
        // A page still loading keeps its Loading state around the updated content.
        val updatedContent = content.copy(fetchedGenerations = updated)
        viewModel.uiState.setValue(if (viewModel.uiState.getValue() is Loading) Loading(updatedContent) else updatedContent)
    }
}
