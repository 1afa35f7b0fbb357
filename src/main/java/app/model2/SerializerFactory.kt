/*
 * A zero-argument function object whose invoke returns a value chosen by the case index fixed at
 * construction. Indices 0 to 15 yield kotlinx.serialization serializers, or the results of
 * listOf over model constants. Other indices throw (see SerializerFactoryLibraryCopies.kt). No
 * branch caches anything, so each invoke builds new serializer instances. The file-level Suppress
 * and OptIn let the code reach the library's internal members, such as createSimpleEnumSerializer
 * and ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model2

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.domain.models.AlriRenType as ImageInput
import app.editor.ModelKind
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer
import app.model2.Measure as GuidanceStrengthType
import app.model.PlanTier as SubscriptionPlan

class SerializerFactory(private val caseIndex: Int) : Function0<Any?> {
    
    override fun invoke(): Any? {
        // Any index not listed, including negative ones and those above 28, falls through to the
        // else branch.
        return when (caseIndex) {
            0 -> SDVersion.serializer()
            1 -> ImageInput.Companion.serializer()
            2 -> GuidanceStrengthType.Companion.serializer()
            // Builds an enum serializer under the given serial name from the enum's values; cases
            // 4 and 8 build equal serializers, as do cases 9 and 14.
            3 -> createSimpleEnumSerializer("ai.leonardo.common.models.SubscriptionPlan", SubscriptionPlan.values())
            4 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            5 -> {
                // The subclasses and subclassSerializers arrays are matched by position, so
                // NoneMeasure, Options and Weight must stay in the same order as their
                // serializers.
                SealedClassSerializer(
                    serialName = "ai.leonardo.common.models.GuidanceStrengthType",
                    baseClass = GuidanceStrengthType::class,
                    subclasses = arrayOf(NoneMeasure::class, Options::class, Weight::class),
                    subclassSerializers = arrayOf(
                        ObjectSerializer("None", NoneMeasure.INSTANCE, emptyArray()),
                        OptionsSerializer,
                        WeightSerializer
                    ),
                    classAnnotations = emptyArray()
                )
            }
            // Builds the same "None" object serializer as the first sealed subclass in case 5, as
            // a separate instance.
            6 -> ObjectSerializer("None", NoneMeasure.INSTANCE, emptyArray())
            7 -> {
                val inner = createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
                // Wraps the StrengthType enum serializer so that lists of StrengthType can be
                // encoded and decoded.
                ListSerializer(inner)
            }
            8 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            9 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            10 -> ListSerializer(ModelKind.Companion.serializer())
            // The constants are passed to listOf in this order, and each invoke makes a
            // new call.
            11 -> listOf(
                SmallSize.SMALL,
                MediumSize.MEDIUM,
                LargeSize.LARGE
            )
            12 -> listOf(
                FacebookFormat.FACEBOOK,
                InstagramFormat.INSTAGRAM,
                TwitterXFormat.TWITTERX,
                TikTokFormat.TIKTOK,
                DesktopFormat.DESKTOP,
                MobileFormat.MOBILE,
                TvFormat.TV,
                SquareFormat.SQUARE,
                CinemaFormat.CINEMA,
                WideFormat.WIDE
            )
            13 -> listOf(
                LowDetail.LOW,
                MediumDetail.MEDIUM,
                HighDetail.HIGH
            )
            14 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            15 -> ListSerializer(ModelKind.Companion.serializer())
            // Kinds 16 to 28 and the else branch (library calls that no caller of this class
            // reaches) moved unchanged to SerializerFactoryLibraryCopies.kt.
            else -> throw IllegalArgumentException("Unknown serializer kind $caseIndex")
        }
    }
}
