/*
 * A size callback that keeps a measured height in an int state (kind 13: the reference picker's
 * add-selected button, whose height pads the grid).
 */
package components

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/** Writes each measured size's height into [state]; [kind] is 13 for the picker's button. */
class IntStateLambda(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        state.intValue = (size as IntSize).height
    }
}
