package app.generation.model

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The companion of [VideoModel], the subscription plan type (SubscriptionPlan): looks plans up by name.
 */
class SubscriptionPlanCompanion {
        /**
         * Maps a plan name to its plan, ignoring case.
         * Unknown or missing names become a [FuturePlan2] that keeps the given name.
         */
        fun forName(name: String?): SubscriptionPlan = when (name?.lowercase()) {
            "free" -> FreePlan
            "freeplus" -> FreePlusPlan
            "basic" -> BasicPlan
            "standard" -> StandardPlan
            "pro" -> ProPlan
            else -> FuturePlan2(name)
        }

        /** The subscription plans' serializer, built on first use. */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): kotlinx.serialization.KSerializer<VideoModel> =
            (VideoModel.serializerLazy as Lazy<*>).value as kotlinx.serialization.KSerializer<VideoModel>
}
