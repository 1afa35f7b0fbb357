/*
 * Forgets the last-used omni editing state when the user signs out, so the next account does not
 * start from the previous one's edits. The editing-state observer runs it for each sign-in state
 * it collects.
 */
package app.creations

import app.auth.AuthState

/** The data store key of the last-used omni editing state (the omni uploader writes it). */
private const val KEY_LAST_USED_OMNI_EDITING_STATE = "key_last_used_omni_editing_state"

/**
 * The step [observer] runs for each sign-in state: on SignedOut it clears the stored last-used
 * omni editing state (writes the empty value, as the data store's clearing setters do); a
 * signed-in state leaves it. Formerly kind 4 of the merged PreferenceMigrationSuspend.
 */
fun editingStateSignOutReset(observer: EditingStateObserver): suspend (Any?) -> Any? = { state ->
    if (state == AuthState.SignedOut) {
        observer.dataStoreRepository.setBytes(KEY_LAST_USED_OMNI_EDITING_STATE, ByteArray(0))
    }
    Unit
}
