package app.generation5;

import android.os.Parcelable;
import lazyinit.LazyFactory;

public abstract class ObservableValue implements Parcelable {
    public final String value;

    public ObservableValue(String str) {
        // value is assigned before the StateCheck objects receive this instance.
        this.value = str;
        LazyFactory.lazy(new StateCheck((Object) this, 0));
        LazyFactory.lazy(new StateCheck((Object) this, 1));
    }
}
