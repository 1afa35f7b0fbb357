/*
 * The colour of the terms dialog's message text, read from the app theme in the packed form that
 * the dialog's compiled body (TermsDialogText, Java) passes on as a Compose Color.
 */
package app.flow

import androidx.compose.runtime.Composer
import app.theme.getSemanticColors

/** Theme colours of the terms dialog, for its Java body. */
object TermsDialogColors {

    /** The theme's secondary foreground colour, packed as Compose's Color holds it. */
    @JvmStatic
    fun textColor(composer: Composer): Long = getSemanticColors(composer).foreground.secondary.value.toLong()
}
