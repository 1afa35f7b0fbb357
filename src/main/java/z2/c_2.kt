/*
 * The minified name under which lowered screens draw the design system's spacers, with the
 * composer and the changed flags passed by hand (R8 merged the spacers' file class under one
 * name with one-letter members). Each member draws app.designsystem.state's spacer of the same
 * size; the letters are those the recent-uploads picker's lowered screen calls where its readable
 * form names the spacer.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package z2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.designsystem.state.Dimens
import app.designsystem.state.HorizontalSpacerXSmall
import app.designsystem.state.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerXXSmall

/** The design system's spacers under their minified names. */
object c_2 {
    /** The square spacer of the medium spacing token. */
    @JvmStatic
    fun f(composer: Composer, changed: Int) = draw(composer) { SpacerMedium() }

    /** The square spacer of the extra-large spacing token. */
    @JvmStatic
    fun i(composer: Composer, changed: Int) = draw(composer) { Spacer(Modifier.size(Dimens.xLarge)) }

    /** The spacer as wide as the extra-small spacing token, for a row. */
    @JvmStatic
    fun k(composer: Composer, changed: Int) = draw(composer) { HorizontalSpacerXSmall() }

    /** The square spacer of the large spacing token. */
    @JvmStatic
    fun l(composer: Composer, changed: Int) = draw(composer) { SpacerLarge() }

    /** The square spacer of the step below extra-small. */
    @JvmStatic
    fun m(composer: Composer, changed: Int) = draw(composer) { SpacerXXSmall() }

    /** Runs [content] in the composition of [composer]. */
    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
