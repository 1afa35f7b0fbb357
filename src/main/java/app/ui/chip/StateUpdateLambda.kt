/*
 * Wraps a callback so that each call also updates state. Case 0 forwards a Boolean, sets state to
 * true when it is true, and calls da.j_2.a(flow) only when it is false. Every other id stores a
 * StringState's text in state before forwarding it, then calls da.j_2.a(flow) and returns true.
 */
package app.ui.chip

import items.StringState
import androidx.compose.runtime.MutableState
import ea.*

class StateUpdateLambda(
    val callback: Function1<Any?, Any?>,
    val flow: da.j_2,
    val state: MutableState,
    val caseId: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (caseId) {
            0 -> {
                val value = value as Boolean
                callback.invoke(value)
                if (value) {
                    state.setValue(true)
                } else {
                    da.j_2.a(flow)
                }
                Unit
            }

            1, 2, 3, 4, 5 -> {
                val lambdaValue = (value as StringState).text
                state.setValue(lambdaValue)
                callback.invoke(lambdaValue)
                da.j_2.a(flow)
                true
            }

            else -> {
                val b = (value as StringState).text
                state.setValue(b)
                callback.invoke(b)
                da.j_2.a(flow)
                true
            }
        }
    }
}
