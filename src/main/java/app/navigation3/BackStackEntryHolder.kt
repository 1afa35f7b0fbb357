/*
 * A ViewModel that gives a back stack entry a lasting string key and unregisters that key when it
 * is cleared. The key is read through savedStateHandle under a fixed constant. Only when that read
 * yields null is a random UUID made and passed back through d, so later instances built from the
 * same saved state reuse it.
 */
package app.navigation3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r0_2
import app.dispatch5.SaveableRegistry
import telemetry.Analytics
import java.lang.ref.WeakReference
import java.util.UUID

class BackStackEntryHolder(
    savedStateHandle: r0_2,
) : ViewModel() {
    /**
     * Must be assigned before onCleared runs; reading it while unassigned throws.
     */
    lateinit var saveableStateHolderRef: Analytics

    val backStackEntryKey: String =
        savedStateHandle.a(KEY_BACK_STACK_ENTRY_ID) as String?
            ?: run {
                val newKey = UUID.randomUUID().toString()
                savedStateHandle.d(newKey, KEY_BACK_STACK_ENTRY_ID)
                newKey
            }

    public override fun onCleared() {
        // If the referent is already gone, the unregister is skipped, but the weak reference is
        // still cleared.
        val registry = (saveableStateHolderRef.ref as WeakReference<*>).get() as SaveableRegistry?
        registry?.unregisterKey(backStackEntryKey)
        (saveableStateHolderRef.ref as WeakReference<*>).clear()
    }

    private companion object {
        const val KEY_BACK_STACK_ENTRY_ID = "SaveableStateHolder_BackStackEntryKey"
    }
}
