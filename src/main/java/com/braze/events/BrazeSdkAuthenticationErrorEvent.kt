/*
 * Wraps an SdkAuthError and re-exposes its code, its reason and its request fields, and toString
 * delegates to the wrapped error.
 */
package com.braze.events

import bo.app.SdkAuthError
import bo.app.SdkAuthRequest

data class BrazeSdkAuthenticationErrorEvent internal constructor(
    private val sdkAuthError: SdkAuthError
) {
    val errorCode: Int
        get() = sdkAuthError.errorCode

    val errorReason: String
        get() = sdkAuthError.reason

    /**
     * The request must be an SdkAuthRequest, or this getter and the two below throw
     * ClassCastException.
     */
    val userId: String?
        get() = (sdkAuthError.request as SdkAuthRequest).userId

    val signature: String?
        get() = (sdkAuthError.request as SdkAuthRequest).signature

    val requestInitiationTime: Long?
        get() = (sdkAuthError.request as SdkAuthRequest).requestInitiationTime

    override fun toString(): String {
        return sdkAuthError.toString()
    }
}
