/*
 * Turns an integer kind into a value computed on demand: kinds 0 and 1 throw
 * IllegalStateException, kind 10 returns a list of AlriRenType objects, and most other kinds
 * return a kotlinx.serialization serializer. Because ValueFactory is a Function0, a caller can
 * hold it as a zero-argument factory and pay for construction only when invoke runs, as NavLocals
 * does with kind 0. The composite kinds 6, 11 and 26 each assemble a SealedClassSerializer from
 * two arrays paired by index. The single-object kinds next to them repeat, argument for argument,
 * the z_2 call that the composite uses for one subclass. Kind numbers are bare integers matched
 * here, so renumbering a branch changes what every caller passing that number receives.
 */
package app.tokens.ui

import ai.leonardo.graphql.StrengthType
import app.domain.models.AlriRenAccess
import app.domain.models.AlriRenStrengthType
import app.domain.models.AlriRenStrengthTypeOptionsSerializer
import app.domain.models.AlriRenType
import app.domain.models.AlriRenTypeFuture
import app.domain.models.AlriRenTypeFutureSerializer
import app.domain.models.GenerationFlowType
import app.domain.models.Options
import app.domain.models.Weight
import app.domain.models.WeightSerializer
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.TimeoutPolicy
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import sx.b1_2
import sx.d_2
import sx.z_2

