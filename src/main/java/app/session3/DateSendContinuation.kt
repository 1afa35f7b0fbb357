/*
 * Suspend block that SourcesUploader runs under runBlocking for each set entry; the exception it
 * throws propagates out of runBlocking and stops the loop.
 */
package app.session3

import java.util.Date
import kotlinx.coroutines.CoroutineScope

class DateSendContinuation(
    val date: Date,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
       // Only reached for null set entries, so the call always fails
       throw NullPointerException()
    }
}
