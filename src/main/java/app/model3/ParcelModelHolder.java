/*
 * Abstract parcelable holder type whose serializer is built lazily in publication mode and is
 * exposed only through its Companion's serializer method.
 */
package app.model3;

import android.os.Parcelable;

import core.LazyMode;
import lazy.LazyUtils;

@serialization2.UsesSerializer
public abstract class ParcelModelHolder implements Parcelable {
    public static final ParcelModelHolderCompanion Companion = new ParcelModelHolderCompanion();
    public static final Object serializerLazy = LazyUtils.createLazy_bridge(LazyMode.PUBLICATION, new SerializerFactory(4));
}
