/*
 * Abstract parcelable base whose serializer comes from a publication-mode lazy wrapping its own
 * SerializerFactory, exposed through the Companion's serializer method.
 */
package app.model3;

import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@serialization2.UsesSerializer
public abstract class PolymorphicParcelModel implements Parcelable {
    public static final PolymorphicParcelModelCompanion Companion = new PolymorphicParcelModelCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24));
}
