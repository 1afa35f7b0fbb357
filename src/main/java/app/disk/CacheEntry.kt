package app.disk

import app.auth.model.XmlEventReader
import okio.Path
import app.io.buffer.Source2
import app.io.util.closeQuietly
import java.io.FileNotFoundException
import java.io.IOException

/**
 * An entry of [DiskLruCache]. Each of its two values has a clean file named `key.N` and a
 * dirty file named `key.N.tmp` in the cache directory.
 */
class CacheEntry(
    val cache: DiskLruCache,
    val key: String,
) {

    /** Lengths of this entry's files. */
    val lengths: LongArray = LongArray(2)
    val cleanFiles = ArrayList<Path>()
    val dirtyFiles = ArrayList<Path>()

    var readable = false

    var writable = false

    /** The ongoing edit or null if this entry is not being edited. */
    var currentEditor: XmlEventReader? = null

    /** Number of sources opened by [snapshot] that track this entry. */
    var openSourceCount = 0

    var sequenceNumber = 0L

    init {
        // For key "abc" this yields "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp"; setLength cuts
        // back to "abc." each round.
        val builder = StringBuilder(key)
        builder.append('.')
        val truncateTo = builder.length
        var i = 0
        while (i < 2) {
            builder.append(i)
            cleanFiles.add(cache.directory.resolve(builder.toString()))
            builder.append(".tmp")
            dirtyFiles.add(cache.directory.resolve(builder.toString()))
            builder.setLength(truncateTo)
            i++
        }
    }

    fun snapshot(): CacheSnapshot? {
        if (!readable) return null
        // While the cache is open, an entry being edited or written gives no snapshot. After close
        // this check no longer applies.
        if (!cache.closed && (currentEditor != null || writable)) return null

        val sources = ArrayList<Source2>()
        // The snapshot keeps its own copy of the lengths.
        val lengths = this.lengths.clone()
        try {
            var i = 0
            while (i < 2) {
                var source: Source2 = cache.fileSystem.source(cleanFiles[i])
                if (!cache.closed) {
                    // Wrap the source so that the cache knows when it is closed.
                    openSourceCount++
                    source = PooledHandle(source, cache, this)
                }
                sources += source
                i++
            }

            return CacheSnapshot(cache, key, sequenceNumber, sources, lengths)
        } catch (_: FileNotFoundException) {
            // A clean file is missing.

            for (source in sources) {
                source.closeQuietly()
            }

            // The entry is no longer valid, so remove it.
            try {
                // Failure to remove is ignored; the caller still gets null.
                cache.removeEntry(this)
            } catch (_: IOException) {
            }

            return null
        }
    }
}
