package app.feed.model;

import android.os.Parcelable;

/**
 * Base class for parcelable models.
 */
public abstract class ParcelableModel implements Parcelable {
}
