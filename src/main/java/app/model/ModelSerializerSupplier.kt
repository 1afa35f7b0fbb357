/*
 * The serializers of four model version objects and of the subscription plan hierarchy, built on
 * first use by the lazies of those classes. Formerly kinds 1 to 4 and 9 of SwitchSupplier; the
 * lines are moved unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializer that [index] picks (formerly kinds 1 to 4 and 9 of [SwitchSupplier]):
 * 1 to 4 the object serializers of the SDXL 1.0, SDXL Lightning, V1.5 and V2 versions, 9 the
 * sealed serializer of the subscription plans ([RetryPolicy]).
 */
class ModelSerializerSupplier(val index: Int) : Function0<Any?> {
	override operator fun invoke(): Any? {
		return when (index) {
			1 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", Sdxl10Version, arrayOf())
			2 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SdxlLightningVersion, arrayOf())
			3 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", V15Version, arrayOf())
			4 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", V2Version, arrayOf())
			// The subclass array and the serializer array are parallel, so their orders must
			// match; FuturePlan alone uses a dedicated serializer instead of an object one.
			9 -> SealedClassSerializer("ai.leonardo.core.domain.models.SubscriptionPlan", RetryPolicy::class, arrayOf(BasicPlan::class, FreePlan::class, FreePlusPlan::class, FuturePlan::class, ProPlan::class, StandardPlan::class), arrayOf(ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, arrayOf()), FuturePlanSerializer, ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, arrayOf()), ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, arrayOf())), arrayOf())
			else -> throw IllegalArgumentException("no serializer of kind $index")
		}
	}
}
