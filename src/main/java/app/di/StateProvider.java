/*
 * Returns a new tt.g_2 from each get call, so no instance is shared.
 */
package app.di;

public final class StateProvider implements xt.d_2 {
    @Override
    public final Object get() {
        return new tt.g_2();
    }
}
