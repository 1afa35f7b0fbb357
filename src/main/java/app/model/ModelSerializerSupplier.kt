/*
 * The serializers of four model version objects, built on first use by the lazies of those
 * classes. Formerly kinds 1 to 4 of SwitchSupplier (kind 9 is PlanSerializerSupplier now); the
 * lines are moved unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializer that [index] picks (formerly kinds 1 to 4 of [SwitchSupplier]):
 * 1 to 4 the object serializers of the SDXL 1.0, SDXL Lightning, V1.5 and V2 versions.
 */
class ModelSerializerSupplier(val index: Int) : Function0<Any?> {
	override operator fun invoke(): Any? {
		return when (index) {
			1 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", Sdxl10Version, arrayOf())
			2 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SdxlLightningVersion, arrayOf())
			3 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", V15Version, arrayOf())
			4 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", V2Version, arrayOf())
			else -> throw IllegalArgumentException("no serializer of kind $index")
		}
	}
}
