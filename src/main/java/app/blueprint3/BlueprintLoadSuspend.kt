/*
 * Performs one of four suspending reads on an ExploreViewModel, chosen by kind, and returns the
 * result as Any?.
 */
package app.blueprint3

import app.di.MultiCollector
import app.flags.GifBlueprintsFlag
import app.serial2.AbstractSerialEncoder
import app.ui.components.TaskContinuation
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class  BlueprintLoadSuspend(private val owner: ExploreViewModel, private val kind : Int) {
    // Runs the loading step selected by kind
    suspend  fun load(): Any? {
        return when(kind) {
            // Collecting a StateFlow never completes normally, so this branch suspends until it is
            // cancelled.
            0 -> owner.scrollToTopNotifier.state.asStateFlow().collect(MultiCollector(4, owner))
            1 -> owner.getFeatureFlagUseCase.featureFlagManager.observeFlag(GifBlueprintsFlag).first().blueprintIds()
            // first() suspends until one value arrives, then stops collecting.
            2 ->owner.repository.observe(true).first()
            else -> AbstractSerialEncoder.runScoped(TaskContinuation(owner.dataSource, null, 3))
        }

    }
}
