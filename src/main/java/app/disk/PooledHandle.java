/*
 * ContentBuilder over a Source2 that is tied to a CacheEntry of a DiskLruCache. Closing it
 * decrements the entry's redundantOpCount while holding the cache's lock, and removes the entry
 * from the cache when the count reaches zero and the entry is writable.
 */
package app.disk;

import app.io.buffer.ContentBuilder;
import app.io.buffer.Source2;

// Releases its hold on the cache entry once, on the first close.
public final class PooledHandle extends ContentBuilder {
    public boolean closed;
    public final DiskLruCache pool;
    public final CacheEntry entry;

    public PooledHandle(Source2 source, DiskLruCache pool, CacheEntry entry) {
        super(source);
        this.pool = pool;
        this.entry = entry;
    }

    @Override
    public final void close() {
        // The underlying close runs on every call, repeated ones included; only the count update
        // below is guarded by closed.
        super.close();
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache pool = this.pool;
        CacheEntry entry = this.entry;
        // Locking on the cache orders this update with other code that locks it. Example: a count
        // of 2 becomes 1 and the entry stays; a count of 1 becomes 0, and if writable is true,
        // removeEntry runs.
        synchronized (pool) {
            int i = entry.redundantOpCount - 1;
            entry.redundantOpCount = i;
            if (i == 0 && entry.writable) {
                pool.removeEntry(entry);
            }
        }
        return;
    }
}
