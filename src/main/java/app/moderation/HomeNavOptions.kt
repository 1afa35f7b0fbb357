/*
 * The navigation options the moderation handlers open Home with: the whole back stack popped, up
 * to the graph's start, so that the upload screens can't be returned to.
 */
package app.moderation

import androidx.navigation.NavOptions
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navOptions

/** Builds the options that open Home on a cleared back stack. */
object HomeNavOptions {
    /** Options popping everything up to the graph's start, [popUpTo] setting how (e.g. inclusive). */
    fun buildOptions(popUpTo: PopUpToBuilder.() -> Unit): NavOptions = navOptions { popUpTo(0, popUpTo) }
}
