/*
 * Returns the shared GuidanceSerializer instance, the same object on every call.
 */
package app.model2;

public final class SpecCompanion {
    public final hz.a_2 serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}
