/*
 * Builds the model version (SDVersion) lists and serializer that ImageModel keeps lazily: the SDXL
 * family, the FLUX family and the sealed serializer over every version object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.generation.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the value of [index] for ImageModel's lazies: 19 the SDXL versions, 20 the FLUX
 * versions, 21 the model versions' serializer. Formerly kinds 19 to 21 of the shared
 * app.supplier.IndexedSupplier, with the same numbering.
 */
class ModelVersionSupplier(
    val index: Int,
) : () -> Any? {

    override operator fun invoke(): Any? =
        when (index) {
            // This list holds only the four SDXL objects, a subset of the subtypes registered at
            // index 21.
            19 -> listOf(SDXL08Version, SDXL09Version, SDXL10Version, SDXLLightningVersion)
            // This list holds only the three FLUX objects, also registered individually at index
            // 21 and at indices 22 to 24.
            20 -> listOf(FluxPlan, FluxDevPlan, FluxOmniPlan)
            // All eighteen subtypes must appear here. Any ImageModel subclass left out cannot be
            // encoded or decoded through this serializer.
            21 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                val objectSerializer = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxPlan, arrayOfAnnotation)
                val objectSerializer2 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevPlan, arrayOfAnnotation)
                val objectSerializer3 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniPlan, arrayOfAnnotation)
                val objectSerializer4 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", GeminiFlashPlan, arrayOfAnnotation)
                val objectSerializer5 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImagePlan, arrayOfAnnotation)
                val objectSerializer6 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImagePlan, arrayOfAnnotation)
                val objectSerializer7 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Plan, arrayOfAnnotation)
                val objectSerializer8 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", Kino21Plan, arrayOfAnnotation)
                val objectSerializer9 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBanana2Version, arrayOfAnnotation)
                val objectSerializer10 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixVersion, arrayOfAnnotation)
                val objectSerializer11 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", SDXL08Version, arrayOfAnnotation)
                val objectSerializer12 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", SDXL09Version, arrayOfAnnotation)
                val objectSerializer13 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", SDXL10Version, arrayOfAnnotation)
                val objectSerializer14 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SDXLLightningVersion, arrayOfAnnotation)
                val objectSerializer15 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", SDVersionV15, arrayOfAnnotation)
                val objectSerializer16 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", SDVersionV2, arrayOfAnnotation)
                val objectSerializer17 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V3", ApiVersion3, arrayOfAnnotation)
                val objectSerializer18 = ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", Video2Version, arrayOfAnnotation)
                // The class array and the serializer array are paired by position: the i-th class
                // is encoded with the i-th serializer. Reordering or inserting into one array
                // without the other mismatches them, and arrays of different lengths make the
                // constructor throw. The serial names become the discriminator values in encoded
                // output, so renaming one breaks decoding of data already written.
                SealedClassSerializer("ai.leonardo.core.domain.models.SDVersion", ImageModel::class, arrayOf<KClass<out ImageModel>>(FluxPlan::class, FluxDevPlan::class, FluxOmniPlan::class, GeminiFlashPlan::class, GeminiImagePlan::class, GptImagePlan::class, Kino20Plan::class, Kino21Plan::class, NanoBanana2Version::class, PhoenixVersion::class, SDXL08Version::class, SDXL09Version::class, SDXL10Version::class, SDXLLightningVersion::class, SDVersionV15::class, SDVersionV2::class, ApiVersion3::class, Video2Version::class), arrayOf<KSerializer<out ImageModel>>(objectSerializer, objectSerializer2, objectSerializer3, objectSerializer4, objectSerializer5, objectSerializer6, objectSerializer7, objectSerializer8, objectSerializer9, objectSerializer10, objectSerializer11, objectSerializer12, objectSerializer13, objectSerializer14, objectSerializer15, objectSerializer16, objectSerializer17, objectSerializer18), arrayOf())
            }
            // ImageModel reads no other index.
            else -> null
        }
}
