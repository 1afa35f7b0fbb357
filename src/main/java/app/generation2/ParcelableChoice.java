package app.generation2;

import android.os.Parcelable;

/**
 * Base marker class for parcelable choice options.
 */
public abstract class ParcelableChoice implements Parcelable {
}
