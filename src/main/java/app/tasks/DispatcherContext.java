/*
 * Stateless singleton; PreviewNode passes its INSTANCE to tb.o_2.z.
 */
package app.tasks;

public final class DispatcherContext {
    public static final DispatcherContext INSTANCE = new DispatcherContext();
}
