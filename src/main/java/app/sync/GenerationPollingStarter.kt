/*
 * Holds a polling manager, the images repository and an optional CoroutineDispatcher, but has no
 * methods that use them.
 */
package app.sync

import app.creations.GenerationImagesRepository
import kotlinx.coroutines.CoroutineDispatcher
import app.blueprint.store.PollingManager

class GenerationPollingStarter(
    private val pollingManager: PollingManager,
    private val generationsRepository: GenerationImagesRepository,
    private val dispatcher: CoroutineDispatcher?,
) {
}
