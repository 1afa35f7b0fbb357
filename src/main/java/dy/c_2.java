/*
 * Source wrapper tied to a cache entry: close closes the source, then, the first time only, lowers
 * entry.h under the cache lock and calls cache.R once it reaches zero while entry.f is set.
 */
package dy;

import java.io.IOException;

import ry.i0_2;
import ry.q_2;

public final class c_2 extends q_2 {
    public boolean b;
    public final h_2 c;
    public final d_2 d;

    public c_2(i0_2 source, h_2 cache, d_2 entry) {
        super(source);
        this.c = cache;
        this.d = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (this.b) {
            return;
        }
        this.b = true;
        h_2 cache = this.c;
        d_2 entry = this.d;
        synchronized (cache) {
            int i = entry.h - 1;
            entry.h = i;
            if (i == 0 && entry.f) {
                cache.R(entry);
            }
        }
    }
}
