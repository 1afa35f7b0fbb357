/*
 * Keeps the recent-uploads picker in step with deletions made elsewhere in the app (formerly kind
 * 20 of the merged suspend lambda tasks.CollectorTask, which IxdaVikPickerViewModel launches when
 * it is created).
 */
package app.leonardo.ixdavik

import kotlinx.coroutines.CoroutineScope
import omni.DeletionNotifier

/**
 * Collects the ids of deleted uploads from the deletion notifier that the view model's analytics
 * holder carries, and drops each deleted upload from the picker's items. Nothing changes while the
 * holder has no content.
 */
class DeletedUploadsCollector(private val viewModel: IxdaVikPickerViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val notifier = viewModel.analytics.deletionNotifier as DeletionNotifier
        notifier.deletions.collect { ids ->
            for (id in ids) {
                // A null transform drops the matching item.
                val updated = viewModel.filterItems({ null }, { it.upload.id == id }) ?: continue
                viewModel.uiStateHolder.update(if (viewModel.uiStateHolder.value() is LoadingState) LoadingState(updated) else updated)
            }
        }
    }
}
