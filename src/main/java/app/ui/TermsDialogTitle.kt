@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

/*
 * The terms dialog's title slot: the terms of service heading.
 */
package app.ui

import ai.leonardo.leonardo.R
import app.ui3.LeoAlertDialogDefaults
import app.ui3.titleText
import ea.*
import androidx.compose.runtime.Composer

/**
 * Draws the terms dialog's title, "terms of service", in the dialog title style.
 * A compiled composable lambda: the composer, then the changed flags (formerly kind 3 of
 * [ComposeLambda]).
 */
class TermsDialogTitle : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as x9.g0_2
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
            val s1 = ey.k_2.K(composer, R.string.general_terms_of_services)
            LeoAlertDialogDefaults.titleText(s1, null, 0L, 0, composer, 0, 14)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
