/*
 * The pen icon with the edit-guidance title as its description, as a composable content lambda
 * (scope, composer, changed). Moved out of ButtonContent, where it was arity 15.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ea.*
import androidx.compose.runtime.Composer

/** Draws the edit-guidance icon, or skips when the composer allows it; returns Unit. */
class EditGuidanceIcon : (Any?, Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, second: Any?, third: Any?): Any? {
		val composer = second as Composer
		val changed = third as Int
		val composerImpl = composer as ea.j0_2
		if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			// Draws the same icon and title as arity 10.
			val content: @Composable () -> Unit = { icon(R.drawable.ic_pen_01, LocalContentColor.current, stringResource(R.string.edit_guidance_title)) }
			(content as (Composer, Int) -> Unit).invoke(composer, 0)
		} else {
			composerImpl.skipToGroupEnd()
		}
		return Unit
	}
}
