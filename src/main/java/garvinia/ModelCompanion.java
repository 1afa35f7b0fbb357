/*
 * Supplies the shared AppComponent instance whenever this model's serializer is requested.
 */
package garvinia;

import serialization2.Serializer;

public final class ModelCompanion {
    public final Serializer serializer() {
        return AppComponent.INSTANCE;
    }
}
