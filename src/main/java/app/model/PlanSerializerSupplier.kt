/*
 * The serializer of the subscription plan hierarchy ([RetryPolicy] and its six plans), built on
 * first use by RetryPolicy's lazy. Formerly kind 9 of ModelSerializerSupplier; the lines are moved
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the sealed serializer of the subscription plans ([RetryPolicy]); formerly kind 9 of
 * [ModelSerializerSupplier].
 */
class PlanSerializerSupplier : Function0<Any?> {
	override operator fun invoke(): Any? {
		// The subclass array and the serializer array are parallel, so their orders must
		// match; FuturePlan alone uses a dedicated serializer instead of an object one.
		return SealedClassSerializer("ai.leonardo.core.domain.models.SubscriptionPlan", RetryPolicy::class, arrayOf(BasicPlan::class, FreePlan::class, FreePlusPlan::class, FuturePlan::class, ProPlan::class, StandardPlan::class), arrayOf(ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, arrayOf()), FuturePlanSerializer, ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, arrayOf())), arrayOf())
	}
}
