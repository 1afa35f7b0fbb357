/*
 * The block the app-version task runs in its own scope: it records the running app version in the
 * version store (the version use case's only work).
 */
package data

import app.engagement.VersionStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Records the current app version in [versionStore]. [continuation] and [kind] are the lowered
 * lambda's extra arguments; kind 1 is the only one its caller passes.
 */
class AppVersionCheckBlock(
    private val versionStore: VersionStore,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        versionStore.recordCurrentVersion()
        return Unit
    }
}
