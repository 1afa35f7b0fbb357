/*
 * The minified name under which lowered Java callers reach Compose UI's onFirstVisible modifier
 * (R8 merged it with the other layout modifier files into one class): `n` is Modifier.onFirstVisible
 * with its default duration, fraction and viewport, which Java cannot leave out.
 */
@file:Suppress("UNCHECKED_CAST")

package rb

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onFirstVisible

/** Compose UI's layout modifier functions under their minified name. */
object h0_2 {

    /** [modifier] that calls [callback] once, the first time its node shows on screen (onFirstVisible). */
    @JvmStatic
    fun n(modifier: Modifier, callback: Function0<*>): Modifier =
        modifier.onFirstVisible(callback = callback as () -> Unit)
}
