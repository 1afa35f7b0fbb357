package app.generation2;

import android.os.Parcelable;

/**
 * Base marker class for parcelable options.
 */
public abstract class ParcelableMarker implements Parcelable {
}
