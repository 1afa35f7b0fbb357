/*
 * The edit-guidance screen as a three-argument content lambda: it ignores the scope and third
 * arguments and calls QuasaLorScreen with a null model, the composer and 0. Moved out of
 * ButtonContent, where it was arity 14.
 */
package app.ui.components

import app.quasalor.QuasaLorScreen
import androidx.compose.runtime.Composer

/** Draws the edit-guidance screen; every call returns Unit. */
class GuidanceEditScreenSlot : (Any?, Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, second: Any?, third: Any?): Any? {
		// Like arity 9, ignores the scope and third arguments and passes null and 0.
		QuasaLorScreen(null, second as Composer, 0)
		return Unit
	}
}
