/*
 * Holds one process-wide lazy value, built on first access by IndexedInitializer with argument 20.
 */
package app.generation5;

import android.os.Parcelable;
import initializers.IndexedInitializer;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class SharedSpec implements Parcelable {
    public static final Lazy sharedSpec = LazyKt.lazy(new IndexedInitializer(20));
}
