/*
 * Groups a subscription check's status, plan, replacement mode and refunded count.
 */
package app.billing.state

import app.model.RetryPolicy

data class OoapSubscriptionSummary(
    val result: TopUpStatus,
    val plan: RetryPolicy?,
    val reason: ReplacementMode?,
    val refundedCount: Int,
)
