/*
 * Builds the serializers of the video editor's aspect ratios, which AspectRatio and each ratio
 * singleton keep behind a lazy delegate. Formerly kinds 9 to 18 of DeferredFactory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.editor.action

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Produces the serializer belonging to [kind] each time it is invoked (formerly kinds 9 to 18 of
 * DeferredFactory, with the same numbers): 9 is the serializer of the whole AspectRatio family,
 * 10 to 18 those of the fixed ratios in alphabetical order. A fixed ratio is written under its
 * short name ("NineToSixteen"), as CustomRatio is under "Custom".
 */
class AspectRatioSerializerFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The subclass array and the serializer array are matched by position.
        9 -> SealedClassSerializer(
            "ai.leonardo.common.models.AspectRatio",
            AspectRatio::class,
            arrayOf(
                AutoRatio::class,
                FourToFiveRatio::class,
                NineToSixteenRatio::class,
                NineToTwentyOneRatio::class,
                OneToOneRatio::class,
                SixteenToNineRatio::class,
                ThreeToFourRatio::class,
                TwentyOneToNineRatio::class,
                TwoToThreeRatio::class,
                CustomRatio::class
            ),
            arrayOf<KSerializer<out AspectRatio>>(
                ObjectSerializer("Auto", AutoRatio.INSTANCE, emptyArray()),
                ObjectSerializer("FourToFive", FourToFiveRatio.INSTANCE, emptyArray()),
                ObjectSerializer("NineToSixteen", NineToSixteenRatio.INSTANCE, emptyArray()),
                ObjectSerializer("NineToTwentyOne", NineToTwentyOneRatio.INSTANCE, emptyArray()),
                ObjectSerializer("OneToOne", OneToOneRatio.INSTANCE, emptyArray()),
                ObjectSerializer("SixteenToNine", SixteenToNineRatio.INSTANCE, emptyArray()),
                ObjectSerializer("ThreeToFour", ThreeToFourRatio.INSTANCE, emptyArray()),
                ObjectSerializer("TwentyOneToNine", TwentyOneToNineRatio.INSTANCE, emptyArray()),
                ObjectSerializer("TwoToThree", TwoToThreeRatio.INSTANCE, emptyArray()),
                CustomRatioSerializer
            ),
            emptyArray()
        )
        10 -> ObjectSerializer("Auto", AutoRatio.INSTANCE, emptyArray())
        11 -> ObjectSerializer("FourToFive", FourToFiveRatio.INSTANCE, emptyArray())
        12 -> ObjectSerializer("NineToSixteen", NineToSixteenRatio.INSTANCE, emptyArray())
        13 -> ObjectSerializer("NineToTwentyOne", NineToTwentyOneRatio.INSTANCE, emptyArray())
        14 -> ObjectSerializer("OneToOne", OneToOneRatio.INSTANCE, emptyArray())
        15 -> ObjectSerializer("SixteenToNine", SixteenToNineRatio.INSTANCE, emptyArray())
        16 -> ObjectSerializer("ThreeToFour", ThreeToFourRatio.INSTANCE, emptyArray())
        17 -> ObjectSerializer("TwentyOneToNine", TwentyOneToNineRatio.INSTANCE, emptyArray())
        18 -> ObjectSerializer("TwoToThree", TwoToThreeRatio.INSTANCE, emptyArray())
        else -> throw IllegalArgumentException("No aspect ratio serializer for kind $kind")
    }
}
