/*
 * The minified name under which lowered screens reach an outlined remember step: c(value, composer)
 * makes an int state starting at value and stores it in the composer's current slot, as
 * remember { mutableIntStateOf(value) } does on its first composition.
 */
package l2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The screens' outlined remember steps under their minified name. */
object a_2 {
    /** A new int state holding [value], remembered in [composer]'s current slot. */
    @JvmStatic
    fun c(value: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }
}
