/*
 * Exposes m1_2's get() result as an r0_2, converting it from Number to Float. Equality and hash
 * follow the wrapped object, so adapters over equal objects are equal.
 */
package app.tasks

import app.tasks.m1_2
import app.tasks.r0_2
import kotlin.jvm.internal.FunctionAdapter

class StateFloatAdapter(val state: m1_2) : r0_2, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = state

    override fun equals(other: Any?): Boolean {
        if (other is r0_2 && other is FunctionAdapter) {
            return state.equals(other.functionDelegate)
        }
        return false
    }

    override fun hashCode(): Int = state.hashCode()

    override fun invoke(): Float {
        return (state.get() as Number).toFloat()
    }
}
