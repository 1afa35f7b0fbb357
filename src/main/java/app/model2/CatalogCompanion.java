/*
 * Returns the shared OptionsSerializer instance, the same object on every call.
 */
package app.model2;

public final class CatalogCompanion {
    public final hz.a_2 serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
