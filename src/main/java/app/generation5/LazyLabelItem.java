package app.generation5;

import android.os.Parcelable;
import app.dispatch5.TaskInvoker;
import lazyinit.LazyFactory;
import lazyvalue.LazyList;

public abstract class LazyLabelItem implements Parcelable {
    public final LazyList lazyValue = LazyFactory.lazy(new TaskInvoker(22, (Object) this));

    /**
     * True only for FailedStatus and CompleteStatus, including their subclasses.
     */
    public final boolean isGrouped() {
        return this instanceof FailedStatus || (this instanceof CompleteStatus);
    }
}
