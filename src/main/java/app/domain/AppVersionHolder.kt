/*
 * Holds one VersionRepository in a read-only property and adds no behavior.
 */
package app.domain

import app.remoteconfig.VersionRepository

class AppVersionHolder(
    val appVersionRepository: VersionRepository
)
