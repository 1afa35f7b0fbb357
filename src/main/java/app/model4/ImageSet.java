package app.model4;

import android.os.Parcelable;

import app.util2.CodecHelpers;

import kotlin.LazyThreadSafetyMode;

import serialization.SerializeWith;

@SerializeWith
public abstract class ImageSet implements Parcelable {
    
    public static final ImageSetSerializerAccessor Companion = new ImageSetSerializerAccessor();
    /**
     * Created in PUBLICATION mode. ImageSetSerializerAccessor reads this field and casts it to
     * i_2.
     */
    public static final Object serializerLazy = CodecHelpers.createLazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(7));
    
}
