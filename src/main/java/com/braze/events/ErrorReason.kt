/*
 * Sealed set of error kinds, where only RateLimited carries a value, its until Date.
 */
package com.braze.events

import java.util.Date

sealed class ErrorReason {
    object ClientError : ErrorReason()
    object ServerError : ErrorReason()
    data class RateLimited(val until: Date) : ErrorReason()
    object InvalidServerData : ErrorReason()
    object SdkDisabled : ErrorReason()
}
