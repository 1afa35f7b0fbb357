/*
 * A plan event asking to move a user from activePlan to another plan.
 */
package app.subscription2

import android.app.Activity

data class SubscribeToPlan(
    val activePlan: SubscriptionPlan,
    val subscriptionPlanToSubscribeTo: SubscriptionPlan,
    val userId: String,
    val activity: Activity?,
) : PlanEvent
