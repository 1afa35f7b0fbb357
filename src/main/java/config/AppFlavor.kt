/*
 * The build flavor, for code that behaves differently in the production release.
 */
package config

import app.flags.KeyManagerBase

/**
 * The flavor this app was built as, the same configuration as [AppEnvironment.environments].
 */
object AppFlavor {
    /** The current build's configuration; compare it with ProductionRelease.INSTANCE. */
    val current: KeyManagerBase
        get() = AppEnvironment.environments
}
