/*
 * Abstract parcelable holder type whose serializer is built lazily in publication mode and is
 * exposed only through its Companion's serializer method.
 */
package app.model3;

import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@serialization2.UsesSerializer
public abstract class ParcelModelHolder implements Parcelable {
    public static final ParcelModelHolderCompanion Companion = new ParcelModelHolderCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4));
}
