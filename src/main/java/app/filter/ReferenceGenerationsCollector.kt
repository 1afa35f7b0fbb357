/*
 * Puts one page of the user's generations into the reference picker's Generations tab (formerly
 * kind 1 of app.elmenia.GenerationsCollector, written over this view model's tab state as VideoJob
 * does for the Uploads tab): it clears the tab's loading flag, keeps the page's ids as the last
 * cursors, and merges the page's items into the tab.
 */
package app.filter

import app.generation3.Generation
import java.time.ZoneOffset
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the pages of generations that [ReferenceGenerationsLoader][garvinia.ReferenceGenerationsLoader]
 * requests for [viewModel]'s picker, described by [detail]: the video url in video mode, the image
 * url otherwise; a generation without the url its mode needs is left out. [append] keeps the
 * items already shown (a scroll request); otherwise the page replaces them.
 */
internal class ReferenceGenerationsCollector(
    private val viewModel: FenveLiaViewModel,
    private val detail: Detail,
    private val append: Boolean,
) : FlowCollector<List<Generation>> {

    override suspend fun emit(value: List<Generation>) {
        viewModel.pickerState.isLoading.set(false)
        val videoMode = detail.isVideoMode
        val items = value.mapNotNull { generation ->
            val url = if (videoMode) generation.motionUrl else generation.url
            url?.let {
                PresetAspectRatioSetting(
                    id = generation.id,
                    url = it,
                    source = ImageSourceType.LibraryGenerations,
                    isVideo = videoMode,
                    durationSeconds = generation.durationSeconds,
                    createdAt = generation.createdAt.toInstant(ZoneOffset.UTC).toEpochMilli(),
                )
            }
        }
        viewModel.pickerState.updateCursors(items.map { it.id })
        viewModel.updateUiState {
            copy(
                generations = generations.copy(
                    items = viewModel.mergeItems(generations.items, items, append),
                    showError = false,
                ),
            )
        }
        viewModel.loadMissingDurations(items)
    }
}
