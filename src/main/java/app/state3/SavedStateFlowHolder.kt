package app.state3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m0_2
import app.nav.NavigationParcelable
import app.scope.AppScope
import app.coroutines2.d0_2
import app.coroutines2.y
import fx.a1_2
import fx.c
import fx.i1_2
import fx.i_2
import fx.k
import fx.n1_2
import kotlin.coroutines.CoroutineContext
import app.sync.c_2

class SavedStateFlowHolder(
    savedStateHandle: SavedStateHandle,
    private val scope: AppScope,
    key: String,
    val defaultValue: NavigationParcelable,
) {
    val mutex = c_2()

    val stateFlow = c(defaultValue)

    val currentValue: NavigationParcelable
        get() = stateFlow.value as NavigationParcelable

    fun createSharedState(): a1_2 {
        // Shared for 5 seconds after the last subscriber leaves
        val keepAliveTimeoutMillis = n1_2(5000L)
        val sharingConfig = stateFlow.k()
        val readOnlyFlow = c(defaultValue)
        val coroutineContext = sharingConfig.e as CoroutineContext
        val source = sharingConfig.c as i_2
        val start =
            if (keepAliveTimeoutMillis == i1_2.a) d0_2.DEFAULT else d0_2.UNDISPATCHED
        val sharingBlock = m0_2(keepAliveTimeoutMillis, source, readOnlyFlow, defaultValue, null)
        scope.y(coroutineContext, start, sharingBlock)
        // Callers get a read-only view, so writes go only through setCurrentValue.
        return a1_2(readOnlyFlow)
    }

    fun setCurrentValue(value: NavigationParcelable) {
        // Retries the compare-and-set until it succeeds, so the new value is always written even
        // under concurrent writers.
        do {
            val previous = stateFlow.value
        } while (!stateFlow.i(previous, value))
    }
}
