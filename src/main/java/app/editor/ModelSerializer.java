/*
 * Accessor that always returns ModelSerializerImpl.instance.
 */
package app.editor;

public final class ModelSerializer {

    public final hz.a_2 serializer() {
        return ModelSerializerImpl.instance;
    }
}
