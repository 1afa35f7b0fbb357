/*
 * Shared state of the out-of-app (OOAP) Google Play purchase flow between the main screen and the
 * reconciliation passes: the purchase attempt on screen and the one the user dismissed, the
 * session epoch, whether the app is in the background and may reconcile, and the queue of
 * foreground wake-ups.
 */
package app.purchase

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel

/**
 * Coordinates out-of-app purchase reconciliation with the main screen. The main screen records a
 * dismissed attempt under [lock] and posts a [ForegroundEvent] on [events] each time the app
 * comes to the foreground; the reconciliation side reads the events and skips those whose epoch
 * is no longer [epoch].
 */
open class GoogleOoapPurchaseCoordinator {
    /** Guards reading [currentAttempt] and storing it in [dismissedAttempt] as one step. */
    val lock = Any()

    /** The purchase attempt now shown to the user, or null when none is. */
    val currentAttempt = AtomicReference<Any?>(null)

    /** The last attempt the user closed; an attempt equal to it is not shown again. */
    val dismissedAttempt = AtomicReference<Any?>(null)

    /** The session epoch; a session change bumps it, so older requests are dropped. */
    @Volatile
    var epoch: Long = 0

    /** True while the app is in the background; the main screen clears it on foreground. */
    @Volatile
    var isInBackground: Boolean = true

    /** Whether the signed-in user is ready for a reconcile pass (home screen shown). */
    @Volatile
    var canReconcile: Boolean = false

    /** Foreground wake-ups; conflated, so trySend never fails and only the latest one waits. */
    val events = Channel<ForegroundEvent>(Channel.CONFLATED)
}
