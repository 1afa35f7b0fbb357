/*
 * Holds two untyped slots, `first` and `second`, whose contents depend on the constructor used.
 * The size-bounded constructor stores a weak memory cache and an access-ordered LRU state. Kind 1
 * stores two axis velocity trackers, and any other kind stores WebSocket settings and a frame
 * type. `set` and `addPosition` cast the slots to the types they expect, so each works only on an
 * instance built by the matching constructor; otherwise the cast throws ClassCastException. `set`
 * keeps an entry in the strong LRU map when it fits the limit, and otherwise passes it to the weak
 * cache.
 */
package client

import image.Image
import java.util.LinkedHashMap
import lru.LoadedState
import memory.CacheEntry
import memory.MemoryKey
import velocity.AxisVelocityTracker
import velocity.VelocityStrategy
import weak.WeakMemoryCache

public class SizeLimitedCache {
    public var maxSize: Long = 0L
    public val first: Any
    public val second: Any

    public constructor(maxSize: Long, weakCache: WeakMemoryCache) {
        this.maxSize = maxSize
        this.first = weakCache
        val cache = LoadedState()
        cache.owner = this
        // Access order true makes each get or put move the key to the end, so iteration runs from
        // least to most recently used.
        cache.map = LinkedHashMap<Any, Any>(0, 0.75f, true)
        cache.maxSize = maxSize
        // The check runs after the LRU state is configured, so a zero or negative limit throws
        // before `second` is assigned.
        if (maxSize <= 0L) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        this.second = cache
    }

    /** Adds a position packed as two float bit patterns (x in the high, y in the low 32 bits). */
    public fun addPosition(timeMillis: Long, position: Long) {
        (first as AxisVelocityTracker).addDataPoint(Float.fromBits((position shr 32).toInt()), timeMillis)
        (second as AxisVelocityTracker).addDataPoint(Float.fromBits((position and 0xffffffffL).toInt()), timeMillis)
    }

    public fun set(key: MemoryKey, image: Image, extras: Map<*, *>, size: Long) {
        val cache = second as LoadedState
        val cacheLimit = cache.maxSize
        val map = cache.map as LinkedHashMap<Any, Any>
        // A size equal to the limit is still kept. With a limit of 100, size 100 is stored here
        // and size 101 goes to the weak cache.
        if (size <= cacheLimit) {
            val entry = CacheEntry(image, extras, size)
            val previous = map.put(key, entry)
            val currentSize = cache.size()
            cache.currentSize = cache.safeSizeOf(key, entry) + currentSize
            if (previous != null) {
                // On replacement the old entry's size is taken back out. For example, total 50
                // with old 10 and new 30 becomes 80, then 70.
                cache.currentSize = cache.size() - cache.safeSizeOf(key, previous)
                cache.entryRemoved(key, previous, entry)
            }
            // Trimming runs after the totals settle, so a put that pushes the total over the limit
            // can evict other entries.
            cache.trimToSize(cache.maxSize)
            return
        }
        // Too large for the strong cache: drop any strong entry and hand it to the weak cache.
        val previous = map.remove(key)
        if (previous != null) {
            cache.currentSize = cache.size() - cache.safeSizeOf(key, previous)
            cache.entryRemoved(key, previous, null)
        }
        (first as WeakMemoryCache).set(key, image, extras, size)
    }

    /** Kind 1 builds a pair of axis velocity trackers; any other kind builds the default settings. */
    public constructor(kind: Int) {
        when (kind) {
            1 -> {
                val strategy = VelocityStrategy.Lsq2
                first = AxisVelocityTracker(false, strategy)
                second = AxisVelocityTracker(false, strategy)
            }
            else -> {
                val settings = WebSocketSettings(1, null, 0)
                val frameType = FrameType.Text
                maxSize = 10000L
                first = settings
                second = frameType
            }
        }
    }
}
