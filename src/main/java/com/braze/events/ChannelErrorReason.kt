/*
 * A channel error either wraps a common ErrorReason or is the singleton FeatureDisabled.
 */
package com.braze.events

sealed class ChannelErrorReason {
    data class Common(val reason: ErrorReason) : ChannelErrorReason()
    object FeatureDisabled : ChannelErrorReason()
}
