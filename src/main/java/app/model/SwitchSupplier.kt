/*
 * Builds a fresh value on each call, with no caching, picked by the index fixed at construction.
 * The values are kotlinx object serializers for the model version and subscription plan
 * singletons, a sealed serializer for the plan hierarchy, registry and plugin lists, Braze helpers
 * and a few UI values. invoke returns Any?, so each caller must cast to the type that matches its
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import app.braze.bridge.BrazeBridge
import app.common.AppPlugin
import app.density.DensityValue
import app.events.EventType
import app.navigation3.LambdaDispatcher
import app.net.ConnectionPool
import app.plugins.DefaultPlugin
import app.requests.CancelledRequests
import app.shapes.AppShapes
import app.shapes.DowngradePendingDialogState
import app.text.toReadOnlyList
import com.braze.configuration.BrazeConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import java.util.Arrays
import java.util.ServiceConfigurationError

// Produces one of several lazily needed values, chosen by index.
public class SwitchSupplier(public val index: Int): Function0<Any?> {
	override operator fun invoke(): Any? {
		// Indices 0 to 28 each map to one branch; any other value, negative ones included, falls
		// through to the last Braze builder call.
		// Kinds 1 to 4 and 9 (four version serializers and the plan hierarchy's sealed serializer)
		// now stand in ModelSerializerSupplier.
		return when (index) {
			// Indices 0 to 6 give object serializers whose names match the @SerialName of the
			// version objects, such as Sdxl09Version.
			0 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", Sdxl09Version, arrayOf())
			5 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V3", ModelVersionV3, arrayOf())
			6 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", ModelVersionVideo2, arrayOf())
			7 -> lz.d_2(TagPayloadSerializer, 0)
			8 -> lz.d_2(StringSerializer, 0)
			// Indices 10 to 14 build the same plan object serializers as index 9, as separate
			// instances.
			10 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Basic", BasicPlan, arrayOf())
			11 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Free", FreePlan, arrayOf())
			12 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.FreePlus", FreePlusPlan, arrayOf())
			13 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Pro", ProPlan, arrayOf())
			14 -> ObjectSerializer("ai.leonardo.core.domain.models.SubscriptionPlan.Standard", StandardPlan, arrayOf())
			15 -> androidx.lifecycle.x0_2()
			16 -> {
				val connectionPool = ConnectionPool(9)
				connectionPool.register(EventType::class, LambdaDispatcher(22))
				connectionPool.build()
			}
			17 -> {
				// This branch yields the message string; the code read before it is not returned.
				CancelledRequests.code
				"request cancelled"
			}
			18 -> {
				// Works like a service-loader lookup with one fixed provider: a failure while
				// creating it is rethrown as ServiceConfigurationError, the error ServiceLoader
				// itself raises.
				val iterator = try {
					Arrays.asList(DefaultPlugin()).iterator()
				} catch (e: Throwable) {
					throw ServiceConfigurationError(e.message, e)
				}
				iterator.asSequence().toList().toReadOnlyList()
			}
			19 -> {
				// Same pattern as index 18, with AppPlugin as the only entry.
				val iterator = try {
					Arrays.asList(AppPlugin()).iterator()
				} catch (e: Throwable) {
					throw ServiceConfigurationError(e.message, e)
				}
				iterator.asSequence().toList().toReadOnlyList()
			}
			20 -> com.braze.communication.b_2.a()
			21 -> com.braze.communication.b_2.b()
			22 -> {
				val duration = AppShapes.durationFor(1308617531)
				DowngradePendingDialogState(duration)
			}
			23 -> {
				BrazeBridge.state
				// Reads BrazeBridge.state and then yields null, so a caller of index 23 gets no
				// value.
				null
			}
			24 -> DensityValue(0L)
			25 -> DensityValue(0L)
			26 -> BrazeConfig.Builder.b()
			27 -> BrazeConfig.Builder.e()
			28 -> BrazeConfig.Builder.c()
			else -> BrazeConfig.Builder.d()
		}
	}

}
