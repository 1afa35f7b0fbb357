// The serializer constructors used here are published but internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.supplier

import androidx.compose.runtime.mutableStateOf
import app.generation.model.ApiVersion3
import app.generation.model.FluxDevPlan
import app.generation.model.FluxOmniPlan
import app.generation.model.FluxPlan
import app.generation.model.GeminiFlashPlan
import app.generation.model.GeminiImagePlan
import app.generation.model.GptImagePlan
import app.generation.model.ImageModel
import app.generation.model.Kino20Plan
import app.generation.model.Kino21Plan
import app.generation.model.NanoBanana2Version
import app.generation.model.PhoenixVersion
import app.generation.model.SDVersionV15
import app.generation.model.SDVersionV2
import app.generation.model.SDXL08Version
import app.generation.model.SDXL09Version
import app.generation.model.SDXL10Version
import app.generation.model.SDXLLightningVersion
import app.generation.model.Video2Version
import app.holders.PreloadHolder
import app.holders.ValueHolder
import app.provider.ProviderMarker
import app.provider.ProviderMarker2
import app.request.ColorStyle
import app.request.DimensionsParameter
import app.request.ControlsParameter
import app.request.DurationParameter
import app.request.ElementsParameter
import app.request.EndFrameGuidance
import app.request.FrameInterpolationFlag
import app.request.GuidancesParameter
import app.request.HeightParameter
import app.request.ImageReferenceGuidance
import app.request.LightingStyle
import app.request.ModeParameter
import app.request.MotionHasAudioFlag
import app.request.MotionStrengthParameter
import app.request.NegativePromptParameter
import app.request.PromptEnhanceParameter
import app.request.PromptParameter
import app.request.PublicFlag
import app.request.QualityParameter
import app.request.QuantityParameter
import app.request.ResolutionParameter
import app.request.SeedParameter
import app.request.StartFrameGuidance
import app.request.StyleIdsParameter
import app.request.VibeStyle
import app.request.VideoReferenceBaseGuidance
import app.request.WidthParameter
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.configuration.CachedConfigurationProvider
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.enums.DataStoreKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass
import ea.*

