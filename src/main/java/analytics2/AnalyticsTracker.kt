/*
 * Sends analytics events and screen views to Heap and logs each one through Timber. Before every
 * send, it launches a SessionStartJob on the tracker's scope so the session manager records user
 * activity. The launch is not awaited, so the Heap call goes out without waiting for the activity
 * mark to complete.
 */
package analytics2

import android.content.Context
import concurrency.launchWithContext
import app.model2.ConnectionState
import client.request.Delegate
import flags.LdClientManager
import io.heap.core.Heap
import kotlinx.coroutines.CoroutineScope
import ot.c_2
import app.coroutine2.SessionManager
import timber.log.Timber
import app.model3.Metadata
import app.model3.TrackMetadata

class AnalyticsTracker(
    val scope: CoroutineScope,
    val context: Context,
    val heapConfig: ConnectionState,
    val eventSink: Delegate,
    val ldClientManager: LdClientManager,
    val sessionManager: SessionManager,
) {
    fun trackEvent(event: Metadata) {
        // Kind 0 selects the event branch of SessionStartJob. Because the job is only launched,
        // Heap.track below runs straight away.
        scope.launchWithContext(null, SessionStartJob(this, null, 0))
        Heap.track(event.description, event.attributes)
        Timber.Forest.a(
            "Heap Analytics trackEvent: ${event::class.java.simpleName}" +
                "\n Event name: ${event.description}" +
                "\n Event properties:\n${event.attributes.map { "${it.key}: ${it.value}\n" }}"
        )
    }

    fun trackScreen(metadata: TrackMetadata) {
        // Kind 1 marks this as a screen view. Its branch makes the same markUserActivity call as
        // the event branch.
        scope.launchWithContext(null, SessionStartJob(this, null, 1))

        // sourceProperties stays empty. Only pageviewProperties receives the screen's attributes.
        val sourceProperties = LinkedHashMap<String, Any>()
        val pageviewProperties: MutableMap<String, Any> = LinkedHashMap()
        val screenName = metadata.title
        // The copy runs only for a non-empty map, but skipping it for an empty one leaves the same
        // empty pageviewProperties.
        if (metadata.attributes.isNotEmpty()) {
            val attributes = metadata.attributes
            pageviewProperties.putAll(attributes)
        }
        // The screen title and both maps go to Heap.trackPageview together in one c_2 value.
        Heap.trackPageview(c_2(sourceProperties, pageviewProperties, screenName))
        Timber.Forest.a(
            "Heap Analytics trackScreen" +
                "\nScreen name: ${metadata.title}" +
                "\nScreen properties: ${metadata.attributes.map { "${it.key}: ${it.value}\n" }}"
        )
    }
}
