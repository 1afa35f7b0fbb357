/*
 * Accessor that always returns GuidanceTotalLimitReachedSerializer.instance.
 */
package app.editor;

public final class GuidanceTotalLimitCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return GuidanceTotalLimitReachedSerializer.instance;
    }
}
