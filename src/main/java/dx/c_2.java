/*
 * Disposable handle whose b removes the captured block from a.b through removeCallbacks.
 */
package dx;

import cx.g2_2;
import cx.r0;

public final class c_2 implements r0 {
    public final d_2 a;
    public final g2_2 b;

    public c_2(d_2 handlerContext, g2_2 block) {
        this.a = handlerContext;
        this.b = block;
    }

    @Override
    public final void b() {
        g2_2 block = this.b;
        this.a.b.removeCallbacks(block);
    }
}