class IndexedSupplier(
    val index: Int,
) : () -> Any? {
    // Dispatches on the index fixed at construction and builds the value on every call, with
    // nothing cached, so two invocations with the same index return equal but separate objects
    // wherever a constructor, listOf or mutableStateOf is reached. The result is typed Any?, so
    // each caller has to cast it to the type its index produces, and a mismatched index surfaces
    // only as a failure at that cast.
    override operator fun invoke(): Any? =
        when (index) {
            // Indices 0 through 4 forward to static calls on the configuration provider classes
            // and return their result unchanged; the calls run at invocation time, not when the
            // supplier is created.
            0 -> BrazeConfigurationProvider.t()
            1 -> BrazeConfigurationProvider.q()
            2 -> CachedConfigurationProvider.d()
            3 -> CachedConfigurationProvider.b()
            4 -> RuntimeAppConfigurationProvider.c()
            5 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                // An empty annotation array is passed, so the descriptor carries no class
                // annotations; a polymorphic serializer resolves concrete subtypes at runtime
                // through the serializers module rather than from a fixed list.
                PolymorphicSerializer(ProviderMarker::class, arrayOfAnnotation)
            }
            6 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                // Index 7 below builds another serializer for this same base class, each call
                // producing its own instance.
                PolymorphicSerializer(ProviderMarker2::class, arrayOfAnnotation)
            }
            7 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                PolymorphicSerializer(ProviderMarker2::class, arrayOfAnnotation)
            }
            // Index 8 yields null, so any caller using this index must accept a nullable result.
            8 -> null
            // The list keeps these 24 request parameter objects in exactly this order, with the
            // four frame and reference guidance entries last, so anything iterating it sees them
            // in this sequence.
            9 -> listOf(PromptParameter, NegativePromptParameter, PublicFlag, FrameInterpolationFlag, MotionHasAudioFlag, ModeParameter, DurationParameter, PromptEnhanceParameter, QualityParameter, StyleIdsParameter, ResolutionParameter, MotionStrengthParameter, QuantityParameter, SeedParameter, WidthParameter, HeightParameter, DimensionsParameter, ControlsParameter, ElementsParameter, GuidancesParameter, StartFrameGuidance, EndFrameGuidance, ImageReferenceGuidance, VideoReferenceBaseGuidance)
            // Three style objects, returned as a fresh list on each call.
            10 -> listOf(VibeStyle, LightingStyle, ColorStyle)
            // Indices 11 and 15 through 17 return fixed message strings rather than objects, so
            // the value is the same text on every call.
            11 -> "request failed with non-retryable error"
            // Like indices 0 to 4 and 18, this forwards a static call's result as is, evaluated
            // each time the supplier is invoked.
            12 -> BrazeCoroutineScope.a()
            // Each call creates a new Compose state holder starting at false; state is not shared
            // between invocations, so a caller must keep the returned instance to observe later
            // writes to it.
            13 -> mutableStateOf(false)
            14 -> {
                // Reads the preload holder's value first; the result is unused.
                PreloadHolder.value
                // Only this second holder's value becomes the result of index 14.
                ValueHolder.value
            }
            15 -> "operation started"
            16 -> "operation completed successfully"
            17 -> "operation failed"
            18 -> DataStoreKey.a()
            // The four objects are returned in this fixed order as a new list on every call.
            19 -> listOf(SDXL08Version, SDXL09Version, SDXL10Version, SDXLLightningVersion)
            // Three plan objects, in the same relative order they take in the sealed serializer of
            // index 21.
            20 -> listOf(FluxPlan, FluxDevPlan, FluxOmniPlan)
            21 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                // Each object serializer pairs a serial name with the singleton instance it hands
                // back on decode; under the sealed serializer this name is what identifies the
                // subtype in encoded data. All eighteen share one empty annotation array.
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
                // The subclass array and the serializer array are matched by position, so both
                // list the 18 types in the same order; adding a model means inserting its class
                // and its object serializer at the same position in both. The library maps each
                // serial name back to its serializer when decoding, so the names must stay
                // distinct. The trailing empty array means the sealed base has no class
                // annotations.
                SealedClassSerializer("ai.leonardo.core.domain.models.SDVersion", ImageModel::class, arrayOf<KClass<out ImageModel>>(FluxPlan::class, FluxDevPlan::class, FluxOmniPlan::class, GeminiFlashPlan::class, GeminiImagePlan::class, GptImagePlan::class, Kino20Plan::class, Kino21Plan::class, NanoBanana2Version::class, PhoenixVersion::class, SDXL08Version::class, SDXL09Version::class, SDXL10Version::class, SDXLLightningVersion::class, SDVersionV15::class, SDVersionV2::class, ApiVersion3::class, Video2Version::class), arrayOf<KSerializer<out ImageModel>>(objectSerializer, objectSerializer2, objectSerializer3, objectSerializer4, objectSerializer5, objectSerializer6, objectSerializer7, objectSerializer8, objectSerializer9, objectSerializer10, objectSerializer11, objectSerializer12, objectSerializer13, objectSerializer14, objectSerializer15, objectSerializer16, objectSerializer17, objectSerializer18), arrayOf())
            }
            22 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                // Indices 22 through 28 and the fallback return standalone serializers for single
                // models, using the same serial names as the matching entries registered under
                // index 21.
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX", FluxPlan, arrayOfAnnotation)
            }
            23 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_DEV", FluxDevPlan, arrayOfAnnotation)
            }
            24 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.FLUX_OMNI", FluxOmniPlan, arrayOfAnnotation)
            }
            25 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_2_5_FLASH", GeminiFlashPlan, arrayOfAnnotation)
            }
            26 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GEMINI_IMAGE_2", GeminiImagePlan, arrayOfAnnotation)
            }
            27 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.GPT_IMAGE_1", GptImagePlan, arrayOfAnnotation)
            }
            28 -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_0", Kino20Plan, arrayOfAnnotation)
            }
            else -> {
                val arrayOfAnnotation: Array<Annotation> = arrayOf()
                // Every index not matched above, 29 and upward as well as any negative value,
                // falls through to this serializer, so an out-of-range index still returns a value
                // instead of throwing.
                ObjectSerializer("ai.leonardo.core.domain.models.SDVersion.KINO_2_1", Kino21Plan, arrayOfAnnotation)
            }
        }
}
