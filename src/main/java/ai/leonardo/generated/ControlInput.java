/*
 * Abstract base of the stateless input types in this package; its Companion reads serializerLazy,
 * built with provider number 12, while each subtype keeps its own.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public abstract class ControlInput {
    public static final InputCompanion Companion = new InputCompanion();
    public static final Object serializerLazy = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(12));
}
