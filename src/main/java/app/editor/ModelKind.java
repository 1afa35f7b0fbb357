/*
 * Abstract base for model kinds; the Companion's serializer() reads the serializerLazy declared
 * here.
 */
package app.editor;


@kotlinx.serialization.Serializable
public abstract class ModelKind {

    public static final ModelKindCompanion Companion = new ModelKindCompanion();
    public static final Object serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new IncompatibilitySerializerFactory(0));
}
