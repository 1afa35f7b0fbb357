/*
 * Builds the serializer of the subscription plan type (SubscriptionPlan, the class VideoModel):
 * a sealed-class serializer over the six plan types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the subscription plans' serializer, for [VideoModel]'s lazily built serializer.
 * Formerly kind 12 of [SerializerSupplier].
 */
class SubscriptionPlanSerializerSupplier : () -> Any? {

    override operator fun invoke(): Any? =
        // The subclass array and the serializer array pair by position. The fourth class is
        // handled by FuturePlanSerializer and the rest by object serializers. Both arrays
        // must keep the same length and order.
        SealedClassSerializer(
            "ai.leonardo.core.domain.models.SubscriptionPlan",
            SubscriptionPlan::class,
            arrayOf(
                BasicPlan::class, FreePlan::class, FreePlusPlan::class, FuturePlan2::class, ProPlan::class, StandardPlan::class
            ),
            arrayOf(
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, emptyArray()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, emptyArray()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, emptyArray()),
                FuturePlanSerializer,
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, emptyArray()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, emptyArray())
            ),
            emptyArray()
        )
}
