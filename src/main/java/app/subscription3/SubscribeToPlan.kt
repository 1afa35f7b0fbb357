package app.subscription3

import android.app.Activity

/**
* Request parameters to subscribe to a plan.
* @property activePlan user's current active plan.
* @property subscriptionPlanToSubscribeTo the plan to be subscribed to.
* @property userId the id of the user making the subscription request.
*/
data class SubscribeToPlan(
   val activePlan: SubscriptionPlanState,
   val subscriptionPlanToSubscribeTo: SubscriptionPlanState,
   val userId: String,
   val activity: Activity?
) : PlansEvent
