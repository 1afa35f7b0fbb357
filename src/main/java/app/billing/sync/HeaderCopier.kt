/*
 * Forwards each key/value pair to target.r, dropping Content-Length pairs when skipContentLength
 * is true.
 */
package app.billing.sync

import app.callbacks.z_2
import app.callbacks.UnsafeCallback

class HeaderCopier(
    @JvmField val skipContentLength: Boolean,
    @JvmField val target: z_2,
) : UnsafeCallback<String, String> {
    override fun invoke(k: String, v: String) {
        if (!skipContentLength || k != "Content-Length") target.r(k, v)
    }
}
