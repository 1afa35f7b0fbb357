/*
 * Accessor that always returns AlriRenSerializer.instance.
 */
package app.editor;

public final class ElementSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return AlriRenSerializer.instance;
    }
}
