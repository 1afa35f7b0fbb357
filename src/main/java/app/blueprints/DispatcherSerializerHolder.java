/*
 * Every serializer() call returns the shared Dispatcher.INSTANCE.
 */
package app.blueprints;

public final class DispatcherSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() { return Dispatcher.INSTANCE; }
}
