/*
 * Maps each kind to one fixed call and runs that call again on every invoke, with nothing cached,
 * so each call may give a new object. Kinds 15 to 25 cover aspect-ratio serializers. Kind 15
 * builds the full set over ten subclasses, 16 to 24 build one named entry each, and 25 asks
 * VideoAspectRatio directly.
 */
package app.braze.dispatch

import androidx.compose.runtime.mutableStateOf
import app.camera.settings.AutoAspectRatio
import app.camera.settings.Custom
import app.camera.settings.CustomSerializer
import app.camera.settings.FourToFiveRatio
import app.camera.settings.NineToSixteenRatio
import app.camera.settings.NineToTwentyOneRatio
import app.camera.settings.OneToOneRatio
import app.camera.settings.SixteenToNineRatio
import app.camera.settings.ThreeToFourRatio
import app.camera.settings.TwentyOneToNineRatio
import app.camera.settings.TwoToThree
import app.camera.settings.VideoAspectRatio
import app.guidance2.AddedGuidanceSerializer
import app.guidance2.VideoAddedGuidanceSerializer
import app.core.y4_2
import app.core.y5_2
import app.core.y6
import app.core.z0_2
import com.braze.ui.actions.NewsfeedAction
import com.braze.ui.actions.UriAction
import ea.*

// Yields a different value for each kind when invoked.
class ActionSupplier(@JvmField val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> y4_2.d()
      1 -> y5_2.b()
      2 -> y5_2.c()
      3 -> y5_2.d()
      4 -> y5_2.e()
      5 -> y6.m()
      6 -> z0_2.q("feed_displayed")
      7 -> z0_2.b()
      8 -> z0_2.c()
      9 -> NewsfeedAction.a()
      10 -> UriAction.m()
      11 -> UriAction.h()
      12 -> UriAction.l()
      13 -> UriAction.b()
      // Kind 14 gives a new Compose state holder whose value starts as null.
      14 -> mutableStateOf(null)
      // The class array and the serializer array list the ten ratios in the same order, entry for
      // entry, with Custom using CustomSerializer instead of a named z_2 entry.
      15 ->
        ox.f_2(
          "ai.leonardo.caldaza.VideoAspectRatio",
          VideoAspectRatio::class,
          arrayOf(
            AutoAspectRatio::class,
            Custom::class,
            FourToFiveRatio::class,
            NineToSixteenRatio::class,
            NineToTwentyOneRatio::class,
            OneToOneRatio::class,
            SixteenToNineRatio::class,
            ThreeToFourRatio::class,
            TwentyOneToNineRatio::class,
            TwoToThree::class,
          ),
          arrayOf(
            sx.z_2("Auto", AutoAspectRatio, arrayOf()),
            CustomSerializer,
            sx.z_2("FourToFive", FourToFiveRatio, arrayOf()),
            sx.z_2("NineToSixteen", NineToSixteenRatio, arrayOf()),
            sx.z_2("NineToTwentyOne", NineToTwentyOneRatio, arrayOf()),
            sx.z_2("OneToOne", OneToOneRatio, arrayOf()),
            sx.z_2("SixteenToNine", SixteenToNineRatio, arrayOf()),
            sx.z_2("ThreeToFour", ThreeToFourRatio, arrayOf()),
            sx.z_2("TwentyOneToNine", TwentyOneToNineRatio, arrayOf()),
            sx.z_2("TwoToThree", TwoToThree, arrayOf()),
          ),
          arrayOf(),
        )
      // These nine entries repeat the ones inside kind 15 by name and object, so a change made in
      // one place leaves the other as it was.
      16 -> sx.z_2("Auto", AutoAspectRatio, arrayOf())
      17 -> sx.z_2("FourToFive", FourToFiveRatio, arrayOf())
      18 -> sx.z_2("NineToSixteen", NineToSixteenRatio, arrayOf())
      19 -> sx.z_2("NineToTwentyOne", NineToTwentyOneRatio, arrayOf())
      20 -> sx.z_2("OneToOne", OneToOneRatio, arrayOf())
      21 -> sx.z_2("SixteenToNine", SixteenToNineRatio, arrayOf())
      22 -> sx.z_2("ThreeToFour", ThreeToFourRatio, arrayOf())
      23 -> sx.z_2("TwentyOneToNine", TwentyOneToNineRatio, arrayOf())
      24 -> sx.z_2("TwoToThree", TwoToThree, arrayOf())
      25 -> VideoAspectRatio.serializer()
      // Kinds 26 and 27 wrap the two guidance serializers, each with 0 as the second argument.
      26 -> sx.d_2(AddedGuidanceSerializer, 0)
      27 -> sx.d_2(VideoAddedGuidanceSerializer, 0)
      // Kind 28 passes sx.q1_2.a twice; any kind below 0 or above 28 reaches the final branch.
      28 -> sx.f0_2(sx.q1_2.a, sx.q1_2.a, 1)
      else -> hi.x_2.a(g.o_2(20))
    }
  }
}
