/*
 * Stateless AccountTier singleton marked for serialization: all instances are equal, hash to one
 * fixed constant and print as the class name. serializer() reads the value of a single static lazy
 * that every instance shares, so each call hands back the same serializer object.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.lazy.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import serialization.ObjectSerializer;
import serialization.SerializeWith;

@SerializeWith
public final class BaseModel extends AccountTier {

    public final static BaseModel INSTANCE;

    public final static Object serializerLazy;

    public BaseModel() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BaseModel) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -508213080;
    }

    public final ObjectSerializer serializer() {
        return (ObjectSerializer)((Lazy)BaseModel.serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "BaseModel";
    }

    static {

        INSTANCE = new BaseModel();

        // PUBLICATION mode lets concurrent first callers each run the provider, but only one
        // result is published and then returned to every caller.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider(8));
    }
}
