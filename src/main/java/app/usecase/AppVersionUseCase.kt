/*
 * Holds a VersionStore as appVersionRepository and declares no behavior.
 */
package app.usecase

import app.engagement.VersionStore

class AppVersionUseCase(
    val appVersionRepository: VersionStore
)
