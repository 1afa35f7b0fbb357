/*
 * Attempt limit and spacing for one polling request: at most maxAttempts fetches, interval apart.
 */
package app.polling

import kotlin.time.Duration
import polling.PollingSource

/**
 * Polling schedule handed to [ApiSettings.poll]: the group fetches at most [maxAttempts] times and
 * waits [interval] before each fetch. As a [PollingSource] it gives the wait before attempt
 * `index` (in milliseconds) and the number of attempts as its size.
 */
data class PollingConfig(
    val maxAttempts: Int,
    val interval: Duration,
) : PollingSource {

    override fun getTimestamp(index: Int): Long = interval.inWholeMilliseconds

    override fun getSize(): Int = maxAttempts
}
