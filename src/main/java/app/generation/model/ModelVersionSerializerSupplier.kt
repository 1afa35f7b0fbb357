/*
 * Builds the object serializer of one model version (SDVersion) by index, for the version
 * objects' lazily built serializer() results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the serializer of the model version object selected by [index]. Formerly kinds 0 to 9
 * of [SerializerSupplier], with the same numbering.
 */
class ModelVersionSerializerSupplier(@JvmField val index: Int) : () -> Any? {

    override operator fun invoke(): Any? = when(index) {
        // Each version object reads its own index here. Renumbering a branch makes that object's
        // serializer() return the wrong serializer.
        0 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBanana2Version, emptyArray())
        1 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixVersion, emptyArray())
        2 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", SDXL08Version, emptyArray())
        3 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", SDXL09Version, emptyArray())
        4 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", SDXL10Version, emptyArray())
        5 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SDXLLightningVersion, emptyArray())
        6 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", SDVersionV15, emptyArray())
        7 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", SDVersionV2, emptyArray())
        8 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V3", ApiVersion3, emptyArray())
        9 -> ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", Video2Version, emptyArray())
        // No version object reads any other index.
        else -> null
    }
}
