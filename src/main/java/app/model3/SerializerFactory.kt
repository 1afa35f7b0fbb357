/*
 * Builds, on demand, the kotlinx serializer or constant list picked by an integer code, and
 * callers wrap an instance in a Lazy so the work happens on first use. Codes 10 to 21 and 25 to 27
 * give object serializers for single data-free types. Codes 4, 9 and 24 give sealed serializers
 * that combine several of those, and the other codes delegate to existing serializers or build
 * enum serializers. The same serial-name strings appear in both the single and sealed cases, so a
 * type encoded alone and inside its sealed parent carries the same name.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import ai.leonardo.graphql.StrengthType
import ai.leonardo.style.ModelVersion
import app.model.RetryPolicy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlin.reflect.KClass
// The names this file gives the video reference and the None strength kind.
import app.model3.VideoReference as VideoReferenceInput
import app.model3.None as NoneInput

/** Lazy initializer that builds the serializer or entry list selected by [arity]. */
class SerializerFactory(@JvmField val arity: Int) : () -> Any? {

    /**
     * Each call constructs new serializer objects. With PUBLICATION laziness this may run more
     * than once, which does no harm because nothing is stored here.
     */
    override fun invoke(): Any? {
        // The code is matched exactly; AlriRenTypeStartFrame passes 18 and
        // AlriRenTypeStyleReference passes 19. Any value not listed, negatives included, falls
        // to the enum branch at the end.
        return when (arity) {
            28 -> GenerationFlowType.serializer()
            // The serial name ends in Video while the object is VideoMode; the string, not the
            // Kotlin name, is what appears in encoded data.
            27 -> ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.Video", VideoMode, arrayOf<Annotation>())
            26 -> ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.PrireRo", PrireRo, arrayOf<Annotation>())
            25 -> ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.Image", Image, arrayOf<Annotation>())
            24 -> {
                // SealedClassSerializer pairs subclasses and serializers by position, so this
                // array and the next must list the same types in the same order.
                val subclasses = arrayOf<KClass<out GenerationFlowType>>(Image::class, PrireRo::class, VideoMode::class)
                val a0 = arrayOf<KSerializer<out GenerationFlowType>>(
                    ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.Image", Image, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.PrireRo", PrireRo, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.GenerationFlowType.Video", VideoMode, arrayOf<Annotation>())
                )
                // The first string is the sealed parent's serial name, and each subclass is told
                // apart in the encoded form by its own serial name.
                SealedClassSerializer("ai.leonardo.generate.domain.models.GenerationFlowType", GenerationFlowType::class, subclasses, a0, arrayOf<Annotation>())
            }
            23 -> LinkedHashSetSerializer(Incompatibility.Companion.serializer())
            22 -> (ModelVersion.lazyInstance as Lazy<*>).value
            21 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.VideoReference", VideoReferenceInput, arrayOf<Annotation>())
            20 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.TextImageInput", TextImageInput, arrayOf<Annotation>())
            19 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StyleReference", AlriRenTypeStyleReference, arrayOf<Annotation>())
            18 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StartFrame", AlriRenTypeStartFrame, arrayOf<Annotation>())
            17 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.PoseToImage", OpenPoseType, arrayOf<Annotation>())
            16 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageToImage", ImageToImageType, arrayOf<Annotation>())
            15 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageReference", ImageReference, arrayOf<Annotation>())
            14 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EndFrame", EndFrameMode, arrayOf<Annotation>())
            13 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage", CannyMode, arrayOf<Annotation>())
            12 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.DepthToImage", DepthMode, arrayOf<Annotation>())
            11 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ContentReference", ContentTransferMode, arrayOf<Annotation>())
            10 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.CharacterReference", CharacterReference, arrayOf<Annotation>())
            // Thirteen subtypes of AlriRenType, each paired with the serializer at the same position
            // in the array below.
            9 -> {
                val subclasses = arrayOf<KClass<out AlriRenType>>(
                    CharacterReference::class, ContentTransferMode::class, DepthMode::class, CannyMode::class,
                    EndFrameMode::class, AlriRenFuture::class, ImageReference::class, ImageToImageType::class,
                    OpenPoseType::class, AlriRenTypeStartFrame::class, AlriRenTypeStyleReference::class,
                    TextImageInput::class, VideoReferenceInput::class
                )
                // AlriRenFuture is the one entry here with its own serializer object instead of
                // an ObjectSerializer, so its encoding is defined there.
                val a0 = arrayOf<KSerializer<out AlriRenType>>(
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.CharacterReference", CharacterReference, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ContentReference", ContentTransferMode, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.DepthToImage", DepthMode, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage", CannyMode, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.EndFrame", EndFrameMode, arrayOf<Annotation>()),
                    AlriRenFutureSerializer,
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageReference", ImageReference, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.ImageToImage", ImageToImageType, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.PoseToImage", OpenPoseType, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StartFrame", AlriRenTypeStartFrame, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.StyleReference", AlriRenTypeStyleReference, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.TextImageInput", TextImageInput, arrayOf<Annotation>()),
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenType.VideoReference", VideoReferenceInput, arrayOf<Annotation>())
                )
                SealedClassSerializer("ai.leonardo.generate.domain.models.AlriRenType", AlriRenType::class, subclasses, a0, arrayOf<Annotation>())
            }
            // Not a serializer but a list of twelve AlriRenType objects. It uses a different order
            // from the sealed list above and leaves out AlriRenFuture.
            8 -> listOf<AlriRenType>(ImageToImageType, CannyMode, DepthMode, OpenPoseType, ContentTransferMode, AlriRenTypeStyleReference, CharacterReference, TextImageInput, AlriRenTypeStartFrame, EndFrameMode, ImageReference, VideoReferenceInput)
            // Enum serializer keyed by StrengthType entry names; code 6 below passes this same
            // kind of serializer through a further call.
            7 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            6 -> LinkedHashSetSerializer(createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values()))
            5 -> ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", NoneInput, arrayOf<Annotation>())
            // Sealed AlriRenStrengthType serializer: None is an object, while AppComponent and
            // StrengthTypeOption carry their own serializers, again paired by position.
            4 -> {
                val subclasses = arrayOf<KClass<out ParcelModelHolder>>(NoneInput::class, AppComponent::class, StrengthTypeOption::class)
                val a0 = arrayOf<KSerializer<out ParcelModelHolder>>(
                    ObjectSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", NoneInput, arrayOf<Annotation>()),
                    AppComponentSerializer,
                    StrengthTypeOptionSerializer
                )
                SealedClassSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType", ParcelModelHolder::class, subclasses, a0, arrayOf<Annotation>())
            }
            3 -> RetryPolicy.Companion.serializer()
            // Codes 0 to 3 hand back serializers the types already expose instead of building new
            // ones.
            2 -> AlriRenType.Companion.serializer()
            1 -> ParcelModelHolder.Companion.serializer()
            0 -> (ModelVersion.lazyInstance as Lazy<*>).value
            else -> createSimpleEnumSerializer("ai.leonardo.generate.domain.models.InitMediaTypeDomain", UploadSource.values())
        }
    }
}
