/*
 * Keeps the sources opened for one cache entry, with its key and sequence number, and closes them
 * all quietly on close.
 */
package app.disk

import app.io.buffer.Source2
import app.io.util.closeQuietly
import java.io.Closeable

class CacheSnapshot(
    val cache: DiskLruCache,
    val key: String,
    val sequenceNumber: Long,
    val sources: ArrayList<Source2>,
    @Suppress("UNUSED_PARAMETER")
    lengths: LongArray,
) : Closeable {
    override fun close() {
        for (source in sources) {
            source.closeQuietly()
        }
    }
}
