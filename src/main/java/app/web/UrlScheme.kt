/*
 * Models a URL scheme as a protocol name plus default port with value equality over both fields,
 * and keeps a companion registry keyed by protocol name holding http, https, ws and wss.
 */
package app.web

import java.util.LinkedHashMap

class UrlScheme(
    val protocolName: String,
    val defaultPort: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UrlScheme) {
            return false
        }
        if (protocolName != other.protocolName) {
            return false
        }
        return defaultPort == other.defaultPort
    }

    /**
     * Name hash times 31 plus the port hash, so equal schemes always hash alike.
     */
    override fun hashCode(): Int {
        var i = protocolName.hashCode()
        i = 31 * i
        return Integer.hashCode(defaultPort) + i
    }

    override fun toString(): String {
        return StringBuilder("Scheme(protocolName=").append(protocolName).append(", defaultPort=").append(defaultPort).append(')').toString()
    }

    companion object {

        val HTTPS = UrlScheme("https", 443)

        val HTTP = UrlScheme("http", 80)

        val byProtocolName: LinkedHashMap<String, UrlScheme>

        /**
         * Runs after HTTP and HTTPS are assigned, so the map holds those same instances; a
         * repeated name would replace the earlier entry but keep its insertion position.
         */
        init {
            val schemes = arrayOf(HTTP, HTTPS, UrlScheme("ws", 80), UrlScheme("wss", 443))
            val iterable = listOf(*schemes)
            val map = LinkedHashMap<String, UrlScheme>()
            for (scheme in iterable) {
                map[scheme.protocolName] = scheme
            }
            byProtocolName = map
        }
    }
}
