/*
 * Wraps a source and a date as a suspending function that SendAllTask runs once per source.
 */
package app.tracking

import io.heap.core.api.plugin.contract.Source
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class SourceSendCoroutine(
    private val source: Source,
    private val date: Date
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
