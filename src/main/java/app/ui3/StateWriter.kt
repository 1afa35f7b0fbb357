/*
 * Writes a laid-out size into a state: the app scaffold's bottom bar reports its height this way
 * (from its size-changed callback), so the snackbar host can sit above it.
 */
package app.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * A size callback chosen by [kind]; kind 3 stores the height of the [IntSize] it receives (the
 * bottom bar registers it with onSizeChanged) in [state], a [MutableIntState] (the bar's height in
 * pixels).
 */
class StateWriter(val state: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> (state as MutableIntState).intValue = (p1 as IntSize).height
        }
        return Unit
    }
}
