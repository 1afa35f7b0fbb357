package app.generation2;

import android.os.Parcelable;

import kotlin.LazyKt;

/**
 * Base parcelable class for options with a title.
 */
public abstract class TitledOption implements Parcelable {
    public final String title;

    /**
     * The title is assigned before the lazies are built, so suppliers holding this already see it
     * set.
     */
    public TitledOption(String title) {
        super();
        this.title = title;
        LazyKt.lazy(new VersionCheck(this, 0));
        LazyKt.lazy(new VersionCheck(this, 1));
    }
}
