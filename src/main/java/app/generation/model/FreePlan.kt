/*
 * Serializable, parcelable singleton subscription plan built with 0, printing as Free.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FreePlan : SubscriptionPlan(0) {

    override fun toString(): String = "Free"
}
