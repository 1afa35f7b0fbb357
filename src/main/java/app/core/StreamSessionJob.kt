/*
 * Runs one stream job. It first deactivates the optional earlier session, then takes the session
 * held in sessionRef and runs it through NetworkUtils.runStream with the stream id, config and
 * options. A log line follows once runStream returns.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class StreamSessionJob(
    private val session: RequestBuilder?,
    private val sessionHandler: NetworkUtils,
    private val sessionRef: Ref.ObjectRef<RequestBuilder>,
    private val streamId: String,
    private val streamConfig: StreamConfig,
    private val streamOptions: StreamOptions
) {
    suspend fun run(streamContext: CoroutineScope) {
        session?.triggerDeactivation()
        // sessionRef must be filled before run is called; an empty reference throws
        // UninitializedPropertyAccessException and no stream starts.
        val streamSession = sessionRef.element ?: throw UninitializedPropertyAccessException("streamSession")
        sessionHandler.runStream(streamContext, streamSession, streamId, streamConfig, streamOptions)
        brazelog(tag = NetworkUtils.TAG) { "Stream job finished" }
    }
}
