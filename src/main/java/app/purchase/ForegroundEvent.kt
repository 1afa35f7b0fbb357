/*
 * The wake-up the main screen posts to the out-of-app purchase coordinator when the app comes to
 * the foreground.
 */
package app.purchase

/**
 * Tells the coordinator that the app is in the foreground, whether a reconcile pass may run now
 * ([canReconcile]) and the session [epoch] the request belongs to; a request from an earlier epoch
 * is stale.
 */
data class ForegroundEvent(val canReconcile: Boolean, val epoch: Long)
