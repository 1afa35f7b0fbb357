/*
 * The holder that the DI graph (app/di/SwitchingProvider, generation detail) builds for the detail
 * view model: the polling manager and the generations repository, side by side.
 */
package io.sentry.internal.debugmeta

import app.blueprint.store.PollingManager
import generations.GenerationsRepository

/**
 * Formerly kind 26 of c_2, which kept the polling manager in its first slot and the repository in
 * its second; no method of c_2 read them for that kind.
 */
class GenerationPollingSource(
    val pollingManager: PollingManager,
    val generationsRepository: GenerationsRepository,
)
