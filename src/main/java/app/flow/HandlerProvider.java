/*
 * Provider whose `get()` returns a new `gs.h_2` on every call.
 */
package app.flow;

public final class HandlerProvider implements ks.c_2 {
    @Override
    public final Object get() {
        return new gs.h_2();
    }
}
