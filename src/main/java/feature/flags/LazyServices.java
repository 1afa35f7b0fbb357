/*
 * Creates a shared JsonCodec lazily, on the first getService call, through IndexedInitializer with
 * argument 19, and casts the cached value.
 */
package feature.flags;

import initializers.IndexedInitializer;
import json.codec.JsonCodec;
import lazyinit.LazyFactory;
import lazyvalue.LazyList;

public abstract class LazyServices {
    public static final LazyList service = LazyFactory.lazy(new IndexedInitializer(19));

    public static final JsonCodec getService() {
        return (JsonCodec) service.getValue();
    }
}
