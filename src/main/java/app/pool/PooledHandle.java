/*
 * A handle over a g0_2 source that is tied to one pool entry. Its first close lowers the entry's
 * open-handle count while holding the pool lock, and it removes the entry through the pool when
 * the count reaches zero and removal is pending.
 */
package app.pool;

import k00.g0_2;
import k00.n_2;

public final class PooledHandle extends n_2 {
    public final EntryPool pool;
    public final PoolEntry entry;
    /**
     * Makes the decrement happen once, even though every close call still reaches super.close.
     */
    public boolean closed;

    public PooledHandle(g0_2 source, EntryPool poolDeps, PoolEntry poolEntry) {
        super(source);
        this.pool = poolDeps;
        this.entry = poolEntry;
    }

    @Override
    public final void close() {
        super.close();
        if (!closed) {
            closed = true;
            EntryPool pool = this.pool;
            PoolEntry entry = this.entry;
            synchronized (pool) {
                // The last open handle on an entry that is waiting for removal removes it.
                int remaining = --entry.openHandles;
                if (remaining == 0 && entry.removalPending) {
                    pool.removeEntry(entry);
                }
            }
        }
    }
}
