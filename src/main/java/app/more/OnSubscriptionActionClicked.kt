/*
 * An event carrying the MoreTab destination of a subscription action.
 */
package app.more

data class OnSubscriptionActionClicked(val destination: MoreTab) : MediaEvent
