/*
 * Builds the serializer of the subscription plan type (SubscriptionPlan, the class TimeoutPolicy): a
 * sealed-class serializer over the six plan types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.braze.util

import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.FuturePlan
import ai.leonardo.style.FuturePlanSerializer
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy
import kotlin.reflect.KClass
import kotlinx.serialization.SealedClassSerializer as f_2
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the subscription plans' serializer, for [TimeoutPolicy]'s lazily built descriptor
 * (formerly kind 24 of [SealedDescriptorProvider]).
 */
class SubscriptionPlanSerializerProvider : Function0<Any?> {
    // FuturePlan, fourth in the class array, is paired with FuturePlanSerializer rather
    // than an ObjectSerializer entry, so that item must stay fourth in the second array too.
    override fun invoke(): Any? =
        f_2(
            "ai.leonardo.core.domain.models.SubscriptionPlan",
            TimeoutPolicy::class,
            arrayOf<KClass<out TimeoutPolicy>>(
                BasicPlan::class,
                FreePlan::class,
                FreePlusPlan::class,
                FuturePlan::class,
                ProPlan::class,
                StandardPlan::class,
            ),
            arrayOf(
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, arrayOf()),
                FuturePlanSerializer,
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, arrayOf()),
            ),
            arrayOf(),
        )
}
