/*
 * Maps a ratio string to an AspectRatio. The eight fixed ratios and "auto" resolve to shared
 * singleton instances, and any other text becomes a new CustomRatio built from that text.
 * serializer returns the AspectRatio companion's serializer.
 */
package app.editor.action

import kotlinx.serialization.KSerializer
// The fixed ratios are the singletons AspectRatio.toRatioString compares against.
import app.editor.action.OneToOneRatio.INSTANCE as OneToOneAspectRatio
import app.editor.action.SixteenToNineRatio.INSTANCE as SixteenToNineAspectRatio
import app.editor.action.FourToFiveRatio.INSTANCE as FourToFiveAspectRatio
import app.editor.action.NineToSixteenRatio.INSTANCE as NineToSixteenAspectRatio
import app.editor.action.TwoToThreeRatio.INSTANCE as TwoToThreeAspectRatio
import app.editor.action.ThreeToFourRatio.INSTANCE as ThreeToFourAspectRatio
import app.editor.action.NineToTwentyOneRatio.INSTANCE as NineToTwentyOneAspectRatio
import app.editor.action.TwentyOneToNineRatio.INSTANCE as TwentyOneToNineAspectRatio
import app.editor.action.AutoRatio.INSTANCE as AutoAspectRatio

object AspectRatioParser {

  /**
   * Matching uses the lowercased input, so "AUTO" yields the auto singleton, while the CustomRatio
   * fallback keeps the original text, e.g. "3:2" becomes CustomRatio("3:2").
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

  fun serializer(): KSerializer<AspectRatio> = AspectRatio.Companion.serializer()
}
