/*
 * Exposes a HeaderMap through the Headers interface, taking entries from its map view and giving
 * the first value for a name, or null when there is none.
 */
package app.http

import headers.Headers
import net.HeaderMap

/**
 * Adapts a [HeaderMap] to [Headers].
 */
internal class HeadersAdapter(
    @JvmField val headers: HeaderMap
) : Headers {
    override fun forEach(consumer: Function2<String, String, Unit>) {
        super.forEach(consumer)
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return headers.map().entries
    }

    override fun isOrdered(): Boolean {
        return true
    }

    override fun get(name: String): String? {
        // takeIf turns an empty value list into null, so first() is never called on an empty list.
        return headers.getValues(name).takeIf {
            it.isNotEmpty()
        }?.first()
    }
}
