/*
 * Abstract serializable base that the singleton input types extend; its own serializer comes
 * lazily from ModuleFactory(0) through Companion.
 */
package app.imagegen.schema;

import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ImageInput {

    public static final ImageInputCompanion Companion = new ImageInputCompanion();

    public static final Object serializerDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(0));
}
