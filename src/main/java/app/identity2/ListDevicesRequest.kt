/*
 * Request built from a ListDevicesRequestBuilder that carries only the access token; equality uses
 * the token, and toString hides it.
 */
package app.identity2

import devices.ListDevicesRequestBuilder

class ListDevicesRequest(h: ListDevicesRequestBuilder) {
    val accessToken: String? = h.accessToken

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != ListDevicesRequest::class) return false
        other as ListDevicesRequest
        if (accessToken != other.accessToken) return false
        return true
    }

    // limit and paginationToken are always null here and add nothing to the hash
    override fun hashCode(): Int {
        // 961 is 31*31, the same result as folding three fields where the last two add 0; for
        // example a token hash of 2 gives 1922.
        return (accessToken?.hashCode() ?: 0) * 961
    }

    override fun toString(): String = buildString {
        append("ListDevicesRequest(")
        append("accessToken=*** Sensitive Data Redacted ***,")
        append("limit=null,")
        append("paginationToken=null")
        append(")")
    }

}
