/*
 * The build configuration this app was built as. The app is the release build: the GraphQL
 * client's user agent reads the ProductionRelease configuration directly.
 */
package config

import app.flags.KeyManagerBase

/**
 * Holds the configuration whose environments the Application hands to Braze, Sentry and Heap.
 */
object AppEnvironment {
    /** The release build's configuration. */
    @JvmField
    val environments: KeyManagerBase = ProductionRelease.INSTANCE
}
