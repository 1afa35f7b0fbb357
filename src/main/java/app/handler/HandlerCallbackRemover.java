/*
 * Implements r0_2 so that calling b passes the held callback to host.handler.removeCallbacks. Each
 * instance ties one callback to one HandlerDispatcher.
 */
package app.handler;

import oy.e2_2;
import oy.r0_2;

public final class HandlerCallbackRemover implements r0_2 {
    public final HandlerDispatcher host;
    public final e2_2 callback;

    public HandlerCallbackRemover(final HandlerDispatcher host, final e2_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void b() {
        e2_2 callback = this.callback;
        this.host.handler.removeCallbacks(callback);
    }
}
