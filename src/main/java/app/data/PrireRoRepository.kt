/*
 * The omni-editing repository under the name the component provider and the omni uploader use:
 * the tree's EditingStateObserver, which owns the last-used omni editing state, with the save of
 * that state the uploader calls.
 */
package app.data

import app.creations.EditingStateObserver

/** The omni-editing repository: [EditingStateObserver] under its callers' name. */
typealias PrireRoRepository = EditingStateObserver

/**
 * Stores [bytes], the serialized omni editing state, as the last-used state; the editing screens
 * read it back from the same key, and sign-out clears it.
 */
suspend fun PrireRoRepository.uploadBytes(bytes: ByteArray) {
    dataStoreRepository.setBytes("key_last_used_omni_editing_state", bytes)
}
