/*
 * Builds the storage connection for a store, or reads the coordinator from an existing one,
 * depending on caseIndex. Case 0 registers the file's canonical path in a shared set before
 * anything else, so a second store on the same file fails. Any other case expects the store's
 * connection to already hold a ConfigRepository.
 */
package app.media

import java.io.File

class StoreInitializer private constructor(private val store: DataStoreImpl, private val caseIndex: Int) :
    Function0<Any> {
    override fun invoke(): Any = when (this.caseIndex) {
        0 -> {
            val storage = this.store.storage
            // Canonicalizing makes different paths to one file produce the same key in the
            // active-file set.
            val canonicalFile = (storage.produceFile.invoke() as File).canonicalFile
            // Only one store may be active for a given file at a time.
            synchronized(Selector.activeFilesLock) {
                val absolutePath = canonicalFile.absolutePath
                val activeFiles = Selector.activeFiles
                if (activeFiles.contains(absolutePath)) {
                    val message = "There are multiple DataStores active for the same file: $absolutePath. You should either maintain your DataStore as a " +
                        "singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    throw IllegalStateException(message.toString())
                }
                // The path is added inside the same lock as the check, so two threads cannot both
                // pass it for one file.
                activeFiles.add(absolutePath)
            }
            val coordinator = storage.coordinatorProducer.invoke(canonicalFile)
            // The coordinator is created only after registration succeeds, so a rejected store
            // never gets one.
            ConfigRepository(canonicalFile, coordinator, DeleteInitImageContinuation(canonicalFile, 0))
        }
        else -> {
            (this.store.storageConnection.value as ConfigRepository).coordinator
        }
    }
}
