/*
 * Runs each source's send step in turn, blocking the calling thread with runBlocking until one
 * source's coroutine finishes before starting the next.
 */
package app.tracking

import io.heap.core.api.plugin.contract.Source
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Date

internal class SendAllTask(
    private val sources: ArrayList<Source>,
    private val pending: Set<Nothing?>,
    private val date: Date
) : () -> Unit {
    override fun invoke() {
        sources.forEach { source -> runBlocking(block = SourceSendCoroutine(source, date)) }

        pending.forEach { _ -> runBlocking(block = SourceFlushCoroutine(date)) }
    }
}
