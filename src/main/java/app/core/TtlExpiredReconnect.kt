/*
 * On TTL expiry, logs the TTL value, disconnects the connection's client, then calls
 * connect(false) on the same connection, in that order.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog

internal class TtlExpiredReconnect(
    private val connection: ConnectionManager,
    private val ttl: Long,
) {
    fun run() {
        connection.brazelog { ttlExpiredMessage(ttl) }
        connection.client.disconnect()
        connection.connect(false)
    }
    private companion object {
        private fun ttlExpiredMessage(ttl: Long) =
            "TTL of $ttl expired, reconnecting"
    }
}
