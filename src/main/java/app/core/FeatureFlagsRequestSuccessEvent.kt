/*
 * Wraps one FeatureFlagsRequest in a data class, compared by that request.
 */
package app.core

data class FeatureFlagsRequestSuccessEvent(val request: FeatureFlagsRequest)
