/*
 * Abstract parcelable root whose serializer is held in a publication-mode lazy backed by a
 * SerializerProvider and resolved through its Companion.
 */
package app.model3;

import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@serialization2.UsesSerializer
public abstract class SealedParcelModel implements Parcelable {
    public static final SealedParcelModelCompanion Companion = new SealedParcelModelCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(6));
}
