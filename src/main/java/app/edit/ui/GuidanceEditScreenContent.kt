/*
 * The edit-guidance screen as a four-argument content lambda (candidate, entry, composer, changed):
 * it calls QuasaLorScreen with a null model, the composer and 0, and ignores the other arguments.
 * Moved out of ScreenDispatcher, where it was id 1.
 */
package app.edit.ui

import androidx.compose.runtime.Composer
import app.quasalor.QuasaLorScreen

/** Draws the edit-guidance screen; every call returns Unit. */
class GuidanceEditScreenContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        candidate: Any?,
        entry: Any?,
        composer: Any?,
        `object`: Any?
    ): Any? {
        QuasaLorScreen(null, composer as Composer, 0)
        return Unit
    }
}