/** Returns the default value or serializer selected by [kind]. */
class ValueFactory(val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 to 28 but 24 and 25 (now ElementFieldSerializers) each have their own branch. Every other value, negatives included, falls to
     * the else branch and yields the GenerationFlowType.Video serializer, so an out-of-range kind
     * does not throw.
     */
    override fun invoke() = when(kind){
        // error() throws IllegalStateException with this message, so kind 0 never returns;
        // NavLocals passes ValueFactory(0) to s2_2 for LocalNavController, and running that
        // factory therefore fails instead of handing back a placeholder NavController.
        0 -> error("No NavController provided")
        // Kind 1 throws the same way with its own message; nothing in this file builds a
        // WindowSizeClass, so this branch only reports its absence.
        1 -> error("No WindowSizeClass provided")
        // ElementFieldSerializers kind 24 returns this same ModelVersion serializer. Changing one kind does not change the
        // other.
        2 -> ModelVersion.serializer()
        // Kinds 3 to 5 return each type's serializer() directly, while kind 6 builds a
        // SealedClassSerializer for the same base class AlriRenStrengthType by hand from its three
        // subclasses.
        3 -> AlriRenStrengthType.serializer()
        4 -> AlriRenType.serializer()
        5 -> TimeoutPolicy.serializer()
        6 -> {
            // Every class in subclasses must extend this base, which the KClass<out
            // AlriRenStrengthType> array type enforces at compile time.
            val baseClass = AlriRenStrengthType::class
            // SealedClassSerializer pairs this array with subclassSerializers by index. None,
            // Options and Weight must stay in the same order as the serializers below.
            val subclasses = arrayOf<KClass<out AlriRenStrengthType>>(AlriRenStrengthType.None::class, Options::class, Weight::class)

            // None is an object, so its serializer is built from the single instance; the serial
            // name string matches the one kind 7 passes, so both kinds name None identically.
            val none = AlriRenStrengthType.None
            val noneAnnotations = arrayOf<Annotation>()
            val noneSerializer = z_2("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", none, noneAnnotations)
            // Options and Weight come from their serializer objects rather than a z_2 call, so how
            // those two encode is decided in those objects, not in this branch.
            val optionsSerializer = AlriRenStrengthTypeOptionsSerializer
            val weightSerializer = WeightSerializer
            val classAnnotations = arrayOf<Annotation>()

            // Index 0 is None, 1 Options and 2 Weight; swapping two entries here would pair a
            // class with another class's serializer.
            val subclassSerializers = arrayOf<KSerializer<out AlriRenStrengthType>>(noneSerializer, optionsSerializer, weightSerializer)

            // SealedClassSerializer throws IllegalArgumentException when the two arrays differ in
            // length and also rejects subclass serializers that share one serial name, so such
            // mistakes surface on the first call to kind 6 rather than at compile time.
            SealedClassSerializer("ai.leonardo.generate.domain.models.AlriRenStrengthType", baseClass, subclasses, subclassSerializers, classAnnotations)
        }
        // Kind 7 repeats, with the same arguments, the None serializer that kind 6 embeds, for
        // callers that need only that subclass.
        7 -> {
            val none = AlriRenStrengthType.None
            val annotations = arrayOf<Annotation>()
            z_2("ai.leonardo.generate.domain.models.AlriRenStrengthType.None", none, annotations)
        }
        8 ->{
            // values() returns a fresh array of StrengthType constants in declaration order on
            // every call, and this same b1_2.f call is what kind 9 returns unwrapped.
            val enumSerializer = b1_2.f("ai.leonardo.graphql.StrengthType", StrengthType.values())

            val serializerKind = 2
            // Kind 8 therefore differs from kind 9 only by passing that result through d_2 with
            // the integer 2.
            d_2(enumSerializer, serializerKind)
        }
        9 ->{
            // Returns the b1_2.f result as is, without the d_2 wrapping that kind 8 applies.
            b1_2.f("ai.leonardo.graphql.StrengthType", StrengthType.values())
        }
        // This list has 12 entries, and its order is independent of kind 11. AlriRenTypeFuture
        // is absent here but is a subclass in kind 11. A new list is built on each call.
        10 -> arrayOf(
                            AlriRenType.ImageToImage,
                            AlriRenType.EdgeToImage,
                            AlriRenType.DepthToImage,
                            AlriRenType.PoseToImage,
                            AlriRenType.ContentReference,
                            AlriRenType.StyleReference,
                            AlriRenType.CharacterReference,
                            AlriRenType.TextImageInput,
                            AlriRenType.StartFrame,
                            AlriRenType.EndFrame,
                            AlriRenType.ImageReference,
                            AlriRenType.VideoReference
                        ).toList()
        11 -> {
                            // When encoding, SealedClassSerializer picks the subclass serializer
                            // by the value's runtime class, so an AlriRenType subclass missing
                            // from this array cannot be encoded through kind 11.
                            val baseClass = AlriRenType::class
                            // Subclasses are sorted by simple name. AlriRenTypeFuture sits
                            // where "Future" falls, between EndFrame and ImageReference. This
                            // array has 13 entries.
                            val subclasses = arrayOf<KClass<out AlriRenType>>(
                                AlriRenType.CharacterReference::class,
                                AlriRenType.ContentReference::class,
                                AlriRenType.DepthToImage::class,
                                AlriRenType.EdgeToImage::class,
                                AlriRenType.EndFrame::class,
                                AlriRenTypeFuture::class,
                                AlriRenType.ImageReference::class,
                                AlriRenType.ImageToImage::class,
                                AlriRenType.PoseToImage::class,
                                AlriRenType.StartFrame::class,
                                AlriRenType.StyleReference::class,
                                AlriRenType.TextImageInput::class,
                                AlriRenType.VideoReference::class
                            )

                            val characterReference = AlriRenType.CharacterReference
                            val characterReferenceAnnotations = arrayOf<Annotation>()
                            // Each z_2 call in this branch uses the same serial name string and
                            // object as the single-object kind for that subclass, here kind 12, so
                            // editing a name in one place leaves the other unchanged.
                            val characterReferenceSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.CharacterReference",
                                    characterReference,
                                    characterReferenceAnnotations
                                )
                            val contentReferenceAnnotations = arrayOf<Annotation>()
                            val contentReferenceSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.ContentReference",
                                    AlriRenType.ContentReference,
                                    contentReferenceAnnotations
                                )
                            val depthToImageAnnotations = arrayOf<Annotation>()
                            val depthToImageSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.DepthToImage",
                                    AlriRenType.DepthToImage,
                                    depthToImageAnnotations
                                )
                            val edgeToImageAnnotations = arrayOf<Annotation>()
                            val edgeToImageSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage",
                                    AlriRenType.EdgeToImage,
                                    edgeToImageAnnotations
                                )
                            val endFrameAnnotations = arrayOf<Annotation>()
                            val endFrameSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.EndFrame",
                                    AlriRenType.EndFrame,
                                    endFrameAnnotations
                                )
                            // AlriRenTypeFuture uses this dedicated serializer object, unlike
                            // the other subclasses, which are built from their object instance.
                            val futureSerializer = AlriRenTypeFutureSerializer
                            val imageReferenceAnnotations = arrayOf<Annotation>()
                            val imageReferenceSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.ImageReference",
                                    AlriRenType.ImageReference,
                                    imageReferenceAnnotations
                                )
                            val imageToImageAnnotations = arrayOf<Annotation>()
                            val imageToImageSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.ImageToImage",
                                    AlriRenType.ImageToImage,
                                    imageToImageAnnotations
                                )
                            val poseToImageAnnotations = arrayOf<Annotation>()
                            val poseToImageSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.PoseToImage",
                                    AlriRenType.PoseToImage,
                                    poseToImageAnnotations
                                )
                            val startFrameAnnotations = arrayOf<Annotation>()
                            val startFrameSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.StartFrame",
                                    AlriRenType.StartFrame,
                                    startFrameAnnotations
                                )
                            val styleReferenceAnnotations = arrayOf<Annotation>()
                            val styleReferenceSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.StyleReference",
                                    AlriRenType.StyleReference,
                                    styleReferenceAnnotations
                                )
                            val textImageInputAnnotations = arrayOf<Annotation>()
                            val textImageInputSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.TextImageInput",
                                    AlriRenType.TextImageInput,
                                    textImageInputAnnotations
                                )
                            val videoReferenceAnnotations = arrayOf<Annotation>()
                            val videoReferenceSerializer =
                                z_2(
                                    "ai.leonardo.generate.domain.models.AlriRenType.VideoReference",
                                    AlriRenType.VideoReference,
                                    videoReferenceAnnotations
                                )

                            val classAnnotations = arrayOf<Annotation>()
                            // Pairs with subclasses by index across all 13 slots: index 5 holds
                            // futureSerializer where subclasses[5] is AlriRenTypeFuture::class,
                            // and index 6 holds imageReferenceSerializer for ImageReference.
                            val subclassSerializers = arrayOf<KSerializer<out AlriRenType>>(
                                characterReferenceSerializer,
                                contentReferenceSerializer,
                                depthToImageSerializer,
                                edgeToImageSerializer,
                                endFrameSerializer,
                                futureSerializer,
                                imageReferenceSerializer,
                                imageToImageSerializer,
                                poseToImageSerializer,
                                startFrameSerializer,
                                styleReferenceSerializer,
                                textImageInputSerializer,
                                videoReferenceSerializer
                            )

                            // A new SealedClassSerializer, along with every array above, is
                            // constructed each time kind 11 is invoked, so a caller that needs it
                            // repeatedly can keep the returned serializer.
                            SealedClassSerializer(
                                "ai.leonardo.generate.domain.models.AlriRenType",
                                baseClass,
                                subclasses,
                                subclassSerializers,
                                classAnnotations
                            )
                        }
        // Kinds 12 to 23 follow kind 11's alphabetical order, with AlriRenTypeFuture skipped.
        // For example, 12 is CharacterReference, 16 is EndFrame and 17 is ImageReference.
        // Inserting a subclass means renumbering these kinds.
        12 ->{
            val characterReference = AlriRenType.CharacterReference
            val annotations = arrayOf<Annotation>()

            // Same arguments as characterReferenceSerializer inside kind 11, for callers that need
            // only this object's serializer.
            z_2("ai.leonardo.generate.domain.models.AlriRenType.CharacterReference", characterReference, annotations)

        }
        13 ->{
            val contentReference = AlriRenType.ContentReference
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.ContentReference", contentReference, annotations)


        }
        14 ->{
            val depthToImage = AlriRenType.DepthToImage
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.DepthToImage", depthToImage, annotations)

        }
        // EdgeToImage sits at index 3 of kind 11's array and comes before the skipped
        // AlriRenTypeFuture, so its kind is 12 + 3 = 15.
        15 ->{
            val edgeToImage = AlriRenType.EdgeToImage
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.EdgeToImage", edgeToImage, annotations)

        }
        16 ->{
            val endFrame = AlriRenType.EndFrame
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.EndFrame", endFrame, annotations)

        }

        17 ->{
            val imageReference = AlriRenType.ImageReference
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.ImageReference", imageReference, annotations)

        }
        // ImageToImage sits at index 7 of kind 11's array, after AlriRenTypeFuture, so one is
        // subtracted: 12 + 7 − 1 = 18.
        18 ->{
            val imageToImage = AlriRenType.ImageToImage
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.ImageToImage", imageToImage, annotations)

        }
        19 ->{
            val poseToImage = AlriRenType.PoseToImage
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.PoseToImage", poseToImage, annotations)

        }
        20 ->{
            val startFrame = AlriRenType.StartFrame
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.StartFrame", startFrame, annotations)

        }
        21 ->{
            val styleReference = AlriRenType.StyleReference
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.StyleReference", styleReference, annotations)

        }
        22 ->{
            val textImageInput = AlriRenType.TextImageInput
            val annotations = arrayOf<Annotation>()
            z_2("ai.leonardo.generate.domain.models.AlriRenType.TextImageInput", textImageInput, annotations)

        }
        // VideoReference is the last of the twelve single-object kinds, 12 + 12 − 1 = 23; kinds 24
        // and 25 have no branch here and reach else.
        23 ->{
            val videoReference = AlriRenType.VideoReference
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.AlriRenType.VideoReference", videoReference, annotations)

        }
        26 -> {
            // Kind 26 follows kind 6's pattern for GenerationFlowType; all three subclasses are
            // objects, so each serializer comes from a z_2 call rather than a dedicated serializer
            // object.
            val baseClass = GenerationFlowType::class
            // The order is Image, PrireRo, Video, and it must match subclassSerializers below
            // index by index.
            val subclasses = arrayOf<KClass<out GenerationFlowType>>(
                GenerationFlowType.Image::class,
                GenerationFlowType.PrireRo::class,
                GenerationFlowType.Video::class
            )

            // These three z_2 calls use the same strings and objects as kind 27, kind 28 and the
            // else branch, in that order.
            val image = GenerationFlowType.Image
            val imageAnnotations = arrayOf<Annotation>()
            val imageSerializer =
                z_2(
                    "ai.leonardo.generate.domain.models.GenerationFlowType.Image",
                    image,
                    imageAnnotations
                )
            val prireRoAnnotations = arrayOf<Annotation>()
            val prireRoSerializer =
                z_2(
                    "ai.leonardo.generate.domain.models.GenerationFlowType.PrireRo",
                    GenerationFlowType.PrireRo,
                    prireRoAnnotations
                )
            val videoAnnotations = arrayOf<Annotation>()
            val videoSerializer =
                z_2(
                    "ai.leonardo.generate.domain.models.GenerationFlowType.Video",
                    GenerationFlowType.Video,
                    videoAnnotations
                )

            val classAnnotations = arrayOf<Annotation>()

            // Index 0 is Image, 1 PrireRo and 2 Video; the single-object kinds follow as 27 +
            // index, giving 27, 28 and, for Video, the else branch in place of 29.
            val subclassSerializers = arrayOf<KSerializer<out GenerationFlowType>>(imageSerializer,
                prireRoSerializer, videoSerializer)

            // The same length and serial-name checks as in kind 6 apply; the base serial name here
            // is the prefix shared by all three subclass names.
            SealedClassSerializer(
                "ai.leonardo.generate.domain.models.GenerationFlowType",
                baseClass,
                subclasses,
                subclassSerializers,
                classAnnotations
            )
        }
        // Kind 27 repeats imageSerializer from kind 26 with identical arguments.
        27 -> {
            val image = GenerationFlowType.Image
            val annotations = arrayOf<Annotation>()

            z_2("ai.leonardo.generate.domain.models.GenerationFlowType.Image", image, annotations)
        }
        // Kind 28 repeats prireRoSerializer from kind 26 with identical arguments.
        28 -> {
            val prireRo = GenerationFlowType.PrireRo
            val annotations = arrayOf<Annotation>()

            z_2(
                "ai.leonardo.generate.domain.models.GenerationFlowType.PrireRo",
                prireRo,
                annotations
            )
        }
        else -> {
            // Every kind without its own branch, such as -1, 24, 25 or 29, lands here and gets
            // this Video serializer; adding a branch for such a number changes the result for
            // callers already passing it.
            val video = GenerationFlowType.Video
            val annotations = arrayOf<Annotation>()
            z_2(
                "ai.leonardo.generate.domain.models.GenerationFlowType.Video",
                video,
                annotations
            )
        }

    }
}
