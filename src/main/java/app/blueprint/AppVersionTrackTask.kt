/*
 * The startup task that records the running app version: MainActivity's startup hands it the
 * version-tracking use case.
 */
package app.blueprint

import app.usecase.AppVersionUseCase
import concurrency.ScopeRunner
import data.AppVersionCheckBlock

/**
 * Records the app version through [target]'s (an [AppVersionUseCase]) repository, in a scope of
 * its own. Formerly kind 11 of [SuspendTask].
 */
class AppVersionTrackTask(
    private val target: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        val appVersionRepository = (target as AppVersionUseCase).appVersionRepository
        ScopeRunner.runScoped(AppVersionCheckBlock(appVersionRepository, null, 1))
        return Unit
    }
}
