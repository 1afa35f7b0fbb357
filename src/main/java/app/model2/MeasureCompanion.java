/*
 * Returns the shared AppComponent instance, the same object on every call.
 */
package app.model2;

public final class MeasureCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppComponent.INSTANCE;
    }
}
