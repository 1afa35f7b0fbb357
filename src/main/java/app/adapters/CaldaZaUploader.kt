/*
 * Passes raw video bytes, wrapped with this instance in a VideoUploadBlock, to Fetcher.execute.
 */
package app.adapters

import app.generation.ContentRepository
import network.Fetcher

class CaldaZaUploader(
    val caldaZaRepository: ContentRepository
) {

    suspend fun uploadVideoBytes(bytes: ByteArray) {
        Fetcher.execute(VideoUploadBlock(this, bytes, null, 0))
    }
}
