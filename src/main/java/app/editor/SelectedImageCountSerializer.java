/*
 * Accessor that always returns BusinessLogicSerializer.INSTANCE.
 */
package app.editor;

public final class SelectedImageCountSerializer {

    public final hz.a_2 serializer() {
        return BusinessLogicSerializer.INSTANCE;
    }
}
