/*
 * Logs that the DDR delay has passed and asks the connection manager to reconnect, passing false.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog

class DdrReconnectCoroutine(
    private val connectionManager: ConnectionManager
) {
    fun reconnect() {
        connectionManager.brazelog { "DDR delay elapsed, reconnecting" }
        connectionManager.reconnect(false)
    }
}
