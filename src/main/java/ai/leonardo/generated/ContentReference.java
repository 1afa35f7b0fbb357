/*
 * Field-free ControlInput subtype; any two instances are equal, hash to one constant and print as
 * ContentReference.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class ContentReference extends ControlInput {
    public static final ContentReference INSTANCE = new ContentReference();
    public static final Object serializerLazy4 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(14));

    public boolean equals(Object other) {
        return this == other || (other instanceof ContentReference);
    }

    public int hashCode() {
        return 387942195;
    }

    public kotlinx.serialization.KSerializer serializer() {
        // Reads serializerLazy4 as a kotlin.Lazy, so the serializer is made on first access and
        // the same stored value is handed back on later calls.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy4).getValue();
    }

    public String toString() {
        return "ContentReference";
    }
}
