/*
 * Accessor that always returns BusinessLogicSerializer.INSTANCE.
 */
package app.editor;

public final class SelectedImageCountSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return BusinessLogicSerializer.INSTANCE;
    }
}
