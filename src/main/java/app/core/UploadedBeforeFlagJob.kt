/*
 * Records that the user has uploaded an image before, as the generation actions' reset does:
 * formerly kind 4 of the merged PreferenceFlagJob, standing apart because its siblings need
 * classes the tree lacks (the preference migration of kind 0).
 */
package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Formerly kind 4 of [PreferenceFlagJob]: stores true under "key_has_uploaded_before" in
 * [owner]'s data store. The caller runs it as a suspend block
 * (SuspendRunner.executeSuspendingDefault), so it is one.
 */
class UploadedBeforeFlagJob(private val owner: GenerateRepository) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The data store is reached through the repository's public accessor, whose boolean
        // setter is setBoolean(key, value).
        owner.store.setBoolean("key_has_uploaded_before", true)
        return Unit
    }
}
