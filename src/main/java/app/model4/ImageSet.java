package app.model4;

import android.os.Parcelable;

import app.util2.CodecHelpers;

import app.lazy.k_2;

import serialization.SerializeWith;

@SerializeWith
public abstract class ImageSet implements Parcelable {
    
    public static final ImageSetSerializerAccessor Companion = new ImageSetSerializerAccessor();
    /**
     * Created in PUBLICATION mode. ImageSetSerializerAccessor reads this field and casts it to
     * i_2.
     */
    public static final Object serializerLazy = CodecHelpers.createLazy(k_2.PUBLICATION, new LazyValueFactory(7));
    
}
