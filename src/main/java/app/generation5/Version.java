/*
 * Stores a string value fixed at construction; the constructor also creates two lazy StateCheck
 * values, with flags 0 and 1.
 */
package app.generation5;

import android.os.Parcelable;
import kotlin.LazyKt;

public abstract class Version implements Parcelable {
    public final String value;

    public Version(String str) {
        this.value = str;
        LazyKt.lazy(new StateCheck(this, 0));
        LazyKt.lazy(new StateCheck(this, 1));
    }
}
