/*
 * Abstract base for model kinds; the Companion's serializer() reads the serializerLazy declared
 * here.
 */
package app.editor;

import app.util4.Utils;

@kotlinx.serialization.Serializable
public abstract class ModelKind {

    public static final ModelKindCompanion Companion = new ModelKindCompanion();
    public static final Object serializerLazy = Utils.createLazy(fx.k_2.PUBLICATION, new SchemaFactory(0));
}
