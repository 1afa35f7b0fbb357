/*
 * Fixed 4:5 ratio, shared through INSTANCE with width 4.0 and height 5.0. equals and hashCode
 * ignore the size fields: any FourToFiveRatio equals any other, and all share one constant hash.
 */
package app.camera.settings;

import base.LazyHandle;
import base.LazyThreadSafetyMode;

import lazy.LazyFactory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.braze.dispatch.ActionSupplier;

@Serializable
public final class FourToFiveRatio extends AspectRatio2 {
    public static final FourToFiveRatio INSTANCE = new FourToFiveRatio(4.0, 5.0, 0);
    public static final Object $cachedSerializer$delegate = LazyFactory.lazyWithMode(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(17));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FourToFiveRatio);
    }

    @Override
    public final int hashCode() {
        return -565876604;
    }

    /**
     * Returns the serializer held by $cachedSerializer$delegate, which is created lazily in
     * PUBLICATION mode and not per call.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((LazyHandle) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "FourToFive";
    }

    public FourToFiveRatio(double width, double height, int flags) {
        super(width, height, flags);
    }
}
