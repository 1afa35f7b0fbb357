/*
 * Accessor that always returns AlriRenSerializer.instance.
 */
package app.editor;

public final class ElementSerializer {

    public final hz.a_2 serializer() {
        return AlriRenSerializer.instance;
    }
}
