/*
 * Build-wide switches that plain helpers read before doing optional work.
 */
package config

import timber.log.Timber

/**
 * Switches read by the logging helpers.
 */
object BuildFlags {
    /** True when a Timber tree is planted, so log lines have somewhere to go. */
    @JvmStatic
    fun isLoggingEnabled(): Boolean = Timber.treeCount > 0
}
