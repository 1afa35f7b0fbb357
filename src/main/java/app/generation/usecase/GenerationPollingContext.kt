/*
 * Bundles the polling manager, generations repository and an optional event distributor into one
 * object. A null eventBus is allowed.
 */
package app.generation.usecase

import app.blueprint.store.PollingManager
import app.feed.GenerationsRepository
import gg.EventDistributor

class GenerationPollingContext(
    val pollingManager: PollingManager,
    val generationsRepository: GenerationsRepository,
    val eventBus: EventDistributor?,
)
