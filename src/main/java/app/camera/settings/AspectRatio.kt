/*
 * Defines fixed width-to-height ratios as singleton subclasses that each hold their two numbers.
 * AutoAspectRatio holds 0.0 for both, and Custom covers any other text.
 */
package app.camera.settings

import kotlinx.serialization.Serializable

@Serializable
sealed class AspectRatio(
  val widthRatio: Double,
  val heightRatio: Double,
) {

  object OneToOneRatio : AspectRatio(1.0, 1.0)
  object TwoToThree : AspectRatio(2.0, 3.0)
  object ThreeToFourRatio : AspectRatio(3.0, 4.0)
  object FourToFiveRatio : AspectRatio(4.0, 5.0)
  object SixteenToNineRatio : AspectRatio(16.0, 9.0)
  object TwentyOneToNineRatio : AspectRatio(21.0, 9.0)

  object NineToSixteenRatio : AspectRatio(9.0, 16.0)
  object NineToTwentyOneRatio : AspectRatio(9.0, 21.0)
  object AutoAspectRatio : AspectRatio(0.0, 0.0)

  companion object {
    /**
     * Lowercases the text and then matches it exactly, so "AUTO" finds AutoAspectRatio. Text such
     * as " 1:1" or "1/1" falls through to Custom, which parses the numbers itself.
     */
    fun parse(value: String): AspectRatio =
      when (value.lowercase()) {
        "auto" -> AutoAspectRatio
        "1:1" -> OneToOneRatio
        "2:3" -> TwoToThree

        "3:4" -> ThreeToFourRatio
        "4:5" -> FourToFiveRatio
        "9:16" -> NineToSixteenRatio
        "9:21" -> NineToTwentyOneRatio
        "16:9" -> SixteenToNineRatio
        "21:9" -> TwentyOneToNineRatio
        else -> Custom(value)
      }
  }
}
