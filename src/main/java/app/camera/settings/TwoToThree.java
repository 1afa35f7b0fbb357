/*
 * Represents the two-by-three aspect ratio as a serializable singleton whose serializer is built
 * lazily on first request.
 */
package app.camera.settings;

import app.braze.dispatch.ActionSupplier;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import lazy.LazyFactory;

@Serializable
public final class TwoToThree extends AspectRatio2 {
    /**
     * Width 2.0 and height 3.0; label() in the parent compares the receiver against this instance.
     */
    public static final TwoToThree INSTANCE = new TwoToThree(2.0, 3.0, 0);
    public static final Object lazySerializer2 = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(24));

    public TwoToThree(double widthRatio, double heightRatio, int marker) {
        super(widthRatio, heightRatio, marker);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any TwoToThree equals this one, so label() reports 2:3 for every instance of the class.
        if (!(other instanceof TwoToThree)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1724974056;
    }

    public final KSerializer serializer() {
        // The first call runs the supplier, and later calls reuse the stored serializer.
        return (KSerializer) ((Lazy) lazySerializer2).getValue();
    }

    @Override
    public final String toString() {
        return "TwoToThree";
    }
}
