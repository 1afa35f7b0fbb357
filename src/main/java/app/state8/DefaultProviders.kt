// The serializer factories used below are published for generated code only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state8

import attributes.Attributes2
import cache.CacheConfig
import ai.leonardo.generated.CharacterReference
import ai.leonardo.generated.ContentReference
import ai.leonardo.generated.ControlInput
import ai.leonardo.generated.DepthToImage
import ai.leonardo.generated.EdgeToImage
import ai.leonardo.generated.EndFrame
import ai.leonardo.generated.Future2
import ai.leonardo.generated.FutureSerializer
import ai.leonardo.generated.ImageReference
import ai.leonardo.generated.ImageToImage
import ai.leonardo.generated.PoseToImage
import ai.leonardo.generated.StartFrame
import ai.leonardo.generated.StyleReference
import ai.leonardo.generated.TextImageInput
import ai.leonardo.generated.VideoReference
import helpers.fromInitializer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlin.random.Random
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import lambdas.LambdaGroup
import network.ClientWrapper

/**
 * Each id picks one fixed default. Because invoke re-runs its when branch on every call,
 * object-building ids return a fresh instance each time, and ids 1, 5, 6 and 8 fail on every call.
 */
class DefaultProviders(@JvmField val id: Int) : () -> Any? {

    /**
     * Only ids 0 through 28 have their own branch. Any other id, including negative ones, falls to
     * the else branch, which uses LambdaGroup(25).
     */
    override fun invoke(): Any? = when(id) {
    0 -> runtimeError("Unexpected call to default provider")
    // The standard error function throws IllegalStateException with this message, so a lookup that
    // reaches this id fails instead of returning null.
    1 -> error("CompositionLocal LocalHostDefaultProvider not present")
    2 -> {
        // A new OkHttp-backed HttpClient is created and wrapped on every invocation, so repeated
        // calls never share one client or its connections.
        val clientWrapper= ClientWrapper(HttpClient(OkHttp))

        clientWrapper
    }
    // The serial name is the enum's fully qualified name, and the serializer covers every constant
    // returned by values(), in declaration order. Id 4 does the same for Month.
    3 -> createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
    4 -> createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values())
    // Like id 1, ids 5, 6 and 8 have no usable default and throw, so a caller must supply the
    // value explicitly.
    5 -> error("No ButtonSize provided")
    6 -> error("No chip size provided")
    7 -> stateOf(false)
    8 -> error("No segmented control size provided")
    9 -> ModifierProvider(0)
    10 -> stateOf(false)
    11 -> stateOf(false)
    // The subclass array and the serializer array are matched by position, so both must keep the
    // same order and the same length of 13. For example, index 5 pairs Future2 with
    // FutureSerializer, and every other index pairs an object with an ObjectSerializer. Serial
    // names mostly repeat the class name, except StartFrame, which is named "ImageToVideo", and
    // VideoReference, which is named "VideoReferenceBase". The final empty array passes no class
    // annotations.
    12 -> SealedClassSerializer(
        "ai.leonardo.generated.AlriRenType",
        ControlInput::class,
        arrayOf(
            CharacterReference::class,
            ContentReference::class,
            DepthToImage::class,
            EdgeToImage::class,
            EndFrame::class,
            Future2::class,
            ImageReference::class,
            ImageToImage::class,
            PoseToImage::class,
            StartFrame::class,
            StyleReference::class,
            TextImageInput::class,
            VideoReference::class
        ),
        arrayOf(
            ObjectSerializer(
                "CharacterReference",
                CharacterReference,
                arrayOf()
            ),
            ObjectSerializer(
                "ContentReference",
                ContentReference,
                arrayOf()
            ),
            ObjectSerializer(
                "DepthToImage",
                DepthToImage,
                arrayOf()
            ),
            ObjectSerializer(
                "EdgeToImage",
                EdgeToImage,
                arrayOf()
            ),
            ObjectSerializer(
                "EndFrame",
                EndFrame,
                arrayOf()
            ),
            FutureSerializer,
            ObjectSerializer(
                "ImageReference",
                ImageReference,
                arrayOf()
            ),
            ObjectSerializer(
                "ImageToImage",
                ImageToImage,
                arrayOf()
            ),
            ObjectSerializer(
                "PoseToImage",
                PoseToImage,
                arrayOf()
            ),
            ObjectSerializer(
                "ImageToVideo",
                StartFrame,
                arrayOf()
            ),
            ObjectSerializer(
                "StyleReference",
                StyleReference,
                arrayOf()
            ),
            ObjectSerializer(
                "TextImageInput",
                TextImageInput,
                arrayOf()
            ),
            ObjectSerializer(
                "VideoReferenceBase",
                VideoReference,
                arrayOf()
            )
        ),
    arrayOf())
    // Ids 13 to 24 build standalone object serializers whose serial names match the entries inside
    // id 12. Renaming one therefore means renaming it in both places, or the standalone and sealed
    // encodings will disagree. Future2 has no standalone id here.
    13 -> ObjectSerializer(
        "CharacterReference",
        CharacterReference,
        arrayOf()
        )
    14 -> ObjectSerializer(
        "ContentReference",
        ContentReference,
        arrayOf()
        )
    15 -> ObjectSerializer(
        "DepthToImage",
        DepthToImage,
        arrayOf()
        )
    16 -> ObjectSerializer(
        "EdgeToImage",
        EdgeToImage,
        arrayOf()
        )
    17 -> ObjectSerializer(
        "EndFrame",
        EndFrame,
        arrayOf()
        )
    18 -> ObjectSerializer(
        "ImageReference",
        ImageReference,
        arrayOf()
        )
    19 -> ObjectSerializer(
        "ImageToImage",
        ImageToImage,
        arrayOf()
        )
    20 -> ObjectSerializer(
        "PoseToImage",
        PoseToImage,
        arrayOf()
        )
    // The serial name differs from the class StartFrame but matches the name used for it in id 12.
    21 -> ObjectSerializer(
        "ImageToVideo",
        StartFrame,
        arrayOf()
        )
    22 -> ObjectSerializer(
        "StyleReference",
        StyleReference,
        arrayOf()
        )
    23 -> ObjectSerializer(
        "TextImageInput",
        TextImageInput,
        arrayOf()
        )
    // The serial name carries a "Base" suffix that the class VideoReference lacks, and it matches
    // the last entry in id 12.
    24 -> ObjectSerializer(
        "VideoReferenceBase",
        VideoReference,
        arrayOf()
        )
    25 -> fromInitializer(LambdaGroup(16))
    // random value from 0x00010000 up to Int.MAX_VALUE
    26 -> Random.nextInt(0x7FFF0000) + 0x00010000
    27 -> CacheConfig(0, 0)
    28 -> Attributes2()
    else -> fromInitializer(LambdaGroup(25))
    }
}
