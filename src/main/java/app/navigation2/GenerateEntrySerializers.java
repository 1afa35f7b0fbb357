/*
 * Returns the shared static AccountDeletionPendingSerializer.INSTANCE on each call, creating
 * nothing new.
 */
package app.navigation2;

public final class GenerateEntrySerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AccountDeletionPendingSerializer.INSTANCE;
    }
}
