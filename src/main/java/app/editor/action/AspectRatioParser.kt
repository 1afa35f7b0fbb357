package app.editor.action

import kotlinx.serialization.KSerializer

object AspectRatioParser {

  /**
   * Matching ignores case, so "AUTO" gives AutoAspectRatio. Any other string, even one without a
   * colon, becomes a CustomRatio.
   */
  fun parse(value: String): AspectRatio =
      when (value.lowercase()) {
          "1:1" -> OneToOneAspectRatio
          "16:9" -> SixteenToNineAspectRatio
          "4:5" -> FourToFiveAspectRatio
          "9:16" -> NineToSixteenAspectRatio
          "2:3" -> TwoToThreeAspectRatio
          "3:4" -> ThreeToFourAspectRatio
          "9:21" -> NineToTwentyOneAspectRatio
          "21:9" -> TwentyOneToNineAspectRatio
          "auto" -> AutoAspectRatio
          else -> CustomRatio(value)
      }

  fun serializer(): KSerializer<AspectRatio> = AspectRatio.serializer()
}
