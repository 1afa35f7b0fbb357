/*
 * Turns a four-argument call into one of several composable screens, chosen by the variant fixed
 * at construction, after casting the arguments to the types each branch needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.leonardo.ixdavik

import android.content.Context
import app.core2.shimmerModifier
import app.home.ui.HomeScreen
import app.home.ui.cardWidth
import app.profile2.ProfileScreen
import app.theme.RadiusSize
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape

// Holds several screen lambdas; the variant selects which one runs.
class ScreenRenderer(private val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch except 3 uses p3 as the composer and returns Unit. Branch 3 passes all four
     * arguments to x9.t_2 and returns its result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                IxdaVikPicker(null, p3 as Composer, 0)
            }
            1 -> {
                // Shimmering placeholder card in a lazy list
                val composer = p3 as Composer
                val changed = p4 as Int
                val composerImpl = composer as ea.j0_2
                // p4 holds the changed flags. The placeholder is drawn only when O returns true
                // for bit 1 and the 0x81 test; otherwise R is called.
                if (composerImpl.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val tagModifier = Modifier.sentryTag("<anonymous>")
                    // The size comes from cardWidth with the 0.6666667f ratio, then is combined
                    // with RadiusSize.Small.dp before the shimmer is applied.
                    val sizeModifier = c9.r2_2.p(androidx.compose.ui.Modifier, cardWidth).aspectRatio(0.6666667f, false)
                    c9.s_2.a(
                        tagModifier.c(shimmerModifier(composer, xa.h_2.c(sizeModifier, RoundedCornerShape(RadiusSize.Small.dp)))),
                        composer,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                HomeScreen(null, p3 as Composer, 0)
            }
            3 -> {
                return x9.t_2(p1 as jx.g_2, p2 as Context, p3 as x9.w_2, p4 as lc.b_2)
            }
            else -> {
                // Any variant outside 0–3 renders ProfileScreen.
                ProfileScreen(null, p3 as Composer, 0)
            }
        }
        return Unit
    }
}
