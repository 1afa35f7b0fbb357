package app.guidance.startup

import app.display.LargeScreenSink
import app.display.LargeScreenStateHolder

/**
 * target must also be a LargeScreenStateHolder, or the cast in onConfigurationChanged throws
 * ClassCastException.
 */
class LargeScreenListener(val target: LargeScreenSink, marker: ActivityResultCallback) : android.content.ComponentCallbacks {
    override fun onConfigurationChanged(config: android.content.res.Configuration) {
        // Screen size bits of screenLayout: 3 and above means large or bigger
        (target as LargeScreenStateHolder).update((config.screenLayout and 0xF) >= 3)
    }

    override fun onLowMemory() {
    }
}
