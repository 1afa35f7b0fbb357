/*
 * The replace label with the add-image icon, as a composable content lambda (scope, composer, changed). Moved out of
 * ButtonContent, where it was arity 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ea.*
import androidx.compose.runtime.Composer

/** Draws the label, or skips when the composer allows it; returns Unit. */
class ReplaceGuidanceLabel : (Any?, Any?, Any?) -> Any? {
	override fun invoke(scope: Any?, second: Any?, third: Any?): Any? {
		val composer = second as Composer
		val changed = third as Int
		val composerImpl = composer as ea.j0_2
		if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			val content: @Composable () -> Unit = { Row(verticalAlignment = Alignment.CenterVertically) { icon(R.drawable.ic_image_add_01_filled, LocalContentColor.current, null); Text(stringResource(R.string.edit_guidance_replace)) } }
			(content as (Composer, Int) -> Unit).invoke(composer, 0)
		} else {
			composerImpl.skipToGroupEnd()
		}
		return Unit
	}
}
