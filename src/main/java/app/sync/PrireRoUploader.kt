/*
 * Uploads a byte array through the omni-editing repository inside runInScope and returns nothing.
 */
package app.sync

import app.coroutines.runInScope
import app.data.PrireRoRepository

class PrireRoUploader(
    private val prireRoRepository: PrireRoRepository,
) {
    suspend fun uploadBytes(bytes: ByteArray) {
        runInScope {
            prireRoRepository.uploadBytes(bytes)
        }
    }
}
