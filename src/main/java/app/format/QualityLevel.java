/*
 * Abstract base storing name, ordinal, label and key for quality levels. Its static block sets
 * defaultIndex to 0 and creates a lazy SerializerProvider(3) value that it does not keep.
 */
package app.format;

import app.providers.SerializerProvider;
import kotlin.LazyKt;

public abstract class QualityLevel {
    public static final int defaultIndex;
    public final String key;
    public final String label;
    public final String name;
    public final int ordinal;

    static {
        defaultIndex = 0;
        LazyKt.lazy(new SerializerProvider(3));
    }

    public QualityLevel(String str, int i2, String str2, String str3) {
        super();
        this.name = str;
        this.label = str2;
        this.key = str3;
        this.ordinal = i2;
    }
}
