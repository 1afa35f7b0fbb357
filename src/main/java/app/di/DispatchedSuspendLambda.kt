/*
 * Small suspend extensions that pass a value on to a repository save, a scroll state or a pager
 * snap.
 */
package app.di

import app.coroutines.runOnDefault
import app.pipeline.ConnectionHolder
import app.preconditions.requirementFailed
import app.scroll.ScrollHolder
import app.usecase.InformationUpdatesUseCase

suspend fun InformationUpdatesUseCase.saveRemote(use: Int) {
    informationUpdatesRepository.saveIfNewer(use)
}

suspend fun ScrollHolder.scrollStateTo(i: Int) {
    this.scrollState.scrollTo(i)
}

suspend fun MainViewModel.refreshSession(use: Int) {
    // Saves through sessionStateB inside runOnDefault, not on the caller's context.
    runOnDefault { sessionStateB.saveRemote(use) }
}

suspend fun ConnectionHolder.scrollToPage(page: Int) {
    // The snap happens only after awaitReady returns.
    awaitReady()
    // The offset is fixed at zero, so this range check always passes.
    val pageOffsetFraction = 0.0
    if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
        requirementFailed("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
    }
    // The page is passed through clampPage first, so an out-of-range index is not handed to
    // snapToPage as it stands.
    this.snapToPage(clampPage(page), 0f, true)
}
