/*
 * The generation detail screen's media saver that the DI graph builds on the spot, twice: once over
 * the GIF tools (the GIF export) and once over the main dispatcher (the saver the detail screen's
 * generation reader wraps).
 */
package media

import android.content.Context
import app.remoteconfig.MediaStoreSaver

/**
 * The detail screen's media saver over [mediaStoreSaver] in [context]; [helper] is what the graph
 * pairs it with: the GIF tools (app.gif.VideoTools) or the main coroutine dispatcher. Holds them
 * only: no saving is written here, for the detail view model takes it untyped and calls nothing on
 * it yet.
 */
class PluginKey(
    @JvmField val context: Context,
    @JvmField val mediaStoreSaver: MediaStoreSaver,
    @JvmField val helper: Any,
)
