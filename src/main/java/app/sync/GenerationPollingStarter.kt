/*
 * Holds a polling manager, the images repository and an optional CancellationSignal, but has no
 * methods that use them.
 */
package app.sync

import app.creations.GenerationImagesRepository
import kotlinx.coroutines.CoroutineDispatcher as CancellationSignal
import app.blueprint.store.PollingManager

class GenerationPollingStarter(
    private val pollingManager: PollingManager,
    private val generationsRepository: GenerationImagesRepository,
    private val dispatcher: CancellationSignal?,
) {
}
