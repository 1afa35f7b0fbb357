/*
 * A parcelable base whose serializer is created lazily in PUBLICATION mode and exposed through the
 * companion accessor.
 */
package app.model4;

import android.os.Parcelable;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import serialization.SerializeWith;

@SerializeWith
public abstract class GallerySet implements Parcelable {
    
    public static final BrandSerializerAccessor Companion = new BrandSerializerAccessor();
    /**
     * Concurrent first readers may each build a value, but only one result is published.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(0));
    
}
