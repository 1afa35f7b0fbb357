package app.adapter

import app.feed.model.GenerationsRepository
import app.flow.collect.PollingManager

/**
 * Holds the [PollingManager], the [GenerationsRepository] and the settings holder used for
 * generations.
 */
class GenerationCoordinator(
    val pollingManager: PollingManager,
    val generationsRepository: GenerationsRepository,
    val settings: DelegateHolder,
)
