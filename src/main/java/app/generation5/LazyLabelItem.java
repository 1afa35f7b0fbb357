/*
 * Computes a value lazily through StatusNameInvoker on first access, and reports FailedStatus and
 * CompleteStatus subclasses as grouped.
 */
package app.generation5;

import android.os.Parcelable;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyLabelItem implements Parcelable {
    public final Lazy lazyValue = LazyKt.lazy(new app.dispatch5.StatusNameInvoker(this));

    public final boolean isGrouped() {
        return this instanceof FailedStatus || (this instanceof CompleteStatus);
    }
}
