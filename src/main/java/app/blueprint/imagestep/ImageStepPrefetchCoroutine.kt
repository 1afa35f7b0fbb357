/*
 * Syncs the data source once per call unless skipSync is set or no sync is needed.
 */
package app.blueprint.imagestep

import app.billing4.SyncController

internal class ImageStepPrefetchCoroutine(
    private val skipSync: Boolean, private val dataSource: SyncController,
) {
    public suspend operator fun invoke() {
        if (skipSync || !dataSource.needsSync()) return
        dataSource.sync()
    }
}
