// Component callbacks that pass the device's memory state into the context holder's flow.
package app.context2

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import kotlinx.coroutines.channels.ProducerScope

/**
 * Registered on the application context while [ContextHolder.state] is collected: sends `true`
 * while the device has memory to spare and `false` once the system reports it running low.
 * The collector unregisters it when the flow closes.
 */
class ScreenLayoutListener(private val scope: ProducerScope<Boolean>) : ComponentCallbacks2 {

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        scope.trySend(false)
    }

    override fun onTrimMemory(level: Int) {
        @Suppress("DEPRECATION")
        scope.trySend(level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
    }
}
