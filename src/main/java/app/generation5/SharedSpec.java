package app.generation5;

import android.os.Parcelable;
import initializers.IndexedInitializer;
import lazyinit.LazyFactory;
import lazyvalue.LazyList;

public abstract class SharedSpec implements Parcelable {
    /**
     * Static, so one lazy value is shared by all instances.
     */
    public static final LazyList sharedSpec = LazyFactory.lazy(new IndexedInitializer(20));
}
