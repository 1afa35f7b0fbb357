/*
 * Writes a laid-out size into a state: the app scaffold's bottom bar reports its height this way
 * (from its position callback), so the snackbar host can sit above it.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A position callback chosen by [kind]; kind 3 stores the height of the [LayoutCoordinates] it
 * receives in [state], a [MutableIntState] (the bottom bar's height in pixels).
 */
class StateWriter(val state: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (state as MutableIntState).intValue = (p1 as LayoutCoordinates).size.height
        }
        return Unit
    }
}
