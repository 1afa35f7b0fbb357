/*
 * The spacer the blueprint overview's lowered error view draws between its title and the retry
 * button, under the minified name it calls (z2.c_2.g, with the composer and changed flags passed
 * by hand): the design system's vertical spacer of the medium spacing token, as the readable
 * error views of the other overview versions draw it.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.blueprints.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.designsystem.state.VerticalSpacerMedium

/** Draws the medium vertical spacer in the composition of [composer]. */
fun z2.c_2.g(composer: Composer, changed: Int) {
    val spacer: @Composable () -> Unit = { VerticalSpacerMedium() }
    (spacer as (Composer, Int) -> Unit).invoke(composer, 0)
}
