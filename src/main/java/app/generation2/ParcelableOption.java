package app.generation2;

import android.os.Parcelable;

/**
 * Base marker class for parcelable generation options.
 */
public abstract class ParcelableOption implements Parcelable {
}
