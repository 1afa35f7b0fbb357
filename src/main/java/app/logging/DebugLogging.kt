// Tells whether debug log lines are written: only when a Timber tree is planted.
package app.logging

import timber.log.Timber

/** True when at least one Timber tree is planted, so debug lines have somewhere to go. */
fun isDebugLoggingEnabled(): Boolean = Timber.treeCount > 0
