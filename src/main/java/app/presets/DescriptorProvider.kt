/*
 * The lazy initialisers of the guidance option classes in app.guidance2, merged into one
 * zero-argument function chosen by a kind number (like app.model2.SerializerFactory for the
 * app.model2 versions of these classes): the weight serializers, and the fixed lists of contrast
 * levels, sizes and platforms.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.presets

import app.guidance2.CinemaPlatform
import app.guidance2.ContrastHigh
import app.guidance2.ContrastLow
import app.guidance2.ContrastMedium
import app.guidance2.DesktopPlatform
import app.guidance2.FacebookPlatform
import app.guidance2.InstagramPlatform
import app.guidance2.MobilePlatform
import app.guidance2.SizeLarge
import app.guidance2.SizeMedium
import app.guidance2.SizeSmall
import app.guidance2.SquarePlatform
import app.guidance2.TikTokPlatform
import app.guidance2.TvPlatform
import app.guidance2.TwitterXPlatform
import app.guidance2.Weight
import app.guidance2.WeightNone
import app.guidance2.WeightOption
import app.guidance2.WeightSerializer
import app.guidance2.WideFormat
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds, on each call, the value its [kind] names: 10 the contrast levels, 19 the serializer of
 * [WeightOption], 20 the serializer of [WeightNone], 25 the sizes, 26 the platforms. Lazy holders
 * wrap it so the value is built once, when first read.
 */
class DescriptorProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Lowest contrast first, in the order of their ordinals 1 to 3.
            10 -> listOf(ContrastLow.low, ContrastMedium.medium, ContrastHigh.high)
            // The subclasses and their serializers pair up by position.
            19 ->
                SealedClassSerializer(
                    "app.guidance2.WeightOption",
                    WeightOption::class,
                    arrayOf(Weight::class, WeightNone::class),
                    arrayOf(WeightSerializer, ObjectSerializer("None", WeightNone.INSTANCE, emptyArray())),
                    emptyArray(),
                )
            20 -> ObjectSerializer("None", WeightNone.INSTANCE, emptyArray())
            25 -> listOf(SizeSmall.small, SizeMedium.medium, SizeLarge.large)
            // The same order as the app.model2 formats.
            26 ->
                listOf(
                    FacebookPlatform.facebook,
                    InstagramPlatform.instagram,
                    TwitterXPlatform.twitterX,
                    TikTokPlatform.tikTok,
                    DesktopPlatform.desktop,
                    MobilePlatform.mobile,
                    TvPlatform.tv,
                    SquarePlatform.square,
                    CinemaPlatform.cinema,
                    WideFormat.wide,
                )
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
}
