/*
 * Keeps a StartupLoader and, in storeVideoBytes, passes the given bytes together with this
 * instance to a SuspendTaskRunner run on the default dispatcher, discarding its result.
 */
package app.coroutine

import app.generation4.StartupLoader
import app.state6.SuspendTaskRunner
import app.util.CommonUtils

class VideoUploader(caldaZaRepository: StartupLoader, variant: Int) {
    val caldaZaRepository: StartupLoader

    init {
        // Both variants keep the same repository.
        when (variant) {
            1 -> this.caldaZaRepository = caldaZaRepository
            else -> this.caldaZaRepository = caldaZaRepository
        }
    }

    suspend fun storeVideoBytes(bytes: ByteArray) {
        CommonUtils.runOnDefault(SuspendTaskRunner(20, bytes, this))
    }
}
