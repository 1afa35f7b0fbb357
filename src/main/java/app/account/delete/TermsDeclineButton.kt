/*
 * The decline button of the new-terms dialog (app.flow.AccountDialogs.TermsAlertDialog): "Decline
 * and log out", whose click sends the dialog's event callback the terms' refusal. Formerly kind 3
 * of the R8-merged ContentLambda, whose other kinds need classes the tree lacks; its lines moved
 * here unchanged but for the library's real names and the design system's dialog buttons.
 */
@file:OptIn(InternalComposeApi::class)

package app.account.delete

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.core.util.getResourceString
import dialogs.DialogButtons

/**
 * The terms dialog's dismiss button as a compiled composable lambda (composer, changed flags);
 * formerly kind 3 of [ContentLambda]. [callback] is the dialog's event callback.
 */
class TermsDeclineButton(@JvmField val callback: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as androidx.compose.runtime.Composer
        val flags = p2 as Int
        if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
            val param0 = getResourceString(c, R.string.general_decline_logout)
            val callbackChanged = c.changed(callback)
            var param1 = c.rememberedValue()
            if (callbackChanged || param1 === Composer.Empty) {
                param1 = TermsDeclineAction(callback)
                c.updateRememberedValue(param1)
            }
            DialogButtons.SecondaryButton(param0, 0L,
                param1 as () -> Unit,
                c, 0, 2)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
