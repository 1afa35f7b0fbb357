/*
 * Every serializer() call returns the shared Dispatcher.INSTANCE.
 */
package app.blueprints;

public final class DispatcherSerializerHolder {
    public hz.a_2 serializer() { return Dispatcher.INSTANCE; }
}
