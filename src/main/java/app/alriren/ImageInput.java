/*
 * Abstract base of the image input variants, holding the companion accessor and the base
 * serializer's lazy holder from ProviderFunction(8).
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.LazyThreadSafetyMode;
import serialization2.UsesSerializer;

@UsesSerializer
public abstract class ImageInput {
    public static final ReferenceCompanion Companion = new ReferenceCompanion();
    public static final Object serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(8));
}
