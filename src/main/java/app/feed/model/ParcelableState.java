package app.feed.model;

import android.os.Parcelable;

/**
 * Base class for parcelable state objects.
 */
public abstract class ParcelableState implements Parcelable {
}
