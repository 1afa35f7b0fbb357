/*
 * Exposes a w_2 header set through the p_2 interface, reading single names with g and all entries
 * through e.
 */
package app.billing.sync

import ow.p_2

import tz.w_2

/**
 * Adapts [w_2] headers to [p_2].
 */
class HeadersView(val headers: w_2) : p_2 {
    override fun d(name: String): List<String>? {
        val values = headers.g(name)
        // An empty list from g is returned as null, so callers see no values rather than an empty
        // list.
        return if (values.isEmpty()) null else values
    }
    override fun a(): Set<Map.Entry<String, List<String>>> = headers.e().entries
    override fun c(): Boolean = true
}
