/*
 * Holds a polling manager, the images repository and an optional CancellationSignal, but has no
 * methods that use them.
 */
package app.sync

import app.creations.GenerationImagesRepository
import app.delegate2.CancellationSignal
import app.polling.PollingManager

class GenerationPollingStarter(
    private val pollingManager: PollingManager,
    private val generationsRepository: GenerationImagesRepository,
    private val dispatcher: CancellationSignal?,
) {
}
