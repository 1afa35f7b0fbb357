/*
 * Builds one of two tracker services on demand: mode 0 gives a SourceRegistry over the sync queue,
 * and any other mode gives a RecordingManager.
 */
package app.track

import app.context.HeapState
import app.lifecycle.RecordingManager
import app.source.SourceRegistry

class ServiceProvider(private val tracker: Tracker, private val mode: Int) : () -> Any {
  override fun invoke(): Any {
    return when (mode) {
        0 -> {
        SourceRegistry(tracker.syncQueue)
      }
        else -> {
        RecordingManager(tracker.lazyHeapState.value as HeapState, tracker.metricsProvider)
      }
    }
  }
}
