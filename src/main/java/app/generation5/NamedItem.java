/*
 * Builds the name once, on the first getName call, through VersionNameInvoker, then returns the
 * cached value cast to String.
 */
package app.generation5;

import android.os.Parcelable;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class NamedItem implements Parcelable {
    public final Lazy lazyName = LazyKt.lazy(new app.dispatch5.VersionNameInvoker(this));

    public final String getName() {
        return (String) lazyName.getValue();
    }
}
