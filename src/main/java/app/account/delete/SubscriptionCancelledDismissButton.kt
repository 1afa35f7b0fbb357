/*
 * The dismiss button of the subscription-cancelled dialog (app.flow.AccountDialogs): its click
 * hands the cancellation date to the dialog's event callback as the dismissal. Formerly kind 4 of
 * the R8-merged ScreenLambda, whose other kinds need classes the tree lacks; its lines moved here
 * unchanged but for the library's real names and the design system's dialog buttons.
 */
@file:OptIn(InternalComposeApi::class)

package app.account.delete

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.core.util.getResourceString
import dialogs.DialogButtons
import java.time.ZonedDateTime
import main.MainDismissLambda as DismissLambda

/**
 * The dialog's dismiss button as a compiled composable lambda (composer, changed flags); formerly
 * kind 4 of [ScreenLambda]. [target] is the cancellation date and [extra] the event callback.
 */
class SubscriptionCancelledDismissButton(@JvmField val extra: Function1<*, *>, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = run {
        val onDismiss = extra as Function1<Any?, Any?>
        val time = target as ZonedDateTime
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val text = getResourceString(composer, R.string.subscription_cancelled_dialog_dismiss)
            // The dismiss click captures both onDismiss and the time, so it is rebuilt when
            // either changes.
            val dismissChanged = composer.changed(onDismiss) or composer.changedInstance(time)
            var onClick = composer.rememberedValue()
            if (dismissChanged || onClick === Composer.Empty) {
                onClick = DismissLambda(onDismiss, time, 1)
                composer.updateRememberedValue(onClick)
            }
            DialogButtons.SecondaryButton(text, 0L, onClick as Function0<*>, composer, 0, 2)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}
