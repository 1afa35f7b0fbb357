package app.tracking

import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class SourceFlushCoroutine(
    private val date: Date
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any call throws, and runBlocking in SendAllTask rethrows it to that caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only null items are handed to this step, so the call on them always fails.
        throw NullPointerException()
    }
}
