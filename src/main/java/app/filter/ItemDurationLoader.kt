/*
 * Reads the duration of one video item of the reference picker and writes it into the picker's
 * pages, so the item shows its length.
 */
package app.filter

import kotlinx.coroutines.CoroutineScope

/**
 * Job body that reads [item]'s video duration through the view model's metadata reader and
 * stores it on the item wherever it stands in the uploads and generations pages. The view model
 * starts one per video item without a duration; a failed read throws and leaves the item as it was.
 * The last two arguments are the compiled job's completion and kind, which this job does not use.
 */
internal class ItemDurationLoader(
    private val viewModel: FenveLiaViewModel,
    private val item: PresetAspectRatioSetting,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val seconds = viewModel.videoGuidanceMetadataReader.process(item.url).durationSeconds
        viewModel.updateUiState {
            copy(
                uploads = viewModel.replaceItem(uploads, item.id) { it.copy(durationSeconds = seconds) },
                generations = viewModel.replaceItem(generations, item.id) { it.copy(durationSeconds = seconds) },
            )
        }
    }
}
