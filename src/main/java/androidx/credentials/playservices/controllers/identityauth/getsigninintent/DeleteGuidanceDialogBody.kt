/*
 * The delete dialog's body text, as a composable content lambda (composer, changed). Moved out of
 * ComposableLambdaDispatcher, where it was selector 10.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import ai.leonardo.leonardo.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ea.*
import androidx.compose.runtime.Composer

/** Draws the text, or skips when the composer allows it; returns Unit. */
class DeleteGuidanceDialogBody : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit
    val composer = p1 as Composer
    val changed = p2 as Int
    val impl = composer as j0_2
    if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
      val content: @Composable () -> Unit = { Text(stringResource(R.string.edit_guidance_delete_dialog_body)) }
      (content as (Composer, Int) -> Unit).invoke(composer, 0)
    } else {
      impl.skipToGroupEnd()
    }
    return unit
  }
}
