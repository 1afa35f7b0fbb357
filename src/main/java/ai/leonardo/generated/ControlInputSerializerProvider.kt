/*
 * The serializer factories of the ControlInput hierarchy, merged into one zero-argument function
 * chosen by a kind number: 12 the sealed serializer of ControlInput, 13 to 24 the object
 * serializer of one stateless subtype each. The classes' lazy holders call it once, on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ai.leonardo.generated

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializer its [kind] names on each call. Kind 12 pairs each subtype with its
 * serializer by position; [Future] is the one subtype with fields and its own generated
 * serializer.
 */
class ControlInputSerializerProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            12 ->
                SealedClassSerializer(
                    "ai.leonardo.generated.ControlInput",
                    ControlInput::class,
                    arrayOf(
                        CharacterReference::class,
                        ContentReference::class,
                        DepthToImage::class,
                        EdgeToImage::class,
                        EndFrame::class,
                        Future::class,
                        ImageReference::class,
                        ImageToImage::class,
                        PoseToImage::class,
                        StartFrame::class,
                        StyleReference::class,
                        TextImageInput::class,
                        VideoReference::class,
                    ),
                    arrayOf(
                        objectSerializer(13),
                        objectSerializer(14),
                        objectSerializer(15),
                        objectSerializer(16),
                        objectSerializer(17),
                        Future.serializer(),
                        objectSerializer(18),
                        objectSerializer(19),
                        objectSerializer(20),
                        objectSerializer(21),
                        objectSerializer(22),
                        objectSerializer(23),
                        objectSerializer(24),
                    ),
                    emptyArray(),
                )
            else -> objectSerializer(kind)
        }

    /** The object serializer of the stateless subtype that [kind] 13 to 24 names. */
    private fun objectSerializer(kind: Int): ObjectSerializer<out ControlInput> =
        when (kind) {
            13 -> ObjectSerializer("CharacterReference", CharacterReference.INSTANCE, emptyArray())
            14 -> ObjectSerializer("ContentReference", ContentReference.INSTANCE, emptyArray())
            15 -> ObjectSerializer("DepthToImage", DepthToImage.INSTANCE, emptyArray())
            16 -> ObjectSerializer("EdgeToImage", EdgeToImage.INSTANCE, emptyArray())
            17 -> ObjectSerializer("EndFrame", EndFrame.INSTANCE, emptyArray())
            18 -> ObjectSerializer("ImageReference", ImageReference.INSTANCE, emptyArray())
            19 -> ObjectSerializer("ImageToImage", ImageToImage.INSTANCE, emptyArray())
            20 -> ObjectSerializer("PoseToImage", PoseToImage.INSTANCE, emptyArray())
            21 -> ObjectSerializer("StartFrame", StartFrame.INSTANCE, emptyArray())
            22 -> ObjectSerializer("StyleReference", StyleReference.INSTANCE, emptyArray())
            23 -> ObjectSerializer("TextImageInput", TextImageInput.INSTANCE, emptyArray())
            else -> ObjectSerializer("VideoReference", VideoReference.INSTANCE, emptyArray())
        }
}
