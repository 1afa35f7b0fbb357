/*
 * delayThenUpdate waits and then refreshes the failover state from the current time.
 */
package app.failover

import app.config.FailoverConfigDomain
import kotlinx.coroutines.delay

internal suspend fun FailoverViewModel.delayThenUpdate(delayMillis: Long, config: FailoverConfigDomain) {
    delay(delayMillis)
    // Passing the current time makes updateRemaining measure only what is left of the window.
    updateRemaining(config, timeProvider.now())
}
