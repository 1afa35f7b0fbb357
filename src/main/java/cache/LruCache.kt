/*
 * Holds either a size-bounded least-recently-used image store or a pair of motion trackers,
 * depending on which constructor built it. The delegate and store fields are typed Any and cast at
 * each use. The StoreRef constructor fills store with an LruStore and keeps the StoreRef as the
 * overflow target for put. The Int constructor fills the same fields with AxisTrackers for
 * addPosition, or with frame settings. Calling put or addPosition on an instance built the other
 * way fails with a ClassCastException.
 */
package cache

import java.util.LinkedHashMap

import motion.AxisTracker
import motion.FitStrategy

import refs.StoreRef

import sorting.Painter

import websocket.FrameSettings
import websocket.FrameType

public class LruCache {

    public var maxSize: Long = 0L

    public val delegate: Any

    public val store: Any

    public constructor(maxSize: Long, delegate: StoreRef) {
        this.maxSize = maxSize
        this.delegate = delegate
        val lruStore = LruStore<CacheKey, CacheEntry>()
        lruStore.owner = this
        // access-ordered map so the least recently used entries are trimmed first
        lruStore.map = LinkedHashMap(0, 0.75f, true)
        lruStore.maxSize = maxSize
        if (maxSize <= 0L) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        store = lruStore
    }

    /**
     * Kind 2 builds two separate trackers that share one fit strategy, one per axis. Any other
     * kind stores frame settings and a text frame type and sets maxSize to 10000, while kind 2
     * leaves maxSize at 0.
     */
    public constructor(kind: Int) {
        when (kind) {
            2 -> {
                val strategy = FitStrategy.Lsq2
                delegate = AxisTracker(false, strategy)
                store = AxisTracker(false, strategy)
            }

            else -> {
                val settings = FrameSettings(1, null, 0)
                val frameType = FrameType.Text
                maxSize = 10000L
                delegate = settings
                store = frameType
            }
        }
    }

    // position packs the x value in the high 32 bits and the y value in the low 32 bits
    public fun addPosition(timeMillis: Long, position: Long) {
        (delegate as AxisTracker).addSample(Float.fromBits((position shr 32).toInt()), timeMillis)
        (store as AxisTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), timeMillis)
    }

    /**
     * An entry no larger than the store's maxSize is inserted. Any entry it replaces has its size
     * subtracted and is reported to entryRemoved before trimming. For example, with maxSize 100 a
     * size-150 image skips the store, evicts any old entry under the key and goes to the delegate.
     */
    @Suppress("UNCHECKED_CAST")
    public fun put(key: CacheKey, image: Painter, extras: Map<String, String>, size: Long) {
        val lruStore = store as LruStore<CacheKey, CacheEntry>
        val limit = lruStore.maxSize
        val map = lruStore.map
        if (size <= limit) {
            val entry = CacheEntry(image, extras, size)
            val previous = map.put(key, entry)
            val current = lruStore.currentSize()
            lruStore.size = lruStore.sizeOf(key, entry) + current
            if (previous != null) {
                lruStore.size = lruStore.currentSize() - lruStore.sizeOf(key, previous)
                lruStore.entryRemoved(key, previous, entry)
            }
            lruStore.trimToSize(lruStore.maxSize)
            return
        }
        // too large for this cache: drop any old entry and hand the value to the delegate
        val removed = map.remove(key)
        if (removed != null) {
            lruStore.size = lruStore.currentSize() - lruStore.sizeOf(key, removed)
            lruStore.entryRemoved(key, removed, null)
        }
        (delegate as StoreRef).set(key, image, extras, size)
    }

}
