/*
 * Holds one VersionSyncManager in a read-only property and adds no behavior.
 */
package app.domain

import app.remoteconfig.VersionSyncManager

class InformationUpdatesHolder(
    val informationUpdatesRepository: VersionSyncManager
)
