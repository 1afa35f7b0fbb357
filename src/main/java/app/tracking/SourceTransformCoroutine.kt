/*
 * Applies recording options to one source entry, then, unless the version state is stopped,
 * optionally sends and hands it the event.
 */
package app.tracking

import io.heap.core.api.plugin.contract.Source
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import ov.RecordingState
import ov.VersionInfo
import yu.SourceEvent

internal class SourceTransformCoroutine(
    private val source: Map.Entry<*, Source>,
    private val recording: RecordingState,
    private val state: VersionInfo,
    private val sendAll: Boolean,
    private val date: Date,
    private val event: SourceEvent?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.value.applyOptions(options = recording.options)

        // Options are applied before this check, so a stopped state still updates the source's
        // options.
        if (state.stopped) {
            return
        }

        if (sendAll) {
            source.value.send()
        }

        // With sendAll true and no event, the source sends and nothing is transformed.
        if (event == null) {
            return
        }

        source.value.transform(event = event)
    }
}
