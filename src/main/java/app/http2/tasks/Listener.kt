/*
 * Callbacks a connection invokes when the peer opens a stream or sends settings; subclasses must
 * implement onStream, while onSettings is optional.
 */
package app.http2.tasks

import java.io.IOException

abstract class Listener {
    @Throws(IOException::class)
    abstract fun onStream(stream: ModelConfig?)

    /**
     * Handles new settings from the peer. The default implementation does nothing.
     */
    open fun onSettings(connection: Connection?, settings: SerializerHolderSource) {
    }

    companion object {
        @JvmField
        val REFUSE_INCOMING_STREAMS = RefusingListener()
    }
}
