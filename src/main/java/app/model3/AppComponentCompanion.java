/*
 * Returns the AppComponent singleton as the serializer, shared across all calls.
 */
package app.model3;

import serialization2.Serializer;

public final class AppComponentCompanion {
    public final Serializer serializer() {
        return AppComponent.INSTANCE;
    }
}
