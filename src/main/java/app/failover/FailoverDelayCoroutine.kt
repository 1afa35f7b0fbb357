/*
 * Small suspend helpers: delayThenUpdate waits and then refreshes the failover state from the
 * config start, and editLongPreference writes one Long preference through the store's data store.
 */
package app.failover

import app.configuration.FailoverConfigDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import preferences.LongPreferenceEdit
import preferences.PreferencesStore

internal suspend fun FailoverViewModel.delayThenUpdate(delayMillis: Long, config: FailoverConfigDomain) {
    delay(delayMillis)
    // Passing config.start makes updateRemaining measure the full start-to-end span again.
    updateRemaining(config, config.start)
}

internal suspend fun editLongPreference(store: PreferencesStore, key: String, value: Long): Any? =
    jj.f_2.B(store.dataStore, LongPreferenceEdit(key, value, null))

internal suspend fun animateHolder(holder: t8.o2, value: Long, config: t8.q2_2) {
    holder.a.c(qc.l_2(value), config.p)
}

internal suspend fun CoroutineScope.invokeWithValue(node: y8.s0_2, value: Long) {
    node.W(this, za.a_2(value))
}
