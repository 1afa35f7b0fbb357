/*
 * Exposes text that VersionNameSupplier computes once per instance on the first getText call.
 */
package app.generation2;

import android.os.Parcelable;

import app.task.VersionNameSupplier;
import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class TextBackedOption implements Parcelable {
    public final Lazy lazyText = LazyKt.lazy(
            new VersionNameSupplier(this));

    public final String getText() {
        return (String) lazyText.getValue();
    }
}
