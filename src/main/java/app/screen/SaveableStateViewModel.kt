package app.screen

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.ReferenceBox
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Keeps an id for a back stack entry in the [SavedStateHandle] and removes the
 * holder's saved state for that id when cleared.
 */
class SaveableStateViewModel(handle: SavedStateHandle) : ViewModel() {

    /**
     * Must be set before onCleared runs; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveableStateHolderRef: ReferenceBox
    val id: String

    init {
        // A random id is made only when the handle holds none under this key.
        var storedId = handle.get<String>("SaveableStateHolder_BackStackEntryKey")
        if (storedId == null) {
            storedId = UUID.randomUUID().toString()
            handle.set("SaveableStateHolder_BackStackEntryKey", storedId)
        }
        id = storedId
    }

    override fun onCleared() {
        // The holder is held weakly; if it is gone, removal is skipped but the reference is still
        // cleared.
        val holder = (saveableStateHolderRef.value as WeakReference<*>).get() as SaveableStateHolder?
        holder?.removeState(id)
        (saveableStateHolderRef.value as WeakReference<*>).clear()
    }
}
