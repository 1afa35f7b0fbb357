package app.generation.model

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Subclasses pass their order to this constructor: FreePlan passes 0 and FreePlusPlan passes 1.
 */
@Serializable
sealed class SubscriptionPlan(val order: Int) : Parcelable {

    companion object {
        /**
         * Maps a plan name to its plan, ignoring case.
         * Unknown or missing names become a [FuturePlan] that keeps the given name.
         */
        fun forName(name: String?): SubscriptionPlan = when (name?.lowercase()) {
            "free" -> FreePlan
            "freeplus" -> FreePlusPlan
            "basic" -> BasicPlan
            "standard" -> StandardPlan
            "pro" -> ProPlan
            else -> FuturePlan(name)
        }
    }
}
