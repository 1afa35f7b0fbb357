/*
 * Accessor that always returns GuidanceTotalLimitReachedSerializer.instance.
 */
package app.editor;

public final class GuidanceTotalLimitCompanion {

    public final hz.a_2 serializer() {
        return GuidanceTotalLimitReachedSerializer.instance;
    }
}
