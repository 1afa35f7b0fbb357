/*
 * Defers a billing dialog step: invoking it hands a ShowDialogCoroutine built from the stored
 * activity, repository and case index to withBillingClient.
 */
package app.billing3

import android.app.Activity
import app.generation.GenerationRepository

final class ActivityLaunchContinuation(
    private val subscriptionManager: BillingManager,
    private val activity: Activity,
    private val planState: GenerationRepository,
    private val caseIndex: Int
) : suspend () -> Any? {
    
    override suspend operator fun invoke(): Any? {
        return subscriptionManager.withBillingClient(ShowDialogCoroutine(this.activity, this.planState, null, this.caseIndex))
    }
}
