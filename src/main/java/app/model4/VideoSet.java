/*
 * A parcelable base whose serializer is produced by a ValueSupplier inside a PUBLICATION-mode lazy
 * and exposed through its companion accessor.
 */
package app.model4;

import android.os.Parcelable;

import kotlin.LazyKt;

import app.util3.ValueSupplier;

import kotlin.LazyThreadSafetyMode;

import serialization.SerializeWith;

@SerializeWith
public abstract class VideoSet implements Parcelable {
    
    public static final MediaSerializerAccessor Companion = new MediaSerializerAccessor();
    /**
     * Created on first access, and only one result is kept if threads race.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueSupplier(10));
    
}
