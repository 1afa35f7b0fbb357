@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The subscription-cancellation dialog's title slot.
 */
package app.ui

import ai.leonardo.leonardo.R
import app.ui3.LeoAlertDialogDefaults
import app.ui3.titleText
import ea.*
import androidx.compose.runtime.Composer

/**
 * Draws the subscription-cancellation dialog's title, centred, in the dialog title style.
 * A compiled composable lambda: the composer, then the changed flags (formerly kind 4 of
 * [ComposeLambda]).
 */
class SubscriptionCancelledDialogTitle : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
            val s1 = ey.k_2.K(composer, R.string.subscription_cancelled_dialog_title)
            LeoAlertDialogDefaults.titleText(s1, null, 0L, 3, composer, 0, 6)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
