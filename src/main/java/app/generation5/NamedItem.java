package app.generation5;

import android.os.Parcelable;
import app.dispatch5.TaskInvoker;
import lazyinit.LazyFactory;
import lazyvalue.LazyList;

public abstract class NamedItem implements Parcelable {
    public final LazyList lazyName = LazyFactory.lazy(new TaskInvoker(23, (Object) this));

    public final String getName() {
        // Casts to String; any other value type throws ClassCastException.
        return (String) lazyName.getValue();
    }
}
