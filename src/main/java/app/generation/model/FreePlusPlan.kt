/*
 * Serializable, parcelable singleton subscription plan built with 1, whose text form is FreePlus.
 */
package app.generation.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object FreePlusPlan : SubscriptionPlan(1) {

    override fun toString(): String = "FreePlus"
}
