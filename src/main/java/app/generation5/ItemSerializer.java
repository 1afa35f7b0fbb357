/*
 * Every call returns EditElementDialogSerializer.INSTANCE as the KSerializer.
 */
package app.generation5;

public final class ItemSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return EditElementDialogSerializer.INSTANCE;
    }
}
