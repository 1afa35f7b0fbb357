/*
 * Forwards a raw byte payload to the repository's post call and suspends until it completes.
 */
package app.generation.usecase

import app.generation.remote.PrireRoRepository
import kotlinx.coroutines.coroutineScope

class PrireRoSubmitter(
    private val prireRoRepository: PrireRoRepository,
) {
    suspend fun submitPrireRoPayload(prireRoPayloadData: ByteArray) {
        // coroutineScope suspends until the post call and any coroutines it starts have finished.
        coroutineScope {
            prireRoRepository.postPrireRoData(
                payloadData = prireRoPayloadData,
            )
        }
    }
}
