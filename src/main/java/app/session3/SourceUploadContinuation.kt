/*
 * Suspend block that SourcesUploader runs under runBlocking once per available source, keeping
 * that source along with the shared date and mode.
 */
package app.session3

import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class SourceUploadContinuation(
    val source: Source,
    val date: Date,
    val mode: Int
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // No work is done for the source here
    }
}
