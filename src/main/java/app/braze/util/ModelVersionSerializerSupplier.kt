/*
 * Builds the serializer of the image and video model type (SDVersion, the class ModelVersion): a
 * sealed-class serializer over the eighteen model objects, each written under its serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.braze.util

import ai.leonardo.style.FluxDevModel
import ai.leonardo.style.FluxModel
import ai.leonardo.style.FluxOmniModel
import ai.leonardo.style.Gemini25FlashModel
import ai.leonardo.style.GeminiImage2Model
import ai.leonardo.style.GptImage1Model
import ai.leonardo.style.Kino20Model
import ai.leonardo.style.Kino21Model
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.NanoBanana2Model
import ai.leonardo.style.PhoenixModel
import ai.leonardo.style.Sdxl08Model
import ai.leonardo.style.Sdxl09Model
import ai.leonardo.style.Sdxl10Model
import ai.leonardo.style.SdxlLightningModel
import ai.leonardo.style.V15Model
import ai.leonardo.style.V2Model
import ai.leonardo.style.V3Model
import ai.leonardo.style.Video2Tier
import kotlin.reflect.KClass
import kotlinx.serialization.SealedClassSerializer as f_2
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies the model type's serializer, for [ModelVersion]'s lazily built instance (formerly kind 3
 * of [SealedDescriptorProvider]).
 */
class ModelVersionSerializerSupplier : Function0<Any?> {
    // The class array and the entry array are paired by position, 18 each and both in
    // alphabetical order, so a new model goes into both at the same index.
    override fun invoke(): Any? =
        f_2(
            "ai.leonardo.core.domain.models.SDVersion",
            ModelVersion::class,
            arrayOf<KClass<out ModelVersion>>(
                FluxModel::class,
                FluxDevModel::class,
                FluxOmniModel::class,
                Gemini25FlashModel::class,
                GeminiImage2Model::class,
                GptImage1Model::class,
                Kino20Model::class,
                Kino21Model::class,
                NanoBanana2Model::class,
                PhoenixModel::class,
                Sdxl08Model::class,
                Sdxl09Model::class,
                Sdxl10Model::class,
                SdxlLightningModel::class,
                V15Model::class,
                V2Model::class,
                V3Model::class,
                Video2Tier::class,
            ),
            arrayOf(
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", Gemini25FlashModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImage2Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImage1Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", Kino21Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.NANO_BANANA_2", NanoBanana2Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.PHOENIX", PhoenixModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_8", Sdxl08Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL0_9", Sdxl09Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL1_0", Sdxl10Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.SDXL_Lightning", SdxlLightningModel, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V1_5", V15Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V2", V2Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.V3", V3Model, arrayOf()),
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.VIDEO2_0", Video2Tier, arrayOf()),
            ),
            arrayOf(),
        )
}
