/*
 * Packs two unrelated callbacks into one two-argument function, selected by the constructor used.
 * The holder form writes a new expiration and refreshed application info into an environment
 * builder. The progress form forwards both numeric arguments, the item and a fixed value to a
 * progress listener.
 */
package app.lifecycle

import info.InfoSource
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date
import app.logging.HeapLogger
import progress.ProgressItem
import progress.ProgressSource
import state.EnvironmentStateHolder
import util.DeviceInfoSource

class SessionExtender private constructor(
    val kind: Int,
    val state: Any?,
    val key: Long,
    val callback: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 0: state is the holder, key is the expiration in epoch milliseconds, and callback is
     * the info source.
     */
    constructor(holder: EnvironmentStateHolder, expirationTime: Long, infoSource: InfoSource) :
        this(0, holder, expirationTime, infoSource)

    /**
     * Kind 1: value lands in key and item in callback, so onProgress receives value as its last
     * argument.
     */
    constructor(progressSource: ProgressSource, item: ProgressItem, value: Long) :
        this(1, progressSource, value, item)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val session = p1 as EnvironmentState.Builder

                val environmentStateHolder = state as EnvironmentStateHolder

                // The logged id comes from the holder's current environment, not from the builder
                // being edited.
                HeapLogger.log(
                    "Extended session with ID: " +
                        "${environmentStateHolder.environment.sessionInfo.id} to ${Date(key)}."
                )

                val sessionBuilder = callback as InfoSource

                session.setSessionExpirationDate(key)
                session.setApplicationInfo((sessionBuilder as DeviceInfoSource).applicationInfo())

                return Unit
            }
            else -> {
                val first = (p1 as Number).toLong()
                val second = (p2 as Number).toLong()

                (state as ProgressSource).listener.onProgress(callback as ProgressItem, first, second, key)

                return Unit
            }
        }
    }
}
