/*
 * Request built from its builder with an access token and a device key; equality and hash use
 * both, and toString hides the token but shows the key.
 */
package app.identity2

import devicekeys.ForgetDeviceRequestBuilder

class ForgetDeviceRequest(k: ForgetDeviceRequestBuilder) {
    val accessToken: String? = k.accessToken
    val deviceKey: String? = k.deviceKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != ForgetDeviceRequest::class) return false
        other as ForgetDeviceRequest
        if (accessToken != other.accessToken) return false
        if (deviceKey != other.deviceKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        // For example, token hash 1 and key hash 3 give 31*1+3 = 34.
        result = 31 * result + (deviceKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ForgetDeviceRequest(")
        append("accessToken=*** Sensitive Data Redacted ***,")
        append("deviceKey=$deviceKey")
        append(")")
    }

}
