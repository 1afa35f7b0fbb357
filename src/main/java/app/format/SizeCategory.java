/*
 * Abstract base keeping only a name; the constructor's int is not stored, and the static block
 * creates a lazy SerializerProvider(18) value it does not keep.
 */
package app.format;

import app.providers.SerializerProvider;
import kotlin.LazyKt;

public abstract class SizeCategory {
    public static final int defaultIndex;
    public final String name;

    static {
        defaultIndex = 0;
        LazyKt.lazy(new SerializerProvider(18));
    }

    public SizeCategory(String str, int i) {
        super();
        this.name = str;
    }
}
