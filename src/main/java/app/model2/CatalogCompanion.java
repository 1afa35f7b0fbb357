/*
 * Returns the shared OptionsSerializer instance, the same object on every call.
 */
package app.model2;

public final class CatalogCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
