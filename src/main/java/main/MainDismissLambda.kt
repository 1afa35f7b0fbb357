/*
 * The dismiss action of the subscription-cancellation dialog of the root UI.
 */
package main

import app.di.OnResubscribeDismissed
import java.time.ZonedDateTime

/**
 * Sends [onEvent] the dismissal of the dialog for the cancellation at [latestCancellation]
 * ([kind] 1, the dismiss button).
 */
class MainDismissLambda(
    val onEvent: Function1<Any?, Any?>,
    val latestCancellation: ZonedDateTime,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onEvent(OnResubscribeDismissed(latestCancellation))
    }
}
