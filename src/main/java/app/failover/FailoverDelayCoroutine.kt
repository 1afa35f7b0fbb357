/*
 * delayThenUpdate waits and then refreshes the failover state from the config start.
 */
package app.failover

import app.config.FailoverConfigDomain
import kotlinx.coroutines.delay

internal suspend fun FailoverViewModel.delayThenUpdate(delayMillis: Long, config: FailoverConfigDomain) {
    delay(delayMillis)
    // Passing config.start makes updateRemaining measure the full start-to-end span again.
    updateRemaining(config, config.startDateTime)
}
