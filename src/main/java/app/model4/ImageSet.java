/*
 * A parcelable base whose serializer comes from a PUBLICATION-mode lazy and is read through its
 * companion accessor.
 */
package app.model4;

import android.os.Parcelable;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import serialization.SerializeWith;

@SerializeWith
public abstract class ImageSet implements Parcelable {
    
    public static final ImageSetSerializerAccessor Companion = new ImageSetSerializerAccessor();
    /**
     * Built on first access; a race can build it more than once, but only one value is kept.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(7));
    
}
