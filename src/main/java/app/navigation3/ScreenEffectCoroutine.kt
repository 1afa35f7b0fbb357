/*
 * Chooses one of six flow subscriptions on ProfileViewModel by index and collects it until the
 * calling coroutine is cancelled.
 */
package app.navigation3

import kotlinx.coroutines.flow.collectLatest

/**
 * Any index other than 0 to 4, negatives included, falls to the reset-signal branch. collectLatest
 * cancels a handler still running when a newer value arrives, while collect waits for each handler
 * to finish.
 */
internal suspend fun ProfileViewModel.screenEffect(effectIndex: Int) {
        when (effectIndex) {
            0 -> sessionHolder.invalidationHintsSource.collect { settingsCollector(effectIndex) }
            1 -> backgroundController.stateFlow.collectLatest { handleBackgroundSignal(it) }
            2 -> networkHealthChecker.onDataSaverStateChanged.collect { settingsCollector(effectIndex) }
            3 -> engineSessionProvider.statusFlow.collect { settingsCollector(effectIndex) }
            4 -> bitmapCompressor.popularHashtagsFlow.collectLatest { settingsCollector(effectIndex) }
            else -> backgroundController.stateFlow.collectLatest { handleResetSignal(it) }
        }
    }
