/*
 * Returns the AppComponent singleton as the serializer, shared across all calls.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class AppComponentCompanion {
    public final KSerializer serializer() {
        return AppComponent.INSTANCE;
    }
}
