/*
 * Suspend helpers that shared FailoverDelayCoroutine.kt with the failover delay but that nothing
 * calls: editLongPreference writes one Long preference through the store's data store, the others
 * pass a Long to an animation holder and a node. Kept as written; they name classes the tree lacks.
 */
package app.failover

import kotlinx.coroutines.CoroutineScope
import preferences.LongPreferenceEdit
import preferences.PreferencesStore

internal suspend fun editLongPreference(store: PreferencesStore, key: String, value: Long): Any? =
    jj.f_2.B(store.dataStore, LongPreferenceEdit(key, value, null))

internal suspend fun animateHolder(holder: t8.o2, value: Long, config: t8.q2_2) {
    holder.a.c(qc.l_2(value), config.p)
}

internal suspend fun CoroutineScope.invokeWithValue(node: y8.s0_2, value: Long) {
    node.W(this, za.a_2(value))
}
