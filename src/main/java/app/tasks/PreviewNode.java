/*
 * Node holding a DefaultResultCallback; each of its two overrides hands a fresh handler to
 * tb.o_2.z along with DispatcherContext.INSTANCE.
 */
package app.tasks;

import app.callback.DefaultResultCallback;
import tb.d2;

public final class PreviewNode extends ua.p_2 implements d2 {
    public DefaultResultCallback callback;

    @Override
    public final void O0() {
        app.flags.BuilderLambda builder = new app.flags.BuilderLambda(10);
        tb.o_2.z(this, DispatcherContext.INSTANCE, builder);
    }

    @Override
    public final void t(bc.c0_2 receiver) {
        FillableDataHandler handler = new FillableDataHandler(receiver, 0);
        tb.o_2.z(this, DispatcherContext.INSTANCE, handler);
        // Throws NullPointerException if callback is unset, after the handler has already been
        // passed on.
        this.callback.getClass();
    }
}
