/*
 * The navigation-options helper that the route-opening events (OpenGenerate, OpenCaldaZa) call
 * before they navigate (it builds NavOptions from a compiled builder block), the nearest standard
 * aspect ratio, and the base of the cost modifiers that extend this class.
 */
package app.util

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.presets.AspectRatio
import app.presets.FiveToFourRatio
import app.presets.FiveToSixRatio
import app.presets.FourToFiveRatio
import app.presets.FourToThreeRatio
import app.presets.NineToSixteenRatio
import app.presets.OnePointEightFiveToOneRatio
import app.presets.OneToOneRatio
import app.presets.OneToThreeRatio
import app.presets.OneToTwoRatio
import app.presets.SixToFiveRatio
import app.presets.SixteenToNineRatio
import app.presets.ThreeToFourRatio
import app.presets.ThreeToOneRatio
import app.presets.ThreeToTwoRatio
import app.presets.TwoPointFourToOneRatio
import app.presets.TwoToOneRatio
import app.presets.TwoToThreeRatio

/**
 * Base of the cost modifiers (fixed and per-megapixel) that carry rounding settings; its companion
 * holds the statics compiled callers reach through this class's name.
 */
abstract class AppUtils {
    /** The rounding settings this modifier applies; none unless the modifier sets them. */
    open val codec: Any?
        get() = null

    companion object {
        /** The navigation options that [block] sets on a fresh builder (Navigation's navOptions). */
        @JvmStatic
        fun buildOptions(block: (NavOptionsBuilder) -> Any?): NavOptions = navOptions { block(this) }

        /** The standard presets, widest first (the ones VectorUtils.rememberNearestAspectRatio names). */
        private val standardRatios: List<AspectRatio> by lazy {
            listOf(
                ThreeToOneRatio.INSTANCE,
                TwoPointFourToOneRatio.INSTANCE,
                TwoToOneRatio.INSTANCE,
                OnePointEightFiveToOneRatio.INSTANCE,
                SixteenToNineRatio.INSTANCE,
                ThreeToTwoRatio.INSTANCE,
                FourToThreeRatio.INSTANCE,
                FiveToFourRatio.INSTANCE,
                SixToFiveRatio.INSTANCE,
                OneToOneRatio.INSTANCE,
                FourToFiveRatio.INSTANCE,
                FiveToSixRatio.INSTANCE,
                ThreeToFourRatio.INSTANCE,
                TwoToThreeRatio.INSTANCE,
                NineToSixteenRatio.INSTANCE,
                OneToTwoRatio.INSTANCE,
                OneToThreeRatio.INSTANCE,
            )
        }

        /**
         * The standard preset whose width:height is nearest to [width]:[height], as in
         * VectorUtils.rememberNearestAspectRatio but over the app.presets family the callers use.
         * A zero or negative side gives null, and so does a nearest preset more than 5% away.
         */
        @JvmStatic
        fun findNearestAspectRatio(width: Double, height: Double): AspectRatio? {
            if (width <= 0.0 || height <= 0.0) return null
            val targetRatio = width / height
            val nearest = standardRatios.minByOrNull { kotlin.math.abs(it.width / it.height - targetRatio) }
                ?: return null
            val relDiff = kotlin.math.abs(nearest.width / nearest.height - targetRatio) / targetRatio
            return if (relDiff <= 0.05) nearest else null
        }
    }
}
