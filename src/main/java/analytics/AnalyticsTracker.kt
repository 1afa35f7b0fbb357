/*
 * Sends analytics events and screen views to Heap and writes a debug log line for each. Both
 * methods first hand sessionManager.markUserActivity to CoroutineHelpers.asyncWithContext with the
 * tracker's scope and a null dispatcher, then make the Heap call and log within the same call.
 */
package analytics

import android.content.Context
import app.billing2.AppConfig
import app.domain.RemoteValuesUseCase
import app.flow2.SessionManager
import app.metadata.AnalyticsEvent
import app.metadata.MetadataSource
import app.model3.EventData
import app.remoteconfig.ClientInitializer
import coroutine.CoroutineHelpers
import io.heap.core.Heap
import io.heap.core.PageviewProperties
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class AnalyticsTracker(
  val scope: CoroutineScope,
  val context: Context,
  val heapHelper: AppConfig,
  val preferences: RemoteValuesUseCase,
  private val ldClientManager: ClientInitializer,
  private val sessionManager: SessionManager,
) {

  fun trackEvent(event: AnalyticsEvent) {
    CoroutineHelpers.asyncWithContext(scope = scope, contextOverride = null) { sessionManager.markUserActivity() }

    // The event name and parameters go to Heap exactly as the event holds them.
    Heap.track(
      event.eventName,
      event.parameters
    )

    // Parameters are mapped to a list of "key: value\n" strings and the list itself is
    // interpolated, so the log shows them inside square brackets separated by commas.
    Timber.d(
      "Heap Analytics trackEvent: ${event.javaClass.simpleName}\n Event name: ${event.eventName}\n Event properties:\n${
            event.parameters.map {
                "${it.key}: ${it.value}\n"
            }
        }"
    )
  }

  /** Sends [event] like [trackEvent]: its name, with its attributes as the parameters. */
  fun track(event: EventData) {
    trackEvent(object : AnalyticsEvent {
      override val eventName: String = event.eventName
      override val parameters: Map<String, Any?> = event.attributes
    })
  }

  /**
   * Sends a revenue [event] like [trackEvent], with the purchase's value in US dollars added as the
   * "usdValue" parameter beside the event's own price and currency code.
   */
  fun trackRevenue(event: AnalyticsEvent, usdValue: Double) {
    trackEvent(object : AnalyticsEvent {
      override val eventName: String = event.eventName
      override val parameters: Map<String, Any?> = event.parameters + ("usdValue" to usdValue)
    })
  }

  fun trackScreen(source: MetadataSource) {
    CoroutineHelpers.asyncWithContext(scope = scope, contextOverride = null) { sessionManager.markUserActivity() }

    // map reaches zu.c_2 empty; map1 receives all of source.options, staying empty when there are
    // none, and the label is passed as the third argument.
    val map = LinkedHashMap<String, Any>()
    val map1 = LinkedHashMap<String, Any>()

    val users = source.label

    if (source.options.isNotEmpty()) {
        val options = source.options
        map1.putAll(options as Map<String, Any>)
    }

    Heap.trackPageview(PageviewProperties(map, map1, users))

    Timber.d(
            "Heap Analytics trackScreen\nScreen name: ${source.label}\n" +
                    "Screen properties: ${source.options.map { "${it.key}: ${it.value}\n" }}"
    )
  }
}
