/*
 * Forwards an application foreground or background transition, together with its date, to every
 * source in the list and every bridge in the given set. The kind chooses which pair of callbacks
 * gets called.
 */
package app.track

import app.coroutines2.CoroutineBuilders
import io.heap.core.api.plugin.contract.Source
import java.util.Date

/**
 * The kind and the date are fixed at construction, so each invocation of a given instance reports
 * the same transition with the same date.
 */
class SourcesUploadTask(
    private val kind: Kind,
    private val sources: ArrayList<Source>,
    private val pending: Set<Bridge>,
    private val date: Date,
) : () -> Unit {
    // Notifies every source, then every bridge, each in its own coroutine.
    override fun invoke() {
        when (kind) {
            Kind.APP_FOREGROUNDED -> {
                for (source in sources) {
                    CoroutineBuilders.launch { source.onApplicationForegrounded(date) }
                }
                for (bridge in pending) {
                    CoroutineBuilders.launch { bridge.onApplicationForegrounded(date) }
                }
            }

            Kind.APP_BACKGROUNDED -> {
                for (source in sources) {
                    CoroutineBuilders.launch { source.onApplicationBackgrounded(date) }
                }
                for (bridge in pending) {
                    CoroutineBuilders.launch { bridge.onApplicationBackgrounded(date) }
                }
            }
        }
    }

    enum class Kind {
        APP_FOREGROUNDED,
        APP_BACKGROUNDED,
    }
}
