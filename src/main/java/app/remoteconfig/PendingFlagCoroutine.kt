/*
 * Reads and sets a per-permission flag in the repository, keyed by the entry's name;
 * completePendingWork always stores true.
 */
package app.remoteconfig

import app.configuration.StoragePermission
import kotlinx.coroutines.flow.first

internal suspend fun isWorkPending(holder: RepositoryHolder, entry: StoragePermission): Boolean {
    return holder.repository.flowOfBoolean(entry.name).first() as Boolean? ?: false
}

internal suspend fun completePendingWork(holder: RepositoryHolder, entry: StoragePermission) {
    holder.repository.setBooleanFlag(entry.name, true)
}
