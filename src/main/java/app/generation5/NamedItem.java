package app.generation5;

import android.os.Parcelable;
import app.dispatch5.TaskInvoker;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class NamedItem implements Parcelable {
    public final Lazy lazyName = LazyKt.lazy(new TaskInvoker(23, (Object) this));

    public final String getName() {
        // Casts to String; any other value type throws ClassCastException.
        return (String) lazyName.getValue();
    }
}
