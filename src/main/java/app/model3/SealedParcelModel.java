/*
 * Abstract parcelable root whose serializer is held in a publication-mode lazy backed by a
 * SerializerProvider and resolved through its Companion.
 */
package app.model3;

import android.os.Parcelable;

import core.LazyMode;
import lazy.LazyUtils;

@serialization2.UsesSerializer
public abstract class SealedParcelModel implements Parcelable {
    public static final SealedParcelModelCompanion Companion = new SealedParcelModelCompanion();
    public static final Object serializerLazy = LazyUtils.createLazy_bridge(LazyMode.PUBLICATION, new SerializerProvider(6));
}
