/*
 * Summarizes the entitlement state, plan, replacement reason and refunded purchase count of a
 * subscription.
 */
package app.billing.model

import ai.leonardo.style.TimeoutPolicy

data class OoapSubscriptionSummary(
    val result: EntitlementState,
    val plan: TimeoutPolicy?,
    val reason: ReplacementState?,
    val refundedCount: Int
)
