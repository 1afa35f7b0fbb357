/*
 * Maps an integer id to one of a fixed set of values, built when the instance is invoked rather
 * than when it is constructed. Ids 0, 10, 13, 25, 26 and 27 give lists of section or option
 * objects, ids 1 through 9 give initial state objects and helper results, and the remaining ids
 * give kotlinx.serialization serializers for lists, enums and a sealed hierarchy. Because the
 * class implements () -> Any, an instance fits wherever a no-argument factory is expected, and
 * callers must cast the result to the type their id implies.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import action.ActionState
import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.guidance2.CinemaPlatform
import app.guidance2.ContrastHigh
import app.guidance2.ContrastLow
import app.guidance2.ContrastMedium
import app.guidance2.DesktopPlatform
import app.guidance2.FacebookPlatform
import app.guidance2.InstagramPlatform
import app.guidance2.MobilePlatform
import app.guidance2.PlanTier
import app.guidance2.QualityHigh
import app.guidance2.QualityLow
import app.guidance2.QualityMedium
import app.guidance2.SizeLarge
import app.guidance2.SizeMedium
import app.guidance2.SizeSmall
import app.guidance2.SpeedFast
import app.guidance2.SpeedQuality
import app.guidance2.SpeedUltra
import app.guidance2.SquarePlatform
import app.guidance2.TikTokPlatform
import app.guidance2.TvPlatform
import app.guidance2.TwitterXPlatform
import app.guidance2.Weight
import app.guidance2.WeightNone
import app.guidance2.WeightOption
import app.guidance2.WeightValue
import app.guidance2.WideFormat
import app.imagegen.schema.ImageInput
import app.imagegen.state.ModelState
import com.braze.ui.support.ViewUtils
import compose.ComposerHelpers
import compose.lazy.ScreenRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Shared provider of lazily created values; [id] selects which value
 * [invoke] builds.
 */
class ComposerImpl(val id: Int) : () -> Any {

    /**
     * The when runs on every call, so each invocation builds new lists and serializer wrappers.
     * Any id outside 0 to 28, negative ones included, falls to the else branch and yields the same
     * kind of list serializer as ids 12 and 24 instead of failing.
     */
    override fun invoke(): Any =
        when (id) {
            // List order is kept exactly as written, so anything that indexes into this result
            // depends on this sequence.
            0 -> listOf(
                NuSection, OmicronSection, PiSection, ZetaSection, LambdaSection, XiSection, DeltaSection,
                AlphaSection, KappaSection, EtaSection, GammaSection, BetaSection, MuSection, RhoSection,
                EpsilonSection, IotaSection, ThetaSection,
            )
            1 -> ComposerHelpers.stateOf(false)
            2 -> ComposerHelpers.stateOf(false)
            3 -> ScreenRequest(0, 0)
            4 -> ActionState(null, 3)
            5 -> ViewUtils.c()
            6 -> ViewUtils.e()
            7 -> ViewUtils.g()
            8 -> ViewUtils.d()
            9 -> ViewUtils.h()
            10 -> listOf(ContrastLow, ContrastMedium, ContrastHigh)
            11 -> SDVersion.serializer()
            12 -> ListSerializer(ImageInput.serializer())
            13 -> listOf(SpeedFast, SpeedQuality, SpeedUltra)
            // Ids 11 and 14 give the same serializer, as do 18 and 22, 23 and 28, and 12, 24 and
            // the fallback, so either key of a pair works.
            14 -> SDVersion.serializer()
            15 -> ModelState.serializer()
            16 -> Weight.serializer()
            // The string becomes the serial name in the enum descriptor and must stay unchanged
            // for encoded data to keep matching; entries are encoded by their constant names.
            17 -> createSimpleEnumSerializer("ai.leonardo.common.models.SubscriptionPlan", PlanTier.values())
            18 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            // The subclass array and serializer array are paired by position, so WeightNone,
            // WeightOption and WeightValue must stay in the same order in both;
            // kotlinx.serialization rejects arrays of unequal length.
            19 -> SealedClassSerializer(
                "ai.leonardo.common.models.GuidanceStrengthType",
                Weight::class,
                arrayOf(WeightNone::class, WeightOption::class, WeightValue::class),
                arrayOf(
                    ObjectSerializer("None", WeightNone, emptyArray<Annotation>()),
                    WeightOption.serializer(),
                    WeightValue.serializer(),
                ),
                emptyArray<Annotation>(),
            )
            // Same object serializer as the first entry of the sealed serializer above, for when
            // the value is known to be WeightNone.
            20 -> ObjectSerializer("None", WeightNone, emptyArray<Annotation>())
            21 -> ListSerializer(
                createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values()),
            )
            22 -> createSimpleEnumSerializer("ai.leonardo.graphql.StrengthType", StrengthType.values())
            23 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            24 -> ListSerializer(ImageInput.serializer())
            25 -> listOf(SizeSmall, SizeMedium, SizeLarge)
            26 -> listOf(
                FacebookPlatform, InstagramPlatform, TwitterXPlatform, TvPlatform, DesktopPlatform,
                MobilePlatform, TikTokPlatform, SquarePlatform, CinemaPlatform, WideFormat,
            )
            27 -> listOf(QualityLow, QualityMedium, QualityHigh)
            28 -> createSimpleEnumSerializer("ai.leonardo.graphql.InitMediaType", InitMediaType.values())
            else -> ListSerializer(ImageInput.serializer())
        }
}
