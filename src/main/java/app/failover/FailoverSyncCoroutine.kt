/*
 * Fetches the remote failover config once and either leaves the screen (Back) when it is invalid
 * or rewrites the held FailoverContent through FailoverContentBuilder. observeRemoteValues instead
 * keeps collecting remote values, with collectLatest cancelling the running handler when a newer
 * value arrives.
 */
package app.failover

import ai.leonardo.configuration.data.model.convertToDomain
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

internal suspend fun FailoverViewModel.syncFailoverState() {
    // first() takes only the current emission, so each call works from one snapshot instead of
    // following later updates.
    val config = remoteValues.fetchRemoteValues().first().failOver.convertToDomain()
    if (!config.isValid()) {
        navigate(Back)
    } else {
        val ongoing = config.isActiveAt(timeProvider.now())
        // An ongoing window shows its end time, an upcoming one its start time.
        val time = if (ongoing) config.endDateTime else config.startDateTime
        val transform = FailoverContentBuilder(ongoing, time, config)
        stateHolder.update { previous -> transform.invoke(previous) as FailoverContent }
    }
}

internal suspend fun FailoverViewModel.observeRemoteValues() {
    // collectLatest cancels a pending wait when newer values arrive, so only the newest window
    // can switch the screen to its ongoing state.
    remoteValues.fetchRemoteValues().collectLatest { values ->
        val config = values.failOver.convertToDomain()
        if (config.isValid()) {
            // Milliseconds until the start, clamped to 0 once the start has passed.
            val untilStart = config.startDateTime.toInstant().toEpochMilli() -
                timeProvider.now().toInstant().toEpochMilli()
            delayThenUpdate(if (untilStart < 0L) 0L else untilStart, config)
        }
    }
}
