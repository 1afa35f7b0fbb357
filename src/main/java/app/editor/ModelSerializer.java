/*
 * Accessor that always returns ModelSerializerImpl.instance.
 */
package app.editor;

public final class ModelSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return ModelSerializerImpl.instance;
    }
}
