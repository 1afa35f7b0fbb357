/*
 * Uploads a byte array through the omni-editing repository inside runInScope and returns nothing.
 */
package app.sync

import app.coroutines.runInScope
import app.data.PrireRoRepository
import app.data.uploadBytes

class PrireRoUploader(
    private val prireRoRepository: PrireRoRepository,
) {
    /** The graph's form, with the variant number (0 or 1) left from the merged class; both upload alike here. */
    constructor(prireRoRepository: PrireRoRepository, variant: Int) : this(prireRoRepository)

    suspend fun uploadBytes(bytes: ByteArray) {
        runInScope {
            prireRoRepository.uploadBytes(bytes)
        }
    }
}
